/*
 * The report's statistics over the focus_tasks table (one row per focus session, see
 * FocusTaskDao). It hands its DAO to the weekly report, and gives the lifetime figures the report
 * and the level card read: the total focus minutes and the number of completed focus sessions.
 * Its companion measures how much of a session falls inside a time window; the daily and weekly
 * sums (FocusDurationSumFlow, FocusDataFlow) add these parts up, so a session that runs over
 * midnight counts on both days with the part that lies in each.
 */
package unnamed

import com.renravo.studyaide.core.data.database.entity.FocusTask
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DateRangeRepository(val focusTaskDao: FocusTaskDao) : StreakSource {

    /**
     * Total focus minutes over all recorded FOCUS sessions of at least a minute, re-emitted
     * whenever focus_tasks changes.
     */
    fun queryResultFlow(): Flow<Long> =
        focusTaskDao.observeRange(Long.MIN_VALUE, Long.MAX_VALUE).map { tasks ->
            tasks.sumOf { it.actualDurationSeconds.toLong() } / 60L
        }

    /**
     * Number of completed FOCUS sessions of at least a minute, over all time.
     */
    fun statsFlow(): Flow<Int> =
        focusTaskDao.observeCompletedSessionCount(Long.MIN_VALUE, Long.MAX_VALUE)

    /**
     * The study streak in days: how many days in a row, up to today (or up to yesterday while
     * today has none yet), have at least one FOCUS session of a minute or more. Re-emitted
     * whenever focus_tasks changes.
     */
    override fun observeStreak(): Flow<Int> =
        focusTaskDao.observeRange(Long.MIN_VALUE, Long.MAX_VALUE).map { tasks ->
            val days = tasks.map { it.startTime.toLocalDate() }.toHashSet()
            var day = LocalDate.now()
            if (day !in days) day = day.minusDays(1)
            var streak = 0
            while (day in days) {
                streak++
                day = day.minusDays(1)
            }
            streak
        }

    /**
     * Closes the focus_tasks row [sessionId] of a focus period that has ended now after
     * [actualSeconds] of focus, marking whether it completed and whether it closed a cycle.
     */
    suspend fun recordSession(sessionId: Long, actualSeconds: Int, completed: Boolean, cycleCompleted: Boolean) {
        focusTaskDao.finishSession(sessionId, LocalDateTime.now(), actualSeconds, completed, cycleCompleted)
    }

    /**
     * Closes the open focus_tasks row, if one is open, of a focus period that was broken off or
     * skipped now after [actualSeconds] of focus (PomodoroCoroutine kinds 6 and 8): not completed.
     */
    suspend fun recordSession(actualSeconds: Int) {
        val session = focusTaskDao.getActiveSession() ?: return
        recordSession(session.id, actualSeconds, false, false)
    }

    companion object {
        /**
         * Seconds of the session's focus time (its start plus actualDurationSeconds) that lie in
         * [rangeStart, rangeEnd); 0 when they do not overlap. For example, a 50-minute session
         * starting at 23:40 gives 1200 for the day it starts on and 1800 for the next.
         */
        @JvmStatic
        fun durationInRange(task: FocusTask, rangeStart: LocalDateTime, rangeEnd: LocalDateTime): Int {
            val taskStart = task.startTime
            val taskEnd = taskStart.plusSeconds(task.actualDurationSeconds.toLong())
            val overlapStart = if (taskStart.isAfter(rangeStart)) taskStart else rangeStart
            val overlapEnd = if (taskEnd.isBefore(rangeEnd)) taskEnd else rangeEnd
            if (!overlapEnd.isAfter(overlapStart)) return 0
            return Duration.between(overlapStart, overlapEnd).seconds.toInt()
        }

        /**
         * The same measure under the name the weekly chart's collector uses.
         */
        @JvmStatic
        fun focusTimeInRange(task: FocusTask, rangeStart: LocalDateTime, rangeEnd: LocalDateTime): Int =
            durationInRange(task, rangeStart, rangeEnd)
    }
}
