/*
 * Adds the splash camera module's startup step to TheRouter's flow graph: splash_init, which calls
 * initAfterBusiness with the context given to addFlowTask. Unlike the other tasks, it depends on
 * another module's task id rather than on AgreePrivacy or TheRouter_Before_Initialization, and
 * interception supplies no services.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import com.cs.bs.splash.camera.initAfterBusiness
import com.therouter.flow.Digraph
import com.therouter.flow.FlowTaskRunnable
import com.therouter.flow.Task
import com.therouter.inject.Interceptor

@Keep
class ServiceProvider__TheRouter__584599726 : Interceptor {

    override fun <T : Any?> interception(
        clazz: Class<T>?,
        vararg params: Any?

    ): T {
        return null as T
    }

    companion object {
        @JvmStatic
        fun addFlowTask(context: Context, digraph: Digraph) {
            // Depends on business_init_agreed, which itself waits on AgreePrivacy; this string
            // must match the id the business provider registers.
            digraph.addTask(Task(false, "splash_init", "business_init_agreed", object : FlowTaskRunnable {
                override fun log() = "com.cs.bs.splash.camera.initAfterBusiness(context)"
                override fun run() = initAfterBusiness(context)
            }))
        }

        const val FLOW_TASK_JSON = "{\"splash_init\":\"business_init_agreed\"}"
        const val THEROUTER_APT_VERSION = "1.2.2"
        const val TAG = "Created by example_author, and KSP Version is $THEROUTER_APT_VERSION."
    }
}
