/*
 * Stand-in for the GroMore/Pangle ad SDK (an ad service that cannot be had here): init and start
 * succeed for a config with an app id, and loads deliver plain placeholder ads (TTAdNative.kt).
 * Only what the app calls. GroMore/穿山甲广告 SDK 替身。
 */
package com.bytedance.sdk.openadsdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig

object TTAdSdk {

    interface Callback {
        fun success()
        fun fail(code: Int, msg: String?)
    }

    internal val mainHandler = Handler(Looper.getMainLooper())
    private var sConfig: TTAdConfig? = null

    @Volatile
    internal var isStarted = false
        private set

    fun init(context: Context, config: TTAdConfig) {
        sConfig = config
    }

    /**
     * Answers on the main thread, as the SDK does once it has set itself up.
     */
    fun start(callback: Callback) {
        mainHandler.post {
            if (sConfig?.appId.isNullOrEmpty()) {
                callback.fail(4000, "init() with an app id is needed before start()")
            } else {
                isStarted = true
                callback.success()
            }
        }
    }

    fun createAdNative(context: Context): TTAdNative = TTAdNative(context)
}

class TTAdConfig private constructor(val appId: String?) {

    class Builder {
        private var appId: String? = null

        fun appId(appId: String) = apply { this.appId = appId }
        fun appName(appName: String) = this
        fun debug(debug: Boolean) = this
        fun useMediation(useMediation: Boolean) = this
        fun setMediationConfig(config: MediationConfig) = this
        fun customController(controller: TTCustomController) = this
        fun build() = TTAdConfig(appId)
    }
}

/**
 * What the app lets the SDK collect.
 */
abstract class TTCustomController {
    open fun alist(): Boolean = true
    open fun getMediationPrivacyConfig(): MediationPrivacyConfig? = null
}
