/*
 * Adds one flow task, "animal_init_agreed", to a Digraph with "business_init_agreed" as its
 * dependency name, so that initAfterAgreed(context) runs when the graph reaches it. interception
 * returns null for any requested class.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import com.cs.bd.beanimal.initAfterAgreed
import com.therouter.flow.Digraph
import com.therouter.flow.FlowTaskRunnable
import com.therouter.flow.Task
import com.therouter.inject.Interceptor

@Keep
public class ServiceProvider__TheRouter__988237966 : Interceptor {
  override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T {
    return null as T
  }

  public companion object {
    public const val THEROUTER_APT_VERSION: String = "1.2.2"

    public const val TAG: String = "Created by jdoe, and KSP Version is 1.2.2."

    /**
     * The key and value match the task name and dependency passed to Task below.
     */
    public const val FLOW_TASK_JSON: String =
        "{\"animal_init_agreed\":\"business_init_agreed\"}"

    @JvmStatic
    public fun addFlowTask(context: Context, digraph: Digraph): Unit {
      // The first argument is true here, while the "framework_init" task passes false.
      digraph.addTask(Task(
        true,
        "animal_init_agreed",
        "business_init_agreed",
        object : FlowTaskRunnable {
          override fun log(): String = "com.cs.bd.beanimal.initAfterAgreed(context)"

          override fun run(): Unit {
            initAfterAgreed(context)
          }
        }
      ))
    }
  }
}
