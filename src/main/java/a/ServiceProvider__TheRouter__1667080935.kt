/*
 * Adds one task to a TheRouter flow digraph. The task, named init_video_lib, depends on
 * business_init_agreed and, when run, calls initVideoLib with the context given to addFlowTask. As
 * an Interceptor, the class returns null for every requested class.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import com.cs.bd.videoPlayer.initVideoLib
import com.therouter.flow.Digraph
import com.therouter.flow.FlowTaskRunnable
import com.therouter.flow.Task
import com.therouter.inject.Interceptor

@Keep
class ServiceProvider__TheRouter__1667080935 : Interceptor {

    override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T {
        return null as T
    }

    companion object {
        const val TAG = "Created by routerdev, and KSP Version is 1.2.2."

        const val THEROUTER_APT_VERSION = "1.2.2"

        /**
         * Maps the task name to the task it depends on. It matches the two names passed to Task
         * below, so the two must be kept in step.
         */
        const val FLOW_TASK_JSON = "{\"init_video_lib\":\"business_init_agreed\"}"

        @JvmStatic
        fun addFlowTask(context: Context, digraph: Digraph) {
            digraph.addTask(
                Task(
                    false, "init_video_lib", "business_init_agreed", object : FlowTaskRunnable {
                        // The runnable captures the context from addFlowTask, so that context
                        // stays referenced for as long as the digraph holds the task.
                        override fun run() {
                            initVideoLib(context)
                        }

                        // Returns the call's source text as a readable label for this task.
                        override fun log(): String {
                            return "com.cs.bd.videoPlayer.initVideoLib(context)"
                        }
                    }
                )
            )
        }
    }
}
