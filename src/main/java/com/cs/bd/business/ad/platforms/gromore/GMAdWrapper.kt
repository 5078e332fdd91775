/*
 * Loads one kind of ad through the GroMore SDK. Each subclass fixes the AdSlot type; loadAd builds
 * a slot from the real code id plus the caller's count, size and timeout, asks the SDK for a
 * native loader bound to the activity, and hands the SDK's ad list, or null on an error, to the
 * listener. The wrapper keeps no mutable state between calls, so loadAd can be called again on the
 * same instance.
 */
package com.cs.bd.business.ad.platforms.gromore

import android.app.Activity
import android.util.Size
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.cs.bd.business.ad.manager.sdk.loader.AdLoadCallback
import com.cs.bd.business.ad.util.AdLog

/**
 * GMAdWrapper：通过 GroMore SDK 加载一种广告
 *
 * Hands the SDK the slot (adRealId), count, size and timeout, and reports the loaded ads, or null
 * on an error.
 */
abstract class GMAdWrapper(
    private val activity: Activity,
    private val adVirtualId: Int,
    private val adRealId: String,
    private val adType: Int,
) {

    fun loadAd(listener: AdLoadCallback.Listener, adLoadTimeout: Long, adCount: Int, adSize: Size?) {
        // The tag carries the virtual id, so log lines from loads running at the same time can be
        // told apart.
        val tag = "AdModule_[GM]_[$adVirtualId]"
        // A size is applied only when one is given; with a null adSize the slot gets no accepted
        // express size.
        val adSlot = AdSlot.Builder()
            .setCodeId(adRealId)
            .setAdType(adType)
            .setAdCount(adCount)
            .setTimeout(adLoadTimeout)
            .apply { adSize?.let { setExpressViewAcceptedSize(it.width, it.height) } }
            .build()
        // A new native loader is created for each call.
        TTAdSdk.createAdNative(activity).loadAd(adSlot, object : TTAdNative.AdListener {
            override fun onError(code: Int, message: String?) {
                AdLog.e(tag, "[Load] 加载失败: $code, $message")
                // Failure reaches the listener as null, not as an empty list.
                listener.onLoadResult(null)
            }

            override fun onAdLoad(ads: List<TTAd>) {
                AdLog.i(tag, "[Load] 加载成功: ${ads.size}")
                // The SDK list is passed on as it is; callers cast it back themselves, as
                // NativeAdItem does with firstOrNull.
                listener.onLoadResult(ads)
            }
        })
    }
}

/**
 * The subclasses differ only in the AdSlot type constant they pass up.
 */
class GMBannerAdWrapper(activity: Activity, adVirtualId: Int, adRealId: String) :
    GMAdWrapper(activity, adVirtualId, adRealId, AdSlot.TYPE_BANNER)

class GMFeedAdWrapper(activity: Activity, adVirtualId: Int, adRealId: String) :
    GMAdWrapper(activity, adVirtualId, adRealId, AdSlot.TYPE_FEED)

class GMInterstitialFullAdWrapper(activity: Activity, adVirtualId: Int, adRealId: String) :
    GMAdWrapper(activity, adVirtualId, adRealId, AdSlot.TYPE_INTERSTITIAL_FULL)

class GMRewardAdWrapper(activity: Activity, adVirtualId: Int, adRealId: String) :
    GMAdWrapper(activity, adVirtualId, adRealId, AdSlot.TYPE_REWARD)

class GMSplashAdWrapper(activity: Activity, adVirtualId: Int, adRealId: String) :
    GMAdWrapper(activity, adVirtualId, adRealId, AdSlot.TYPE_SPLASH)
