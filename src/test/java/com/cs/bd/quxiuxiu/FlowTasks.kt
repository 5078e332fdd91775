/*
 * Shared test helpers. ranTasks reads TheRouter's flow-task history and takes each task name from
 * the text between "Task " and " on". waitUntil polls a condition, and AGREED_TASKS lists the
 * tasks expected once the privacy agreement is accepted.
 */
package com.cs.bd.quxiuxiu

import android.os.Looper
import com.therouter.history.export
import com.therouter.history.Level
import org.robolectric.Shadows.shadowOf

/**
 * 测试辅助：TheRouter 已执行的流程任务，按执行顺序
 */
fun ranTasks(): List<String> = export(Level.FLOW_TASK)
    .mapNotNull { Regex("Task (\\S+) on").find(it)?.groupValues?.get(1) }

/**
 * Runs the main looper and waits for TheRouter's pool threads until the condition holds.
 */
fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        // Idling the main looper runs posted main-thread work before each check; without it,
        // callbacks posted to the main looper would not run.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return true
        Thread.sleep(20)
    }
    // Callers either assert this result or pass a condition that is never true, just to wait the
    // full time.
    return false
}

val AGREED_TASKS = listOf(
    "business_init_agreed", "common_init_agreed", "network_init", "face_detect_init", "album_init_agreed",
    "splash_init", "init_video_lib", "animal_init_agreed",
)
