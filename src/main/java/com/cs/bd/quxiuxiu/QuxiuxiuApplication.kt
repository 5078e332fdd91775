/*
 * Application entry point that wires TheRouter by hand. onCreate first adds the route tables.
 * Next, each service provider class adds its flow tasks to TheRouter's task digraph. Then one
 * instance of each provider is registered as an interceptor, and TheRouter.init is called only
 * after all three steps. A route table, task or interceptor left out of these lists is not
 * registered by this method.
 */
package com.cs.bd.quxiuxiu

import a.RouterMap__TheRouter__1021558617
import a.RouterMap__TheRouter__1805572532
import a.RouterMap__TheRouter__330138155
import a.RouterMap__TheRouter__476004834
import a.RouterMap__TheRouter__656156327
import a.RouterMap__TheRouter__663208367
import a.RouterMap__TheRouter__988237966
import a.ServiceProvider__TheRouter__1667080935
import a.ServiceProvider__TheRouter__1805572532
import a.ServiceProvider__TheRouter__2045621982
import a.ServiceProvider__TheRouter__2080480267
import a.ServiceProvider__TheRouter__2144608713
import a.ServiceProvider__TheRouter__386666911
import a.ServiceProvider__TheRouter__476004834
import a.ServiceProvider__TheRouter__584599726
import a.ServiceProvider__TheRouter__584834908
import a.ServiceProvider__TheRouter__988237966
import android.app.Application
import com.therouter.TheRouter

/**
 * 趣秀秀 Application
 *
 * No TheRouter Gradle plugin injects the generated classes here, so the routes, flow tasks and
 * service interceptors are registered by hand before TheRouter.init.
 */
class QuxiuxiuApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // 路由表
        RouterMap__TheRouter__1021558617.addRoute()
        RouterMap__TheRouter__1805572532.addRoute()
        RouterMap__TheRouter__330138155.addRoute()
        RouterMap__TheRouter__476004834.addRoute()
        RouterMap__TheRouter__656156327.addRoute()
        RouterMap__TheRouter__663208367.addRoute()
        RouterMap__TheRouter__988237966.addRoute()
        // 流程任务
        val digraph = TheRouter.digraph
        // Each provider listed here also appears in the interceptor list below, so a new provider
        // needs a line in both places.
        ServiceProvider__TheRouter__1667080935.addFlowTask(this, digraph)
        ServiceProvider__TheRouter__1805572532.addFlowTask(this, digraph)
        ServiceProvider__TheRouter__2045621982.addFlowTask(this, digraph)
        ServiceProvider__TheRouter__2080480267.addFlowTask(this, digraph)
        ServiceProvider__TheRouter__2144608713.addFlowTask(this, digraph)
        ServiceProvider__TheRouter__386666911.addFlowTask(this, digraph)
        ServiceProvider__TheRouter__476004834.addFlowTask(this, digraph)
        ServiceProvider__TheRouter__584599726.addFlowTask(this, digraph)
        ServiceProvider__TheRouter__584834908.addFlowTask(this, digraph)
        ServiceProvider__TheRouter__988237966.addFlowTask(this, digraph)
        // 服务拦截器
        listOf(
            ServiceProvider__TheRouter__1667080935(),
            ServiceProvider__TheRouter__1805572532(),
            ServiceProvider__TheRouter__2045621982(),
            ServiceProvider__TheRouter__2080480267(),
            ServiceProvider__TheRouter__2144608713(),
            ServiceProvider__TheRouter__386666911(),
            ServiceProvider__TheRouter__476004834(),
            ServiceProvider__TheRouter__584599726(),
            ServiceProvider__TheRouter__584834908(),
            ServiceProvider__TheRouter__988237966(),
        ).forEach { TheRouter.routerInject.privateAddInterceptor(it) }
        // init comes last, once routes, flow tasks and interceptors are all in place.
        TheRouter.init(this)
    }
}
