/*
 * Walks the app through the splash, agreement and home screens under Robolectric. For each screen
 * it prints the Compose text and content descriptions plus the visible TextView texts, and it
 * prints the init tasks that have run so far.
 */
package com.cs.bd.quxiuxiu

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * 启动应用（README 的启动命令）：开屏 -> 同意 -> 首页，打印每屏内容与已执行的初始化任务
 *
 * Not a test (surefire's default names leave it out): `mvn -q test -Dtest=StartApp`.
 */
@RunWith(AndroidJUnit4::class)
class StartApp {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<QuxiuxiuApplication>()
        // The result is not checked; this only gives the pre-agreement tasks up to ten seconds to
        // run.
        waitUntil { ranTasks().size >= 3 }
        println("== Started ${app.javaClass.simpleName}; init tasks: ${ranTasks()}")

        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity? = null
        // onActivity stores the live activity in the variable so that printScreen and shadowOf can
        // use it.
        val splash = ActivityScenario.launch<Activity>(launcher).onActivity { activity = it }
        printScreen(activity!!)
        println("-> tap 同意")
        composeRule.onNodeWithText("同意").performClick()
        waitUntil { ranTasks().containsAll(AGREED_TASKS) }
        println("== Init tasks after agreeing: ${ranTasks()}")

        // After agreeing, the splash has only recorded the intent it started, so that intent is
        // taken here and launched by hand.
        val next = shadowOf(activity).nextStartedActivity
        splash.close()
        ActivityScenario.launch<Activity>(next).onActivity { activity = it }
        // The condition is never true, so this waits the full second while the main looper and
        // pool threads keep working.
        waitUntil(timeoutMs = 1_000) { false }
        printScreen(activity!!)
    }

    private fun printScreen(activity: Activity) {
        println("== Screen ${activity.javaClass.name}")
        // The unmerged tree gives every node its own text, instead of merging child text into the
        // parent.
        composeRule.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach(::printNode)
        printViews(activity.window.decorView)
    }

    private fun printNode(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { println("   text: $it") }
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { println("   image: $it") }
        node.children.forEach(::printNode)
    }

    private fun printViews(view: View) {
        // isShown skips a view that is hidden itself or has a hidden ancestor.
        if (view is TextView && view.isShown) println("   view text: ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printViews(view.getChildAt(it)) }
    }
}
