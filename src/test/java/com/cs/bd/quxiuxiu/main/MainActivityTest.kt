/*
 * Checks that each of the first three cards on MainActivity, found by their shared content
 * description, starts the activity for its route, in card order.
 */
package com.cs.bd.quxiuxiu.main

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class MainActivityTest {

    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    @Test
    fun tappingACardStartsTheActivityOfItsRoute() {
        val cards = composeRule.onAllNodesWithContentDescription("Powered by Compose")
        val started = (0 until 3).map {
            cards[it].performClick()
            // nextStartedActivity removes and returns the newest started intent, so each click is
            // read before the next card is tapped.
            shadowOf(composeRule.activity).nextStartedActivity.component?.className
        }
        assertEquals(
            listOf(
                "com.cs.bd.oldface.FaceAnalyzeActivity",
                "com.cs.bd.youngFace.YoungFaceAnalyzeActivity",
                "com.cs.bd.beanimal.PreBeAnimalActivity",
            ),
            started,
        )
    }
}
