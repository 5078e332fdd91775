/*
 * Adds one flow task, "framework_init", to a TheRouter Digraph with
 * "TheRouter_Before_Initialization" as its dependency name, so that
 * initBeforeUserAgreement(context) runs when the graph executes it. The Interceptor side returns
 * null for any requested class.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.cs.bd.framework.ext.initBeforeUserAgreement
import com.therouter.flow.Digraph
import com.therouter.flow.FlowTaskRunnable
import com.therouter.flow.Task
import com.therouter.inject.Interceptor

@Keep
@StabilityInferred(parameters = 0)
public class ServiceProvider__TheRouter__584834908 : Interceptor {
  override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T {
    return null as T
  }

  public companion object {
    public const val THEROUTER_APT_VERSION: String = "1.2.2"

    public const val TAG: String = "Created by jdoe, and KSP Version is 1.2.2."

    /**
     * The key is the task name and the value is its dependency, matching the second and third Task
     * arguments below.
     */
    public const val FLOW_TASK_JSON: String =
        "{\"framework_init\":\"TheRouter_Before_Initialization\"}"

    @JvmStatic
    public fun addFlowTask(context: Context, digraph: Digraph): Unit {
      digraph.addTask(Task(
        false,
        "framework_init",
        "TheRouter_Before_Initialization",
        object : FlowTaskRunnable {
          // The returned text names the call that run() makes, which identifies the task.
          override fun log(): String = "com.cs.bd.framework.ext.initBeforeUserAgreement(context)"

          override fun run(): Unit {
            initBeforeUserAgreement(context)
          }
        }
      ))
    }
  }
}
