/*
 * Wires the common app module into TheRouter: interception hands out the app-config service, and
 * addFlowTask adds two tasks. common_init runs initBeforeUserAgreement after
 * TheRouter_Before_Initialization, and common_init_agreed runs initAfterUserAgreement after
 * AgreePrivacy. Both pass false as the async flag and capture the context given to addFlowTask,
 * using it only when their run method is called.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import com.cs.bd.common.app.initAfterUserAgreement
import com.cs.bd.common.app.initBeforeUserAgreement
import com.cs.bd.common.providers.providerAppConfigService
import com.cs.bd.flavors.provider.IAppConfigServiceProvider
import com.therouter.flow.Digraph
import com.therouter.flow.FlowTaskRunnable
import com.therouter.flow.Task
import com.therouter.inject.Interceptor

@Keep
class ServiceProvider__TheRouter__2144608713 : Interceptor {

    override fun <T: Any?> interception(clazz: Class<T>?, vararg params: Any?): T {
        // Class equality is exact and params must be empty:
        // interception(IAppConfigServiceProvider::class.java) returns the config service, while
        // the same call with any argument, or any other class, returns null.
        return if (IAppConfigServiceProvider::class.java == clazz && params.isEmpty()) {
            providerAppConfigService() as T
        } else {
            null as T
        }
    }

    companion object {
        @JvmStatic
        fun addFlowTask(context: Context, digraph: Digraph) {
            digraph.addTask(Task(false, "common_init_agreed", "AgreePrivacy", object :
                FlowTaskRunnable {
                override fun log() = "com.cs.bd.common.app.initAfterUserAgreement(context)"
                override fun run() = initAfterUserAgreement(context)
            }))
            digraph.addTask(Task(false, "common_init", "TheRouter_Before_Initialization", object :
                FlowTaskRunnable {
                override fun log() = "com.cs.bd.common.app.initBeforeUserAgreement(context)"
                override fun run() = initBeforeUserAgreement(context)
            }))
        }

        const val FLOW_TASK_JSON = "{\"common_init_agreed\":\"AgreePrivacy\",\"common_init\":\"TheRouter_Before_Initialization\"}"
        const val THEROUTER_APT_VERSION = "1.2.2"
        const val TAG = "Created by example_author, and KSP Version is $THEROUTER_APT_VERSION."
    }
}
