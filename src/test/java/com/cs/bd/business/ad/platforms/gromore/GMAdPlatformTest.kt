/*
 * Robolectric tests of GMAdPlatform start-up and of its test tool entry. The first test runs one
 * sequence on the shared platform object. A start with an empty app id fails, and the load issued
 * after it gets null. A valid start then begins and a second start is ignored. A load issued
 * meanwhile waits until the main looper runs, then gets one ad.
 */
package com.cs.bd.business.ad.platforms.gromore

import android.app.Activity
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class GMAdPlatformTest {

    @Test
    fun aFailedStartFailsTheWaitingLoadThenInitializeStartsTheSdkOnceAndALoadWaits() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        GMAdPlatform.initialize(activity, "", "趣秀秀", false)
        // A non-null marker shows whether the callback has fired; null means it fired with a
        // failure.
        var failed: Any? = "waiting"
        GMAdSdkPlatformAdLoader(activity, 5_000).onLoadFeedAd(1001, "102800001") { failed = it }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(failed)
        assertFalse(GMAdPlatform.isInitialized())
        // The failed start leaves no observer registered.
        assertFalse(GMAdPlatform.getInitializedObservable().hasObservers())

        GMAdPlatform.initialize(activity, "5600001", "趣秀秀", false)
        // This call has other arguments; the final count of two init logs, one from the empty-id
        // start and one from the first valid start, shows it did not start the SDK again.
        GMAdPlatform.initialize(activity, "5600002", "other", true)
        assertTrue(GMAdPlatform.isInitialized())
        assertFalse(GMAdPlatform.isInitializeFinished())

        var result: Any? = "waiting"
        GMAdSdkPlatformAdLoader(activity, 5_000).onLoadFeedAd(1001, "102800001") { result = it }
        // The load has not been answered yet, because the start is still pending on the looper.
        assertEquals("waiting", result)

        // Idling the looper finishes the start and releases the waiting load.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(GMAdPlatform.isInitializeFinished())
        assertEquals(true, GMAdPlatform.getInitializedObservable().value)
        assertEquals(1, (result as List<*>).size)
        assertEquals(2, ShadowLog.getLogsForTag("AdModule_[GM]").count { it.msg == "[Init] 初始化 GroMore" })
    }

    @Test
    fun launchTestToolsOpensTheTool() {
        GMAdPlatform.launchTestTools(ApplicationProvider.getApplicationContext())

        assertEquals("GroMore 聚合测试工具已打开", ShadowToast.getTextOfLatestToast())
        // The tool reports through a toast and writes no [Test] log line.
        assertFalse(ShadowLog.getLogsForTag("AdModule_[GM]").any { it.msg.startsWith("[Test]") })
    }
}
