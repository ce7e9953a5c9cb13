/*
 * Builds a fresh in-memory AppDatabase before each test and closes it after. The test stores one
 * focus session and one short break for today, then reads them back through the focus-task DAO's
 * range, completed-count and per-task queries. The range bounds run from local midnight to one
 * millisecond before the next midnight, in epoch milliseconds.
 */
package com.renravo.studyaide.core.data.database

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.renravo.studyaide.core.data.database.entity.FocusTask
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).build()
    }

    @After
    fun close() = db.close()

    /**
     * A focus session saved by the timer (J06) is found by the report's range query (J15): the
     * LocalDateTime goes in as epoch milliseconds and comes back equal; a break is not counted.
     */
    @Test
    fun savedFocusSessionIsReadBackByTheRangeQuery() = runBlocking {
        val dao = db.focusTaskDao()
        // Both start times, 09:30 and 09:55, fall inside today's bounds.
        val start = LocalDate.now().atTime(9, 30)
        val focus = FocusTask(taskId = 7, taskTitle = "Math", startTime = start, endTime = start.plusMinutes(25),
            plannedDurationSeconds = 1500, actualDurationSeconds = 1490, isCompleted = true, phase = "FOCUS")
        val id = dao.insert(focus)
        // The break keeps the copied taskId 7 and isCompleted true, so only its phase keeps it out
        // of all three queries below.
        dao.insert(focus.copy(startTime = start.plusMinutes(25), actualDurationSeconds = 300, phase = "SHORT_BREAK"))

        val dayStart = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // Subtracting 1 keeps the end inside today, covering its last millisecond without reaching
        // tomorrow's midnight.
        val dayEnd = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - 1
        // Equality with the inserted value plus the generated id shows startTime and endTime
        // survive the round trip unchanged.
        assertEquals(listOf(focus.copy(id = id)), dao.observeRange(dayStart, dayEnd).first())
        assertEquals(1, dao.observeCompletedSessionCount(dayStart, dayEnd).first())
        val perTask = dao.observeTaskFocusData(dayStart, dayEnd).first().single()
        // taskId 7 comes back as the string "7", and totalSeconds is 1490, the focus row alone,
        // not 1790.
        assertEquals("7", perTask.taskId)
        assertEquals(1490L, perTask.totalSeconds)
    }
}
