package com.renravo.studyaide.core.worker

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.renravo.studyaide.MyAppApplication
import com.renravo.studyaide.core.data.database.AppDatabase
import com.renravo.studyaide.core.data.database.entity.MusicMetadata
import com.renravo.studyaide.core.data.database.entity.MusicPlaybackLog
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The nightly music summary (J16): the start-up enqueues daily_music_summary; once its delay and
 * constraints are met, the worker folds the last seven days of play logs into per-day, per-track
 * summaries and deletes those logs.
 */
@RunWith(RobolectricTestRunner::class)
class DailyMusicSummaryTest {

    private val app = ApplicationProvider.getApplicationContext<MyAppApplication>()

    @Before
    fun startUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app,
            Configuration.Builder().setExecutor(SynchronousExecutor()).build(),
        )
        // The start-up that onCreate launched on the main thread runs now and enqueues the work.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theEnqueuedWorkSummarisesTwoTracksOverTwoDays() = runBlocking {
        val db = AppDatabase.getInstance(app)
        val day1 = LocalDate.now().minusDays(2)
        val day2 = LocalDate.now().minusDays(1)
        // Track 10 lasts 200 s (a session of 180 s or more completes it), track 20 lasts 300 s.
        db.musicDao().insertAll(
            listOf(
                MusicMetadata(albumId = 1, trackId = 10, title = "Rain", albumTitle = "Calm", section = "s", durationSeconds = 200),
                MusicMetadata(albumId = 1, trackId = 20, title = "Fire", albumTitle = "Calm", section = "s", durationSeconds = 300),
            ),
        )
        fun log(track: Int, session: String, seconds: Int, day: LocalDate, hour: Int) =
            MusicPlaybackLog(trackId = track, sessionId = session, durationSeconds = seconds, playedAt = day.atTime(hour, 0))
        val old = log(10, "old", 40, LocalDate.now().minusDays(9), 10)
        db.musicDatabase().insertLogs(
            listOf(
                log(10, "a", 100, day1, 9), log(10, "a", 90, day1, 10), log(20, "b", 60, day1, 11),
                log(10, "c", 50, day2, 9), log(20, "d", 120, day2, 10), log(20, "e", 30, day2, 12),
                old,
            ),
        )

        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("daily_music_summary").get().single()
        val driver = WorkManagerTestInitHelper.getTestDriver(app)!!
        driver.setAllConstraintsMet(work.id)
        driver.setInitialDelayMet(work.id)
        val deadline = System.currentTimeMillis() + 10_000
        while (WorkManager.getInstance(app).getWorkInfoById(work.id).get()!!.state != WorkInfo.State.SUCCEEDED &&
            System.currentTimeMillis() < deadline
        ) {
            Thread.sleep(20)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(app).getWorkInfoById(work.id).get()!!.state)

        // date, track, seconds, sessions, completed sessions
        val rows = mutableListOf<List<Long>>()
        db.openHelper.readableDatabase.query(
            "SELECT date, trackId, totalDurationSeconds, playCount, completionCount FROM music_playback_summaries ORDER BY date, trackId",
        ).use { c -> while (c.moveToNext()) rows.add((0 until 5).map { c.getLong(it) }) }
        val d1 = day1.toEpochDay()
        val d2 = day2.toEpochDay()
        assertEquals(
            listOf(listOf(d1, 10L, 190L, 1L, 1L), listOf(d1, 20L, 60L, 1L, 0L), listOf(d2, 10L, 50L, 1L, 0L), listOf(d2, 20L, 150L, 2L, 0L)),
            rows,
        )
        // The logs of the summarised days are gone; an older one stays.
        assertEquals(listOf(old.copy(id = 7)), db.musicDatabase().getLogsSince(LocalDate.now().minusDays(30).atStartOfDay()))
    }
}
