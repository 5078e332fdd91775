/*
 * Backs the business module in TheRouter: it answers lookups for IBuyInfoServiceProvider and adds
 * two startup tasks to the flow graph. business_init waits on TheRouter_Before_Initialization and
 * runs initBeforeUserAgreement, while business_init_agreed waits on AgreePrivacy and runs
 * initAfterUserAgreement, both with the context passed to addFlowTask. The splash task in another
 * provider names business_init_agreed as its dependency, so that id must stay in step.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import com.cs.bd.business.initAfterUserAgreement
import com.cs.bd.business.initBeforeUserAgreement
import com.cs.bd.business.providers.providerBuyInfoService
import com.cs.bd.flavors.provider.IBuyInfoServiceProvider
import com.therouter.flow.Digraph
import com.therouter.flow.FlowTaskRunnable
import com.therouter.flow.Task
import com.therouter.inject.Interceptor

@Keep
class ServiceProvider__TheRouter__2045621982 : Interceptor {

    override fun <T : Any?> interception(
        clazz: Class<T>?,
        vararg params: Any?

    ): T {
        // Only an exact class match with no extra arguments gets the buy-info service; a subtype,
        // a null class or any params yields null.
        return if (IBuyInfoServiceProvider::class.java == clazz && params.isEmpty()) {
            providerBuyInfoService() as T
        } else {
            null as T
        }
    }

    companion object {
        @JvmStatic
        fun addFlowTask(context: Context, digraph: Digraph) {
            digraph.addTask(Task(false, "business_init_agreed", "AgreePrivacy", object : FlowTaskRunnable {
                override fun log() = "com.cs.bd.business.initAfterUserAgreement(context)"
                override fun run() = initAfterUserAgreement(context)
            }))
            digraph.addTask(Task(false, "business_init", "TheRouter_Before_Initialization", object : FlowTaskRunnable {
                override fun log() = "com.cs.bd.business.initBeforeUserAgreement(context)"
                override fun run() = initBeforeUserAgreement(context)
            }))
        }

        const val FLOW_TASK_JSON = "{\"business_init_agreed\":\"AgreePrivacy\",\"business_init\":\"TheRouter_Before_Initialization\"}"
        const val THEROUTER_APT_VERSION = "1.2.2"
        const val TAG = "Created by example_author, and KSP Version is $THEROUTER_APT_VERSION."
    }
}
