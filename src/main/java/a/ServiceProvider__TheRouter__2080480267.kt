/*
 * Registers the network module's startup step with TheRouter's flow graph: network_init, which
 * waits on AgreePrivacy and calls the network initAfterAgreed with the context handed to
 * addFlowTask. No service lookup is answered here, and FLOW_TASK_JSON mirrors the single
 * task-to-dependency entry.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import com.cs.bd.network.initAfterAgreed
import com.therouter.flow.Digraph
import com.therouter.flow.FlowTaskRunnable
import com.therouter.flow.Task
import com.therouter.inject.Interceptor

@Keep
class ServiceProvider__TheRouter__2080480267 : Interceptor {

    override fun <T : Any?> interception(
        clazz: Class<T>?,
        vararg params: Any?

    ): T {
        return null as T
    }

    companion object {
        @JvmStatic
        fun addFlowTask(context: Context, digraph: Digraph) {
            digraph.addTask(Task(false, "network_init", "AgreePrivacy", object : FlowTaskRunnable {
                override fun log() = "com.cs.bd.network.initAfterAgreed(context)"
                override fun run() = initAfterAgreed(context)
            }))
        }

        /**
         * Keys are task ids and values are the ids they depend on, matching the addTask call
         * above.
         */
        const val FLOW_TASK_JSON = "{\"network_init\":\"AgreePrivacy\"}"
        const val THEROUTER_APT_VERSION = "1.2.2"
        const val TAG = "Created by example_author, and KSP Version is $THEROUTER_APT_VERSION."
    }
}
