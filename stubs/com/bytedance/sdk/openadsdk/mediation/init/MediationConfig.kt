/*
 * Stand-in for the GroMore SDK's mediation settings (see TTAdSdk.kt): only what the app calls.
 * GroMore 聚合配置替身。
 */
package com.bytedance.sdk.openadsdk.mediation.init

class MediationConfig private constructor() {

    class Builder {
        fun setOpenAdnTest(open: Boolean) = this
        fun build() = MediationConfig()
    }
}

abstract class MediationPrivacyConfig {
    open fun isCanUseOaid(): Boolean = true
}
