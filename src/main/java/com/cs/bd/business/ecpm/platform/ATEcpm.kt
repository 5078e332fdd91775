/*
 * Reads an ecpm value from an ATAdInfo ad object for the ecpm platform manager. The value is
 * scaled by 100 to a Float, and any other object type gets null. A non-positive result is passed
 * to statisticEcpmError and comes back as 0f.
 */
package com.cs.bd.business.ecpm.platform

import com.anythink.core.api.ATAdInfo

object ATEcpm : AdEcpmPlatformManager.IEcpmPlatform {

    private const val TAG = "AdEcpm_Manager(AT)"

    private fun getATAdEcpm(taskId: String, atAdInfo: ATAdInfo, bean: AdInfoBean?): Float {
        // Example: an ecpm of 1.25 becomes 125.0f.
        val ecpmUSD = atAdInfo.ecpm * 100
        val ecpmFloat = ecpmUSD.toFloat()
        if (ecpmFloat > 0) {
            return ecpmFloat
        }
        try {
            // Error code "2" is used first, and "3" only if that call throws.
            statisticEcpmError(taskId,bean, "2")
        } catch (e: Exception) {
            statisticEcpmError(taskId,bean, "3")
        }
        return 0f // 默认值或错误值
    }

    private fun statisticEcpmError(taskId: String,bean: AdInfoBean?, staticObject: String) {
    }

    override fun getAdEcpm(adVirtualId: String, adObject: Any?, adInfoBean : AdInfoBean?): Float? {
        return if (adObject is ATAdInfo) {
            getATAdEcpm(adVirtualId, adObject,adInfoBean)
        } else {
            null
        }
    }
}
