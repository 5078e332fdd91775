/*
 * Stand-in for the GroMore SDK's ad loading (see TTAdSdk.kt): once the SDK has started, a load for
 * a slot with a code id delivers the asked count of placeholder ads, each with a view that shows
 * the word "Ad". GroMore 广告加载替身：返回占位广告。
 */
package com.bytedance.sdk.openadsdk

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView

class TTAdNative internal constructor(private val context: Context) {

    interface AdListener {
        fun onError(code: Int, message: String?)
        fun onAdLoad(ads: List<TTAd>)
    }

    fun loadAd(adSlot: AdSlot, listener: AdListener) {
        TTAdSdk.mainHandler.post {
            when {
                !TTAdSdk.isStarted -> listener.onError(4001, "SDK not started")
                adSlot.codeId.isEmpty() -> listener.onError(4002, "no code id")
                else -> listener.onAdLoad(List(adSlot.adCount) { TTAd(context, adSlot) })
            }
        }
    }
}

class AdSlot private constructor(
    val codeId: String,
    val adType: Int,
    val adCount: Int,
    val width: Int,
    val height: Int,
) {
    companion object {
        const val TYPE_BANNER = 1
        const val TYPE_FEED = 2
        const val TYPE_INTERSTITIAL_FULL = 3
        const val TYPE_REWARD = 4
        const val TYPE_SPLASH = 5
    }

    class Builder {
        private var codeId = ""
        private var adType = TYPE_FEED
        private var adCount = 1
        private var width = 0
        private var height = 0

        fun setCodeId(codeId: String) = apply { this.codeId = codeId }
        fun setAdType(adType: Int) = apply { this.adType = adType }
        fun setAdCount(adCount: Int) = apply { this.adCount = adCount }
        fun setTimeout(timeoutMs: Long) = this
        fun setExpressViewAcceptedSize(width: Int, height: Int) = apply {
            this.width = width
            this.height = height
        }

        fun build() = AdSlot(codeId, adType, adCount, width, height)
    }
}

/**
 * A placeholder ad: its view is a block that says "Ad", in the slot's size when one was asked.
 */
class TTAd internal constructor(context: Context, val adSlot: AdSlot) {

    private val adView: View = TextView(context).apply {
        text = "Ad"
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor("#5D4037"))
        setBackgroundColor(Color.parseColor("#FFE0B2"))
        minHeight = if (adSlot.height > 0) adSlot.height else 160
        if (adSlot.width > 0) minWidth = adSlot.width
    }

    fun getAdView(): View = adView
}
