/*
 * Registers one startup task with TheRouter's flow graph: album_init_agreed, which depends on
 * AgreePrivacy and calls the album module's initAfterAgreed with the context given to addFlowTask.
 * The interception hook supplies no services, and FLOW_TASK_JSON restates the task-to-dependency
 * pair as JSON.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import com.cs.bd.album.initAfterAgreed
import com.therouter.flow.Digraph
import com.therouter.flow.FlowTaskRunnable
import com.therouter.flow.Task
import com.therouter.inject.Interceptor

@Keep
class ServiceProvider__TheRouter__1805572532 : Interceptor {

    override fun <T : Any?> interception(
        clazz: Class<T>?,
        vararg params: Any?

    ): T {
        return null as T
    }

    companion object {
        @JvmStatic
        fun addFlowTask(context: Context, digraph: Digraph) {
            // The true first argument is the async flag, and every other task in these providers
            // passes false here.
            digraph.addTask(Task(true, "album_init_agreed", "AgreePrivacy", object : FlowTaskRunnable {
                override fun log() = "com.cs.bd.album.initAfterAgreed(context)"
                override fun run() = initAfterAgreed(context)
            }))
        }

        const val FLOW_TASK_JSON = "{\"album_init_agreed\":\"AgreePrivacy\"}"
        const val THEROUTER_APT_VERSION = "1.2.2"
        const val TAG = "Created by example_author, and KSP Version is $THEROUTER_APT_VERSION."
    }
}
