package com.cs.bd.business.ad.manager.sdk.loader

import android.content.Context
import android.util.Size

/**
 * AdSdkPlatformAdLoader：广告平台 SDK 加载器
 *
 * One loader per request: where to load (context), how long to wait, how many ads and of which
 * size. Each platform loads the five kinds its own way.
 */
abstract class AdSdkPlatformAdLoader(
    protected val context: Context,
    protected val adLoadTimeout: Long,
    protected val adCount: Int,
    protected val adSize: Size?,
) {

    /**
     * 日志标签
     */
    protected val tag: String = "AdModule_[${javaClass.simpleName}]"

    abstract fun onLoadBannerAd(adVirtualId: Int, adRealId: String, listener: AdLoadCallback.Listener)

    abstract fun onLoadFeedAd(adVirtualId: Int, adRealId: String, listener: AdLoadCallback.Listener)

    abstract fun onLoadInterstitialFullAd(adVirtualId: Int, adRealId: String, listener: AdLoadCallback.Listener)

    abstract fun onLoadRewardAd(adVirtualId: Int, adRealId: String, listener: AdLoadCallback.Listener)

    abstract fun onLoadSplashAd(adVirtualId: Int, adRealId: String, listener: AdLoadCallback.Listener)
}
