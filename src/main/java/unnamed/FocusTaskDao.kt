/*
 * Room access to the focus_tasks table: one row per focus session. Times are epoch milliseconds
 * (see DateTimeConverters). The range queries are the ones FocusTaskQuery runs on a connection;
 * the observe... methods re-emit whenever focus_tasks changes. Its database is the one the report's
 * week runs FocusTaskQuery on (ResumableBlock case 6).
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RoomDatabase
import com.renravo.studyaide.core.data.database.entity.FocusTask
import com.renravo.studyaide.core.data.database.model.TaskFocusData
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow

@Dao
abstract class FocusTaskDao(val database: RoomDatabase) {
    /**
     * Returns the new row id, which the pomodoro keeps as the session id.
     */
    @Insert
    abstract suspend fun insert(task: FocusTask): Long

    /**
     * Closes the session [id]: its end time, the seconds actually focused and whether it completed
     * and closed a whole cycle. Returns the number of rows changed (0 for an unknown id).
     */
    @Query("UPDATE focus_tasks SET endTime = :endTime, actualDurationSeconds = :actualSeconds, isCompleted = :completed, isCycleCompleted = :cycleCompleted WHERE id = :id")
    abstract suspend fun finishSession(id: Long, endTime: LocalDateTime, actualSeconds: Int, completed: Boolean, cycleCompleted: Boolean): Int

    /**
     * The most recently started session that has no end time yet, or null.
     */
    @Query("\n        SELECT * FROM focus_tasks \n        WHERE endTime IS NULL \n        ORDER BY startTime DESC \n        LIMIT 1\n    ")
    abstract suspend fun getActiveSession(): FocusTask?

    /**
     * FOCUS sessions of at least a minute that overlap the range (both bounds exclusive).
     */
    @Query("\n        SELECT * FROM focus_tasks \n        WHERE phase = 'FOCUS' \n          AND actualDurationSeconds >= 60\n          AND (startTime + actualDurationSeconds * 1000) > :startMillis\n          AND startTime < :endMillis\n    ")
    abstract fun observeRange(startMillis: Long, endMillis: Long): Flow<List<FocusTask>>

    /**
     * Completed FOCUS sessions of at least a minute that start in the range (bounds included).
     */
    @Query("\n        SELECT COUNT(*) \n        FROM focus_tasks \n        WHERE phase = 'FOCUS' \n          AND isCompleted = 1 \n          AND actualDurationSeconds >= 60\n          AND startTime BETWEEN :startMillis AND :endMillis\n    ")
    abstract fun observeCompletedSessionCount(startMillis: Long, endMillis: Long): Flow<Int>

    /**
     * The task with the largest focus total in the range; an empty list when there is none.
     */
    @Query("\n        SELECT \n            taskId,\n            taskTitle,\n            SUM(actualDurationSeconds) as totalSeconds,\n            COUNT(*) as sessionCount\n        FROM focus_tasks \n        WHERE phase = 'FOCUS' \n          AND actualDurationSeconds >= 60\n          AND startTime BETWEEN :startMillis AND :endMillis\n        GROUP BY taskId\n        ORDER BY totalSeconds DESC\n        LIMIT 1\n    ")
    abstract fun observeTopTask(startMillis: Long, endMillis: Long): Flow<List<TaskFocusData>>

    /**
     * Completed FOCUS sessions that closed a whole cycle and start in the range.
     */
    @Query("\n        SELECT COUNT(*) \n        FROM focus_tasks \n        WHERE phase = 'FOCUS' \n          AND isCompleted = 1 \n          AND isCycleCompleted = 1\n          AND startTime BETWEEN :startMillis AND :endMillis\n    ")
    abstract fun observeCompletedCycleCount(startMillis: Long, endMillis: Long): Flow<Int>

    /**
     * Focus totals per task in the range, largest first.
     */
    @Query("\n        SELECT \n            taskId,\n            taskTitle,\n            SUM(actualDurationSeconds) as totalSeconds,\n            COUNT(*) as sessionCount\n        FROM focus_tasks \n        WHERE phase = 'FOCUS' \n          AND actualDurationSeconds >= 60\n          AND startTime BETWEEN :startMillis AND :endMillis\n        GROUP BY taskId\n        ORDER BY totalSeconds DESC\n    ")
    abstract fun observeTaskFocusData(startMillis: Long, endMillis: Long): Flow<List<TaskFocusData>>
}
