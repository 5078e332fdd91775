package com.cs.bd.business.ad.platforms.gromore

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig
import com.cs.bd.business.ad.util.AdLog
import java.util.concurrent.atomic.AtomicBoolean

/**
 * GMAdPlatform: GroMore广告平台封装
 */
object GMAdPlatform {

    private const val TAG = "AdModule_[GM]"

    /**
     * Set as soon as initialize() is entered, before the SDK reports back, so a second call cannot
     * start init again. Cleared when start fails, so the next call starts it again.
     */
    private val sInitialized: AtomicBoolean = AtomicBoolean(false)

    /**
     * Set only from the start success callback. It is read together with sInitialized.
     */
    internal val sInitializeFinished = AtomicBoolean(false)

    /**
     * Holds no value until start reports back: true on success, false on failure.
     * 初始无值；启动成功为 true，失败为 false
     */
    internal val sInitializedState = MutableLiveData<Boolean>()


    /**
     * 是否已执行初始化
     */
    fun isInitialized(): Boolean = sInitialized.get()

    /**
     * 是否已完成初始化（SDK启动完成）
     */
    fun isInitializeFinished(): Boolean = isInitialized() && sInitializeFinished.get()

    /**
     * 创建广告初始化配置
     */
    private fun createConfig(context: Context, appId: String, appName: String, isDebug: Boolean): TTAdConfig {
        AdLog.i(TAG, "[Init] -------------------------------- ")
        AdLog.i(TAG, "[Init] 初始化 GroMore")
        AdLog.i(TAG, "- AppId   : $appId")
        AdLog.i(TAG, "- AppName : $appName")
        AdLog.i(TAG, "- Debug   : $isDebug")
        return TTAdConfig.Builder()
                .appId(appId)
                .appName(appName)
                .debug(isDebug)
                .useMediation(true)
                .setMediationConfig(createMediationConfig(isDebug))
                .customController(createCustomController(context))
                .build()
    }

    /**
     * 创建广告信息采集控制器配置
     */
    private fun createCustomController(context: Context) = object : TTCustomController() {
        // 允许SDK检测会导致耗电显著的正在运行的进程列表 : 不允许
        override fun alist() = false
        // OAID use is also turned off for mediation, alongside the process-list opt-out above.
        override fun getMediationPrivacyConfig() = object : MediationPrivacyConfig() {
            override fun isCanUseOaid() = false
        }
    }

    /**
     * 聚合配置
     */
    private fun createMediationConfig(isDebug: Boolean): MediationConfig {
        return MediationConfig.Builder()
            // 调试模式下开启广告网络测试
                .setOpenAdnTest(isDebug)
                .build()
    }

    /**
     * 获取初始化状态监听者
     */
    fun getInitializedObservable(): LiveData<Boolean> = sInitializedState

    /**
     * 执行初始化
     */
    fun initialize(context: Context, appId: String, appName: String, isDebug: Boolean) {
        // compareAndSet lets exactly one caller run init, even with concurrent calls. Every later
        // call does nothing, until a start failure clears the flag.
        if (sInitialized.compareAndSet(false, true)) { // 只初始化一次SDK
            TTAdSdk.init(context, createConfig(context, appId, appName, isDebug))
            TTAdSdk.start(object : TTAdSdk.Callback {
                override fun success() {
                    sInitializeFinished.set(true)
                    // Uses postValue because the callback thread is not guaranteed to be main.
                    // Observers receive true on the main thread.
                    sInitializedState.postValue(true)
                }

                override fun fail(code: Int, msg: String?) {
                    AdLog.e(TAG, "[Init] Failed: $code, $msg")
                    // 允许再次初始化，并通知等待中的加载
                    sInitialized.set(false)
                    sInitializedState.postValue(false)
                }
            })
        }
    }

    /**
     * 启动测试工具
     */
    fun launchTestTools(context: Context) {
        try {
            // Looked up by reflection so the app builds without the test tool library. If it is
            // absent, the exception is caught and logged.
            val clazz = Class.forName("com.bytedance.mtesttools.api.TTMediationTestTool")
            val callBackClazz = Class.forName("com.bytedance.mtesttools.api.TTMediationTestTool\$ImageCallBack")
            // This is a static method, so the receiver is null. The image callback is passed as
            // null.
            clazz.getMethod("launchTestTools", Context::class.java, callBackClazz)
                    .invoke(null, context, null)
        } catch (e: Exception) {
            AdLog.e(TAG, "[Test] LaunchTestTools failed: ")
            AdLog.e(TAG, "[Test] Exception: $e")
        }
    }
}
