/*
 * Drains the main looper after installing a test WorkManager so start-up work runs, then checks
 * the notification channel and the unique daily-summary work it leaves.
 */
package com.renravo.studyaide

import android.app.NotificationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** What the application's one-time start-up leaves behind. */
@RunWith(RobolectricTestRunner::class)
class AppStartupTest {

    private val app = ApplicationProvider.getApplicationContext<MyAppApplication>()

    @Before
    fun startUp() {
        // Installed before idling so the work that start-up enqueues lands in this manager;
        // SynchronousExecutor runs its tasks on the calling thread.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app,
            Configuration.Builder().setExecutor(SynchronousExecutor()).build(),
        )
        // The start-up that onCreate launched on the main thread runs now.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun notificationChannelExists() {
        val manager = app.getSystemService(NotificationManager::class.java)!!
        val channel = manager.getNotificationChannel(app.getString(R.string.default_notification_channel_id))
        assertNotNull(channel)
        // Low importance means notifications on this channel make no sound.
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.importance)
    }

    @Test
    fun dailySummaryIsEnqueuedOnce() {
        val infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("daily_music_summary").get()
        // A single entry shows the unique work was enqueued once; ENQUEUED means it is waiting,
        // neither running nor finished.
        assertEquals(1, infos.size)
        assertEquals(WorkInfo.State.ENQUEUED, infos[0].state)
    }
}
