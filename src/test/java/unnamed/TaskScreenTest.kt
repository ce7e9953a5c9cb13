package unnamed

import android.content.Context
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performSemanticsAction
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.renravo.studyaide.R
import com.renravo.studyaide.core.data.database.AppDatabase
import com.renravo.studyaide.feature.pomodoro.data.repository.TaskRepositoryImpl
import com.renravo.studyaide.feature.pomodoro.domain.model.Task
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Home pager's task page (TaskScreen, whose list is the first commit's TaskListContent) beside
 * the timer page, joined as the pager joins them
 * (picking a task moves to the timer): two tasks added through the form, one edited and starred,
 * the other picked, then deleted after the confirmation (which clears the pick), the starred one
 * picked and shown on the timer page; the form saves no task without a title, another task
 * picked while a session runs asks first and ends the session, and a free user's fourth task
 * brings the upgrade prompt.
 */
@RunWith(RobolectricTestRunner::class)
class TaskScreenTest {
    @get:Rule
    val compose = createComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    private fun tasks(repository: TaskRepositoryImpl) = runBlocking { repository.observeTasks().first() }

    private fun add(title: String) {
        compose.onNodeWithTag("task_add").performClick()
        compose.onNodeWithTag("task_title").performTextInput(title)
        compose.onNodeWithTag("task_save").performClick()
    }

    @Test
    fun addEditStarDeleteAndPickATaskForTheTimer() {
        // Presets count as seeded already, so the list holds only what the test adds.
        context.getSharedPreferences("com.renravo.studyaide.pref", Context.MODE_PRIVATE).edit()
            .putBoolean("KEY_IS_PRESET_INITIALIZED", true).commit()
        val repository = TaskRepositoryImpl(db.taskDao(), context)
        val vm = PomodoroViewModel()
        val taskContext = TaskContext(repository)
        lateinit var pagerState: PagerState
        lateinit var scope: CoroutineScope
        compose.setContent {
            pagerState = rememberPagerState(initialPage = 1) { 2 }
            scope = rememberCoroutineScope()
            HorizontalPager(pagerState) { page ->
                when (page) {
                    0 -> HomeScreen(vm)
                    else -> TaskScreen(taskContext, vm, pagerState)
                }
            }
        }

        add("Read chapter 3")
        compose.waitUntil(5_000) { tasks(repository).size == 1 }
        add("Old notes")
        compose.waitUntil(5_000) { tasks(repository).size == 2 }
        val (reading, notes) = tasks(repository)
        assertEquals(1500, reading.focusDuration)

        // A title left empty cannot be saved.
        compose.onNodeWithTag("task_add").performClick()
        compose.onNodeWithTag("task_save").assertIsNotEnabled()
        compose.onNodeWithText(context.getString(R.string.dialog_cancel)).performClick()

        compose.onNodeWithTag("task_edit_${reading.id}").performClick()
        compose.onNodeWithTag("task_title").performTextReplacement("Read chapter 4")
        compose.onNodeWithTag("task_save").performClick()
        compose.waitUntil(5_000) { tasks(repository).first().title == "Read chapter 4" }
        compose.onNodeWithTag("task_star_${reading.id}").performClick()
        // Deleting the picked task clears the list's selection and the timer's link to it.
        compose.onNodeWithTag("task_${notes.id}").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        assertEquals(notes.id, taskContext.selectedTaskId.value)
        // Back to the task page once the pick's move to the timer page is over.
        compose.waitUntil(5_000) { pagerState.currentPage == 0 && !pagerState.isScrollInProgress }
        compose.runOnIdle { scope.launch { pagerState.scrollToPage(1) } }
        compose.waitUntil(5_000) { compose.onAllNodesWithTag("task_delete_${notes.id}").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("task_delete_${notes.id}").performClick()
        compose.onNodeWithTag("task_delete_confirm").performClick()
        compose.waitUntil(5_000) { tasks(repository).size == 1 }
        assertEquals(null, taskContext.selectedTaskId.value)
        assertEquals(null, vm.selectedTaskId)
        assertEquals(listOf(reading.copy(title = "Read chapter 4", isPriority = true)), tasks(repository))

        // Picked, the task goes to the timer with its timings, and the timer page shows it.
        compose.onNodeWithTag("task_${reading.id}").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        assertEquals(reading.id, vm.selectedTaskId)
        compose.onNodeWithTag("timer_task").assertTextEquals("Read chapter 4")
        assertEquals(1500, vm.focusSecondsState.intValue)
        assertEquals(300, vm.shortBreakSecondsState.intValue)

        // A free user with three tasks gets the upgrade prompt instead of the form.
        runBlocking {
            repository.updateTask(Task(title = "Two"))
            repository.updateTask(Task(title = "Three"))
        }
        compose.runOnIdle { scope.launch { pagerState.scrollToPage(1) } }
        compose.waitUntil(5_000) { tasks(repository).size == 3 }
        // The page counts the tasks it shows, so it must show all three first.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Three").fetchSemanticsNodes().isNotEmpty() }

        // While a session runs, another task is picked only after the task-change question, which
        // ends the session.
        compose.runOnIdle { vm.startFocusSession() }
        val two = tasks(repository).first { it.title == "Two" }
        compose.onNodeWithTag("task_${two.id}").performSemanticsAction(SemanticsActions.OnClick)
        assertEquals(reading.id, vm.selectedTaskId)
        compose.onNodeWithText(context.getString(R.string.dialog_task_change_title)).assertExists()
        compose.onNodeWithTag("task_change_confirm").performClick()
        compose.waitForIdle()
        assertEquals(two.id, vm.selectedTaskId)
        assertEquals(false, vm.isRunningState())
        compose.runOnIdle { scope.launch { pagerState.scrollToPage(1) } }
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Three").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("task_add").performClick()
        compose.onNodeWithText(context.getString(R.string.activity_setting_title_upgrade)).assertExists()
        compose.onNodeWithTag("task_title").assertDoesNotExist()
    }
}
