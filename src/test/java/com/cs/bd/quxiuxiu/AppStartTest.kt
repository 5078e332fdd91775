/*
 * Checks that starting QuxiuxiuApplication runs exactly the three pre-agreement TheRouter flow
 * tasks. It also checks that those tasks leave AppConfig holding the application, channel "200"
 * and a positive install time.
 */
package com.cs.bd.quxiuxiu

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cs.bd.common.app.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class AppStartTest {

    @Test
    fun startRunsTheBeforeInitializationTasksOnly() {
        val app = ApplicationProvider.getApplicationContext<QuxiuxiuApplication>()
        // The tasks run on TheRouter's pool threads, so the test polls; comparing as a set accepts
        // any order but fails if any other task was also logged.
        assertTrue(waitUntil { ranTasks().size >= 3 })
        assertEquals(setOf("framework_init", "common_init", "business_init"), ranTasks().toSet())
        // framework_init set up the store that common_init's AppConfig reads and writes.
        assertSame(app, AppConfig.getApplication())
        assertEquals("200", AppConfig.getChannel())
        assertTrue(AppConfig.getInstallTime() > 0)
    }
}
