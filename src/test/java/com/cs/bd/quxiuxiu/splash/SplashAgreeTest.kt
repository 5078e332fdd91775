/*
 * Drives SplashActivity through the agreement prompt. After the tap on 同意, it waits for every
 * entry in AGREED_TASKS and checks the order in which TheRouter ran them. It then checks that
 * MainActivity was started and that the splash is finishing. Finally it launches MainActivity from
 * that intent and checks that an ad view sits below the last card.
 */
package com.cs.bd.quxiuxiu.splash

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cs.bd.quxiuxiu.AGREED_TASKS
import com.cs.bd.quxiuxiu.main.MainActivity
import com.cs.bd.quxiuxiu.ranTasks
import com.cs.bd.quxiuxiu.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SplashAgreeTest {

    @get:Rule
    val composeRule = createAndroidComposeRule<SplashActivity>()

    @Test
    fun agreeingRunsTheAgreedTasksInGraphOrderAndOpensHomeWithTheFeedAd() {
        composeRule.onNodeWithText("用户协议与隐私政策").assertExists()
        composeRule.onNodeWithText("同意").performClick()

        assertTrue(waitUntil { ranTasks().containsAll(AGREED_TASKS) })
        val ran = ranTasks()
        // business_init_agreed comes before the three tasks that wait on it.
        listOf("splash_init", "init_video_lib", "animal_init_agreed").forEach {
            // indexOf would be -1 for a missing task, but the containsAll wait above ensures each
            // one was logged.
            assertTrue(it, ran.indexOf("business_init_agreed") < ran.indexOf(it))
        }
        val started = shadowOf(composeRule.activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        // The splash must close itself after starting home.
        assertTrue(composeRule.activity.isFinishing)

        // Home: the ad that business_init_agreed's GroMore start allows sits under the three cards.
        ActivityScenario.launch<MainActivity>(started).onActivity { home ->
            composeRule.waitForIdle()
            val lastCard = composeRule.onAllNodesWithContentDescription("Powered by Compose")
                .fetchSemanticsNodes().last().boundsInWindow
            val ad = findAdView(home.window.decorView)!!
            // Index 1 of the location array is the y offset, the top edge of the ad.
            val adTop = IntArray(2).also { ad.getLocationInWindow(it) }[1]
            assertTrue("$adTop > ${lastCard.bottom}", adTop > lastCard.bottom)
        }
    }

    /**
     * Depth-first search that returns the first TextView whose text is "Ad", the view TTAd gives
     * for each loaded ad, or null.
     */
    private fun findAdView(view: View): View? = when {
        view is TextView && view.text == "Ad" -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findAdView(view.getChildAt(it)) }
        else -> null
    }
}
