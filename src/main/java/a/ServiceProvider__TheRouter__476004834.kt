/*
 * Provides the application-state statistics service to TheRouter lookups and contributes no
 * startup tasks, so addFlowTask leaves the graph untouched and FLOW_TASK_JSON is an empty object.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import com.cs.bd.business.providers.IApplicationStateStatisticProvider
import com.cs.bd.quxiuxiu.providers.providerIApplicationStateStatistic
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor

@Keep
class ServiceProvider__TheRouter__476004834 : Interceptor {

    override fun <T : Any?> interception(
        clazz: Class<T>?,
        vararg params: Any?

    ): T {
        // Requires the exact IApplicationStateStatisticProvider class and no params; any other
        // request gets null.
        return if (IApplicationStateStatisticProvider::class.java == clazz && params.isEmpty()) {
            providerIApplicationStateStatistic() as T
        } else {
            null as T
        }
    }

    companion object {
        @JvmStatic
        fun addFlowTask(context: Context, digraph: Digraph) {}
        const val FLOW_TASK_JSON = "{}"
        const val THEROUTER_APT_VERSION = "1.2.2"
        const val TAG = "Created by example_author, and KSP Version is $THEROUTER_APT_VERSION."
    }
}
