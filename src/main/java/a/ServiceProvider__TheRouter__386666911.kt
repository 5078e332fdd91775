/*
 * Adds the face-detection module's startup step to TheRouter's flow graph: face_detect_init, which
 * depends on AgreePrivacy and calls the faceDetect initAfterAgreed with the context passed to
 * addFlowTask. Service lookups through interception are not handled here.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import com.cs.bd.faceDetect.initAfterAgreed
import com.therouter.flow.Digraph
import com.therouter.flow.FlowTaskRunnable
import com.therouter.flow.Task
import com.therouter.inject.Interceptor

@Keep
class ServiceProvider__TheRouter__386666911 : Interceptor {

    override fun <T : Any?> interception(
        clazz: Class<T>?,
        vararg params: Any?

    ): T {
        // Returns null whatever class or params are asked for.
        return null as T
    }

    companion object {
        @JvmStatic
        fun addFlowTask(context: Context, digraph: Digraph) {
            digraph.addTask(Task(false, "face_detect_init", "AgreePrivacy", object : FlowTaskRunnable {
                override fun log() = "com.cs.bd.faceDetect.initAfterAgreed(context)"
                override fun run() = initAfterAgreed(context)
            }))
        }

        /**
         * Same task id and dependency as the addTask call, in JSON form.
         */
        const val FLOW_TASK_JSON = "{\"face_detect_init\":\"AgreePrivacy\"}"
        const val THEROUTER_APT_VERSION = "1.2.2"
        const val TAG = "Created by example_author, and KSP Version is $THEROUTER_APT_VERSION."
    }
}
