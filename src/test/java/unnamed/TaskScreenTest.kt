package unnamed

import android.content.Context
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.renravo.studyaide.core.data.database.AppDatabase
import com.renravo.studyaide.feature.pomodoro.data.repository.TaskRepositoryImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Home pager's task page (TaskScreen): a task added through its form is stored, starring it
 * sets its priority, and picking it hands its title and timings to the timer.
 */
@RunWith(RobolectricTestRunner::class)
class TaskScreenTest {
    @get:Rule
    val compose = createComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun addStarAndPickATaskForTheTimer() {
        // Presets count as seeded already, so the list holds only what the test adds.
        context.getSharedPreferences("com.renravo.studyaide.pref", Context.MODE_PRIVATE).edit()
            .putBoolean("KEY_IS_PRESET_INITIALIZED", true).commit()
        val repository = TaskRepositoryImpl(db.taskDao(), context)
        val vm = PomodoroViewModel()
        var picked = false
        compose.setContent { TaskScreen(repository, vm, onTaskPicked = { picked = true }) }

        compose.onNodeWithTag("task_add").performClick()
        compose.onNodeWithTag("task_title").performTextInput("Read chapter 3")
        compose.onNodeWithTag("task_save").performClick()
        compose.waitUntil(5_000) { runBlocking { repository.observeTasks().first() }.isNotEmpty() }
        val task = runBlocking { repository.observeTasks().first() }.single()
        assertEquals("Read chapter 3", task.title)
        assertEquals(1500, task.focusDuration)

        compose.onNodeWithTag("task_star_${task.id}").performClick()
        compose.waitUntil(5_000) { runBlocking { repository.observeTasks().first() }.single().isPriority }

        compose.onNodeWithTag("task_${task.id}").performClick()
        compose.waitForIdle()
        assertTrue(picked)
        assertEquals(task.id, vm.selectedTaskId)
        assertEquals("Read chapter 3", vm.selectedTaskTitle)
        assertEquals(1500, vm.focusSecondsState.intValue)
        assertEquals(300, vm.shortBreakSecondsState.intValue)
    }
}
