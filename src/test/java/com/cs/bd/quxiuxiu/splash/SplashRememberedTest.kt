/*
 * Checks that when the privacy agreement flag is already stored, SplashActivity skips the prompt.
 * The splash finishes, starts MainActivity, and the agreed tasks still run.
 */
package com.cs.bd.quxiuxiu.splash

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cs.bd.framework.utils.StoreUtils
import com.cs.bd.quxiuxiu.AGREED_TASKS
import com.cs.bd.quxiuxiu.main.MainActivity
import com.cs.bd.quxiuxiu.ranTasks
import com.cs.bd.quxiuxiu.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SplashRememberedTest {

    @Test
    fun aRememberedAgreementGoesStraightOn() {
        // Agreed on an earlier launch.
        StoreUtils.put("key_privacy_agreed", true)

        // setup drives the activity through create, start and resume, so the stored flag is read
        // during launch; the put above must happen first.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        assertTrue(splash.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        // The agreed tasks run on pool threads, so they are polled for rather than checked once.
        assertTrue(waitUntil { ranTasks().containsAll(AGREED_TASKS) })
    }
}
