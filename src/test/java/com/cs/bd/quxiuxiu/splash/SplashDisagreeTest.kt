/*
 * Checks that tapping 不同意 on SplashActivity finishes it, runs no task in AGREED_TASKS and starts
 * no other activity.
 */
package com.cs.bd.quxiuxiu.splash

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cs.bd.quxiuxiu.AGREED_TASKS
import com.cs.bd.quxiuxiu.ranTasks
import com.cs.bd.quxiuxiu.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SplashDisagreeTest {

    @get:Rule
    val composeRule = createAndroidComposeRule<SplashActivity>()

    @Test
    fun disagreeingClosesWithoutRunningAnAgreedTask() {
        composeRule.onNodeWithText("不同意").performClick()

        assertTrue(composeRule.activity.isFinishing)
        // The condition is never true, so this waits a full second, giving any task that starts by
        // mistake time to be logged.
        waitUntil(timeoutMs = 1_000) { false }
        assertEquals(emptyList<String>(), ranTasks().filter { it in AGREED_TASKS })
        // A null result means the splash started no activity at all.
        assertNull(shadowOf(composeRule.activity).nextStartedActivity)
    }
}
