package com.renravo.studyaide.core.reminder

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.renravo.studyaide.R
import java.time.Duration
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.FocusModeFactory
import unnamed.ProfileSource
import unnamed.ModeEnum
import unnamed.ReminderSettings
import unnamed.ReminderStore
import unnamed.ReminderTime
import unnamed.ScheduleTrigger

@RunWith(RobolectricTestRunner::class)
class ReminderTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun initWorkManager() {
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app,
            Configuration.Builder().setExecutor(SynchronousExecutor()).build(),
        )
    }

    private fun reminderWork(): List<WorkInfo> =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork("focus_reminder").get()

    /** The delay from [now] to the first [hour]:[minute] after it that falls on one of [days]. */
    private fun expectedDelay(now: ZonedDateTime, hour: Int, minute: Int, days: Set<Int>): Long {
        var target = now.withHour(hour).withMinute(minute).withSecond(0).withNano(0)
        while (!target.isAfter(now) || target.dayOfWeek.value !in days) target = target.plusDays(1)
        return Duration.between(now, target).toMillis()
    }

    private fun assertDelay(before: ZonedDateTime, after: ZonedDateTime, hour: Int, minute: Int, days: Set<Int>, delay: Long) {
        // The scheduler reads the clock between before and after, so its delay lies between the
        // two delays computed from them (or is the same target a moment later).
        val fromBefore = expectedDelay(before, hour, minute, days)
        val fromAfter = expectedDelay(after, hour, minute, days)
        assertTrue("delay $delay not within [$fromAfter, $fromBefore]", delay in fromAfter..fromBefore)
    }

    /**
     * Turning the reminder on at 21:30 stores it and enqueues the unique work focus_reminder with
     * the delay to the next 21:30, saving the scheduled key; a later start-up (BOOTSTRAP) with the
     * same settings leaves that work alone.
     */
    @Test
    fun turningTheReminderOnEnqueuesTheWorkForTheNextReminderTime() = runBlocking {
        val before = ZonedDateTime.now()
        ReminderSettings(app).update(true, "21:30")
        val after = ZonedDateTime.now()

        val settings = ReminderStore(app).settings.first()
        assertEquals(ProfileSource(true, ReminderTime(21, 30), ModeEnum.DEFAULT), settings)

        val infos = reminderWork()
        assertEquals(1, infos.size)
        assertEquals(WorkInfo.State.ENQUEUED, infos[0].state)
        assertTrue(infos[0].tags.contains("focus_reminder"))
        assertTrue(infos[0].tags.contains(FocusReminderWorker::class.java.name))
        assertDelay(before, after, 21, 30, (1..7).toSet(), infos[0].initialDelayMillis)
        assertEquals("21:30|1,2,3,4,5,6,7", ReminderStore(app).scheduledKey())

        FocusModeFactory.INSTANCE.scheduleReminder(app, ScheduleTrigger.BOOTSTRAP)
        assertEquals(listOf(infos[0].id), reminderWork().map { it.id })
    }

    /**
     * With only some days enabled the reminder waits for the next enabled day: with today's time
     * one minute ago and only the day after tomorrow enabled, the delay runs to that day.
     */
    @Test
    fun theDelayRunsToTheNextEnabledDay() = runBlocking {
        val now = ZonedDateTime.now().minusMinutes(1)
        val time = ReminderTime(now.hour, now.minute)
        val day = now.plusDays(2).dayOfWeek.value
        val before = ZonedDateTime.now()
        FocusModeFactory.INSTANCE.enqueueReminderWork(
            app, ProfileSource(true, time, ModeEnum(setOf(day))), ScheduleTrigger.WORKER_CHAIN,
        )
        val after = ZonedDateTime.now()

        val infos = reminderWork()
        assertEquals(1, infos.size)
        assertDelay(before, after, time.hour, time.minute, setOf(day), infos[0].initialDelayMillis)
        assertTrue(infos[0].initialDelayMillis > Duration.ofDays(1).toMillis())
        assertEquals(time.key() + "|" + day, ReminderStore(app).scheduledKey())
    }

    /** Turning the reminder off cancels the focus_reminder work and forgets the scheduled key. */
    @Test
    fun turningTheReminderOffCancelsTheWork() = runBlocking {
        val on = ProfileSource(true, ReminderTime(7, 0), ModeEnum.DEFAULT)
        FocusModeFactory.INSTANCE.enqueueReminderWork(app, on, ScheduleTrigger.WORKER_CHAIN)
        assertEquals(WorkInfo.State.ENQUEUED, reminderWork().single().state)

        FocusModeFactory.INSTANCE.enqueueReminderWork(app, on.copy(enabled = false), ScheduleTrigger.WORKER_CHAIN)
        assertEquals(WorkInfo.State.CANCELLED, reminderWork().single().state)
        assertNull(ReminderStore(app).scheduledKey())
    }

    /** Runs the worker as WorkManager would, the local clock at [hour]:xx; gives the posted notification. */
    private suspend fun runWorkerAt(hour: Int): Notification {
        val utcHour = ZonedDateTime.now(ZoneOffset.UTC).hour
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(Math.floorMod(hour - utcHour + 12, 24) - 12)))
        val worker = TestListenableWorkerBuilder.from(app, FocusReminderWorker::class.java).build()
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        val manager = app.getSystemService(NotificationManager::class.java)!!
        return shadowOf(manager).getNotification(FocusReminderWorker.NOTIFICATION_ID)!!
    }

    private fun Notification.text() = extras.getString(Notification.EXTRA_TITLE) to extras.getString(Notification.EXTRA_TEXT)

    private fun pairs(titles: Int, bodies: Int) = app.resources.getStringArray(titles).zip(app.resources.getStringArray(bodies))

    /**
     * Running the worker at 08:00 posts a morning title and body, whose tap opens Home with
     * from_reminder, and enqueues the next reminder; the next morning reminder has another text,
     * and one at 20:00 an evening text.
     */
    @Test
    fun runningTheWorkerPostsTheReminderAndSchedulesTheNext() = runBlocking {
        ReminderSettings(app).update(true, "21:30")
        WorkManager.getInstance(app).cancelUniqueWork("focus_reminder").result.get()
        val zone = TimeZone.getDefault()
        try {
            val morning = pairs(R.array.reminder_morning_titles, R.array.reminder_morning_bodies)
            val notification = runWorkerAt(8)
            assertTrue(notification.text().toString(), notification.text() in morning)
            val tap = shadowOf(notification.contentIntent).savedIntent
            assertEquals("com.renravo.studyaide.feature.home.presentation.HomeActivity", tap.component!!.className)
            assertTrue(tap.getBooleanExtra("from_reminder", false))

            val next = reminderWork().filter { it.state == WorkInfo.State.ENQUEUED }
            assertEquals(1, next.size)
            assertTrue(next[0].initialDelayMillis in 1..Duration.ofDays(1).toMillis())

            val again = runWorkerAt(8).text()
            assertTrue(again in morning)
            assertNotEquals(notification.text(), again)
            assertTrue(runWorkerAt(20).text() in pairs(R.array.reminder_evening_titles, R.array.reminder_evening_bodies))
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
