/*
 * Room access to the tasks table: reading, saving and seeding tasks, deleting one or all of them,
 * and marking a task as a priority task.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renravo.studyaide.feature.pomodoro.domain.model.Task
import kotlinx.coroutines.flow.Flow

@Dao
interface TaskDao {
    /**
     * Inserts the task, or replaces the row with the same id or the same title and timings.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveTask(task: Task): Long

    /**
     * Returns the new row id, or -1 when a task with the same title and timings already exists
     * (the unique index), which is then left unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertTaskIfNotExists(task: Task): Long

    @Query("DELETE FROM tasks")
    suspend fun deleteAllTasks()

    @Query("DELETE FROM tasks WHERE id = :id")
    suspend fun deleteTaskById(id: Int)

    /**
     * Every task in id order, emitted again whenever the table changes.
     */
    @Query("SELECT * FROM tasks ORDER BY id")
    fun observeAllTasks(): Flow<List<Task>>

    @Query("UPDATE tasks SET isPriority = 1 WHERE id = :id")
    suspend fun setPriorityTask(id: Int)
}
