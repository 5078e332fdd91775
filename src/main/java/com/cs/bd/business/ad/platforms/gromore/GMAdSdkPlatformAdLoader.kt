/*
 * Loads GroMore ads of five kinds for the shared loader base, each load method passing a factory
 * for its wrapper to one common path. That path needs an Activity context, then waits until
 * GMAdPlatform reports a finished start before calling loadAd with the loader's timeout, count and
 * size. If start fails with no new init running, or the context is not an Activity, the listener
 * gets a null result.
 */
package com.cs.bd.business.ad.platforms.gromore

import android.app.Activity
import android.content.Context
import android.util.Size
import androidx.lifecycle.Observer
import com.cs.bd.business.ad.manager.sdk.loader.AdLoadCallback
import com.cs.bd.business.ad.manager.sdk.loader.AdSdkPlatformAdLoader
import com.cs.bd.business.ad.util.AdHandler
import com.cs.bd.business.ad.util.AdLog

/**
 * GM SDK加载器实现
 */
class GMAdSdkPlatformAdLoader(
    context: Context,
    adLoadTimeout: Long,
    adCount: Int = 1,
    adSize: Size? = null
) : AdSdkPlatformAdLoader(context, adLoadTimeout, adCount, adSize) {

    /**
     * The wrapper is built only once init is done, so a failed or non-Activity load never creates
     * one.
     */
    private fun commonLoadAd(adVirtualId: Int, adRealId: String, listener: AdLoadCallback.Listener, adTypeName: String, onCreateAd: (Activity) -> GMAdWrapper) {
        val adTag = "${tag}_[${adVirtualId}]"
        if (context is Activity) {
            onAdConfigLoaded(adTag, { listener.onLoadResult(null) }) {
                onCreateAd(context).loadAd(listener, adLoadTimeout, adCount, adSize)
            }
        } else {
            AdLog.e(adTag, "[Load] 加载失败: Context参数需要传入Activity")
            listener.onLoadResult(null)
        }
    }

    /**
     * 平台初始化完成后执行加载；初始化失败时执行 whenInitFailed
     */
    private fun onAdConfigLoaded(adTag: String, whenInitFailed: () -> Unit, whenConfigLoaded: () -> Unit) {
        if (GMAdPlatform.isInitializeFinished()) { // 已完成初始化
            whenConfigLoaded()
        } else { // 正在初始化
            AdLog.e(adTag, "[Load] 等待加载: 平台未初始化")
            val observable = GMAdPlatform.getInitializedObservable()
            val observer = object : Observer<Boolean> {
                // observeForever hands over the last posted value at once, so a false left by an
                // earlier failure arrives here too.
                override fun onChanged(value: Boolean) {
                    if (value == true) {
                        observable.removeObserver(this)
                        whenConfigLoaded()
                    } else if (!GMAdPlatform.isInitialized()) { // 初始化失败，且未再次初始化
                        observable.removeObserver(this)
                        whenInitFailed()
                    }
                }
            }
            // LiveData requires observeForever on the main thread; the observer is removed only
            // when a true or a final false arrives.
            AdHandler.runOnMainThread { observable.observeForever(observer) }
        }
    }

    override fun onLoadBannerAd(adVirtualId: Int, adRealId: String, listener: AdLoadCallback.Listener) {
        commonLoadAd(adVirtualId, adRealId, listener, "Banner") { activity -> GMBannerAdWrapper(activity, adVirtualId, adRealId) }
    }

    override fun onLoadFeedAd(adVirtualId: Int, adRealId: String, listener: AdLoadCallback.Listener) {
        commonLoadAd(adVirtualId, adRealId, listener, "Feed") { activity -> GMFeedAdWrapper(activity, adVirtualId, adRealId) }
    }

    override fun onLoadInterstitialFullAd(adVirtualId: Int, adRealId: String, listener: AdLoadCallback.Listener) {
        commonLoadAd(adVirtualId, adRealId, listener, "Inter") { activity -> GMInterstitialFullAdWrapper(activity, adVirtualId, adRealId) }
    }

    override fun onLoadRewardAd(adVirtualId: Int, adRealId: String, listener: AdLoadCallback.Listener) {
        commonLoadAd(adVirtualId, adRealId, listener, "Reward") { activity -> GMRewardAdWrapper(activity, adVirtualId, adRealId) }
    }

    override fun onLoadSplashAd(adVirtualId: Int, adRealId: String, listener: AdLoadCallback.Listener) {
        commonLoadAd(adVirtualId, adRealId, listener, "Splash") { activity -> GMSplashAdWrapper(activity, adVirtualId, adRealId) }
    }
}
