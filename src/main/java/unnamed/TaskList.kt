/*
 * The task page's pieces that TaskListContent (the first commit's task list) constructs and no
 * file declares: its state (TaskUiState) and callbacks (TaskCallbacks, TaskCallbackAction), the
 * lazy list's content with tasks (TaskListCallbacks: the header with today's goals and the add button, the filter
 * chips and one row per task) and without (TaskEmptyAction), the sections of the priority layout
 * (BorderFactory), the filter's initial value and the upgrade prompt's dismissal. Each row picks
 * its task for the timer, stars it, edits it or asks to delete it.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.StarOutline
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renravo.studyaide.R
import com.renravo.studyaide.feature.pomodoro.domain.model.Task

/** What the task list shows beside the tasks: the task picked for the timer, if any. */
data class TaskUiState(val selectedTaskId: Int?)

/**
 * The page's actions: [onAdd] the add button (the form, or past the free limit the upgrade
 * prompt), [onEdit] a row's edit button, [onOpenTimer] the picked task's start and [onUpgrade] the
 * upgrade prompt.
 */
class TaskCallbacks(
    val onAdd: () -> Unit,
    val onEdit: (Task) -> Unit,
    val onOpenTimer: () -> Unit,
    val onUpgrade: () -> Unit,
)

/** One of [callbacks]' actions for the priority layout's state section: 0 add, 1 open the timer, 7 upgrade. */
class TaskCallbackAction(private val callbacks: TaskCallbacks, private val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        0 -> callbacks.onAdd()
        1 -> callbacks.onOpenTimer()
        else -> callbacks.onUpgrade()
    }
}

/** The filter's first value: every task. */
val allTasksMode: () -> MutableState<TaskPriorityMode> = { mutableStateOf(TaskPriorityMode.ALL) }

/** Closes the upgrade prompt. */
fun hideUpgrade(isVisible: MutableState<Boolean>): () -> Unit = { isVisible.value = false }

/** The list's content with no task: the header with the add button. */
class TaskEmptyAction(
    private val kind: Int,
    private val callbacks: TaskCallbacks,
    private val uiState: State<TaskUiState>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { TaskHeader(callbacks.onAdd, emptyList()) }
    }
}

/**
 * The list's content: the header with the add button, the filter chips (every task, the starred,
 * the others, with their counts) and a row for each task the filter shows.
 */
class TaskListCallbacks(
    private val visibleTasks: List<Task>,
    private val callbacks: TaskCallbacks,
    private val uiState: State<TaskUiState>,
    private val filterMode: MutableState<TaskPriorityMode>,
    private val priorityTasks: List<Task>,
    private val otherTasks: List<Task>,
    private val tasks: State<List<Task>>,
    private val onTaskSelected: (Task) -> Unit,
    private val onTaskToggled: (Task) -> Unit,
    private val totalCount: State<Int>,
    private val onTaskDeleted: (Task) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { TaskHeader(callbacks.onAdd, priorityTasks) }
        scope.item {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                FilterChip(
                    selected = filterMode.value == TaskPriorityMode.ALL,
                    onClick = { filterMode.value = TaskPriorityMode.ALL },
                    label = { Text("All ${totalCount.value}") },
                )
                FilterChip(
                    selected = filterMode.value == TaskPriorityMode.PRIORITY,
                    onClick = { filterMode.value = TaskPriorityMode.PRIORITY },
                    label = { Text(stringResource(R.string.task_list_starred_desc) + " ${priorityTasks.size}") },
                )
                FilterChip(
                    selected = filterMode.value == TaskPriorityMode.OTHERS,
                    onClick = { filterMode.value = TaskPriorityMode.OTHERS },
                    label = { Text("Others ${otherTasks.size}") },
                )
            }
        }
        scope.items(visibleTasks, key = { it.id }) { task ->
            TaskRow(task, uiState.value.selectedTaskId == task.id, onTaskSelected, onTaskToggled, callbacks.onEdit, onTaskDeleted)
        }
    }
}

/** The sections of the priority layout. */
object BorderFactory {
    /**
     * The upper section: today's goals with the add button ([onAdd]); a tap on the picked task's
     * title opens the timer ([onOpenTimer]). [onUpgrade] is the upgrade prompt's action for callers
     * that show it.
     */
    @JvmStatic
    @Composable
    fun stateSection(uiState: TaskUiState, onAdd: () -> Unit, onOpenTimer: () -> Unit, onUpgrade: () -> Unit, modifier: Modifier) {
        Column(modifier.clickable(enabled = uiState.selectedTaskId != null, onClick = onOpenTimer)) {
            TaskHeader(onAdd, emptyList())
        }
    }

    /** The lower section: a row for each task (of [total]) without the edit button. */
    @JvmStatic
    @Composable
    fun listSection(tasks: List<Task>, total: Int, onSelected: (Task) -> Unit, onDeleted: (Task) -> Unit, onToggled: (Task) -> Unit, modifier: Modifier) {
        LazyColumn(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(tasks, key = { it.id }) { task -> TaskRow(task, false, onSelected, onToggled, null, onDeleted) }
        }
    }
}

/** Today's goals (ComposeContentLambda case 14, spaced from above when there are [goals]) and the add button. */
@Composable
private fun TaskHeader(onAdd: () -> Unit, goals: List<Task>) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) { ComposeContentLambda(ArrayList(goals), 14).invoke(this, currentComposer, 0) }
        // The add icon (OnboardingComposableLambda case 25).
        IconButton(onClick = onAdd, modifier = Modifier.testTag("task_add")) { OnboardingComposableLambda(25).invoke(currentComposer, 0) }
    }
}

/** A task: its title and timings (a check when picked), its star, edit and delete buttons; a tap picks it. */
@Composable
private fun TaskRow(
    task: Task,
    picked: Boolean,
    onSelected: (Task) -> Unit,
    onToggled: (Task) -> Unit,
    onEdit: ((Task) -> Unit)?,
    onDeleted: (Task) -> Unit,
) {
    Card(modifier = Modifier.fillMaxWidth().testTag("task_${task.id}").clickable { onSelected(task) }) {
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(task.title, style = MaterialTheme.typography.titleMedium)
                Text(
                    "${task.focusDuration / 60} / ${task.shortBreakDuration / 60} ${stringResource(R.string.label_minute)} × ${task.targetSessions}" +
                        if (picked) "  ✓" else "",
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            IconButton(onClick = { onToggled(task) }, modifier = Modifier.testTag("task_star_${task.id}")) {
                Icon(if (task.isPriority) Icons.Filled.Star else Icons.Outlined.StarOutline, contentDescription = null)
            }
            if (onEdit != null) {
                // The edit icon (OnboardingComposableLambda case 24).
                IconButton(onClick = { onEdit(task) }, modifier = Modifier.testTag("task_edit_${task.id}")) {
                    OnboardingComposableLambda(24).invoke(currentComposer, 0)
                }
            }
            IconButton(onClick = { onDeleted(task) }, modifier = Modifier.testTag("task_delete_${task.id}")) {
                Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.task_delete))
            }
        }
    }
}
