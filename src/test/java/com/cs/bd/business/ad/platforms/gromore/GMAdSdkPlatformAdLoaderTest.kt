/*
 * Robolectric tests of the GroMore loader. Each of the five ad kinds reaches the SDK with its slot
 * type, code id, count and size. A context that is not an Activity gets null right away, and a
 * load the SDK refuses gives null. Before each test the platform is started with a valid app id
 * and the main looper is idled, so every load runs against a finished start.
 */
package com.cs.bd.business.ad.platforms.gromore

import android.app.Activity
import android.os.Looper
import android.util.Size
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAd
import com.cs.bd.business.ad.manager.sdk.loader.AdLoadCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class GMAdSdkPlatformAdLoaderTest {

    private lateinit var activity: Activity

    @Before
    fun startPlatform() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        GMAdPlatform.initialize(activity, "5600001", "趣秀秀", false)
        // Idling lets the start finish before any test loads an ad.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun eachKindDeliversItsAdsForAnActivity() {
        val loader = GMAdSdkPlatformAdLoader(activity, 5_000, adCount = 2, adSize = Size(300, 200))
        val loads = listOf<(AdLoadCallback.Listener) -> Unit>(
            { loader.onLoadBannerAd(1, "banner", it) },
            { loader.onLoadFeedAd(2, "feed", it) },
            { loader.onLoadInterstitialFullAd(3, "inter", it) },
            { loader.onLoadRewardAd(4, "reward", it) },
            { loader.onLoadSplashAd(5, "splash", it) },
        )
        val results = arrayOfNulls<Any>(loads.size)
        // All five loads are issued before the looper runs, so they are pending together.
        loads.forEachIndexed { i, load -> load { results[i] = it } }
        shadowOf(Looper.getMainLooper()).idle()

        // Each result is the SDK's ad list, and each ad's adSlot exposes the request that produced
        // it, which the asserts compare.
        val slots = results.map { ads -> (ads as List<*>).map { (it as TTAd).adSlot } }
        // Two ads per kind, matching adCount = 2.
        assertEquals(List(5) { 2 }, slots.map { it.size })
        assertEquals(
            listOf(
                AdSlot.TYPE_BANNER to "banner", AdSlot.TYPE_FEED to "feed",
                AdSlot.TYPE_INTERSTITIAL_FULL to "inter", AdSlot.TYPE_REWARD to "reward",
                AdSlot.TYPE_SPLASH to "splash",
            ),
            slots.map { it[0].adType to it[0].codeId },
        )
        // Only the banner's size is checked; 300 by 200 comes from the loader's adSize.
        assertEquals(300 to 200, slots[0][0].width to slots[0][0].height)
    }

    @Test
    fun aNonActivityContextReportsNullAtOnce() {
        var result: Any? = "waiting"
        GMAdSdkPlatformAdLoader(ApplicationProvider.getApplicationContext(), 5_000)
            .onLoadFeedAd(1001, "102800001") { result = it }

        // The looper is not idled, so the null arrives before onLoadFeedAd returns.
        assertNull(result)
    }

    @Test
    fun aLoadTheSdkRefusesReportsNull() {
        var result: Any? = "waiting"
        // An empty code id is the request the SDK refuses here.
        GMAdSdkPlatformAdLoader(activity, 5_000).onLoadRewardAd(4, "") { result = it }
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(result)
    }
}
