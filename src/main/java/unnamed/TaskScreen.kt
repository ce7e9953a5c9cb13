/*
 * The Home pager's second page (screen name "TaskScreen"): the study tasks. It lists the tasks of
 * TaskRepositoryImpl (seeded once from the preset asset), filtered by TaskPriorityMode, and lets
 * the user add a task, edit one, star or unstar one, delete one after a confirmation, and pick one
 * for the timer, which hands its title and timings to PomodoroViewModel. The form saves no task
 * without a title. Free users keep at most sub_max_free_tasks tasks (Remote Config, default 3);
 * past it the upgrade prompt shows instead of the form; premium users have no limit. The first
 * commit names this page but does not hold it; it is written from the repository's and the view
 * model's members and the string resources the code names.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.StarOutline
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renravo.studyaide.R
import com.renravo.studyaide.feature.pomodoro.data.repository.TaskRepositoryImpl
import com.renravo.studyaide.feature.pomodoro.domain.model.Task
import kotlinx.coroutines.launch

/** Remote Config key of the free users' task limit and its default. */
private const val MAX_FREE_TASKS_KEY = "sub_max_free_tasks"
private const val MAX_FREE_TASKS_DEFAULT = 3

/** The free users' task limit: the Remote Config value when it is positive, else 3. */
fun maxFreeTasks(): Int {
    val value = RemoteConfigManager.getConfigLong(MAX_FREE_TASKS_KEY).toInt()
    return if (value > 0) value else MAX_FREE_TASKS_DEFAULT
}

/** The tasks [mode] shows, in list order. */
fun filterTasks(tasks: List<Task>, mode: TaskPriorityMode): List<Task> = when (mode) {
    TaskPriorityMode.ALL -> tasks
    TaskPriorityMode.PRIORITY -> tasks.filter { it.isPriority }
    TaskPriorityMode.OTHERS -> tasks.filter { !it.isPriority }
}

/**
 * The task page. [onTaskPicked] runs after a task was handed to the timer (the pager moves to the
 * timer page), and [onLimitReached] when a free user tries to add a task over the limit, as the
 * upgrade prompt comes up.
 */
@Composable
fun TaskScreen(
    repository: TaskRepositoryImpl,
    viewModel: PomodoroViewModel,
    modifier: Modifier = Modifier,
    onTaskPicked: () -> Unit = {},
    onLimitReached: () -> Unit = {},
) {
    val scope = rememberCoroutineScope()
    val tasks by repository.observeTasks().collectAsState(initial = emptyList())
    val premium by PremiumRepository.premium.collectAsState()
    var mode by remember { mutableStateOf(TaskPriorityMode.ALL) }
    var adding by remember { mutableStateOf(false) }
    var deleting by remember { mutableStateOf<Task?>(null) }
    var editing by remember { mutableStateOf<Task?>(null) }
    var upgrade by remember { mutableStateOf(false) }

    // The presets are seeded on the first visit only (the repository keeps a flag).
    LaunchedEffect(repository) { repository.initializePresets() }

    Column(modifier = modifier.fillMaxSize().padding(16.dp).testTag("task_screen")) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.task_today_goals), style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
            Button(
                onClick = {
                    if (!premium && tasks.size >= maxFreeTasks()) {
                        upgrade = true
                        onLimitReached()
                    } else {
                        adding = true
                    }
                },
                modifier = Modifier.testTag("task_add"),
            ) { Text(stringResource(R.string.task_add)) }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            FilterChip(selected = mode == TaskPriorityMode.ALL, onClick = { mode = TaskPriorityMode.ALL }, label = { Text("All") })
            FilterChip(
                selected = mode == TaskPriorityMode.PRIORITY,
                onClick = { mode = TaskPriorityMode.PRIORITY },
                label = { Text(stringResource(R.string.task_list_starred_desc)) },
            )
            FilterChip(selected = mode == TaskPriorityMode.OTHERS, onClick = { mode = TaskPriorityMode.OTHERS }, label = { Text("Others") })
        }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.fillMaxWidth()) {
            items(filterTasks(tasks, mode), key = { it.id }) { task ->
                val picked = viewModel.selectedTaskId == task.id
                Card(
                    modifier = Modifier.fillMaxWidth().testTag("task_${task.id}").clickable {
                        // Picking a task links it to the timer and takes its timings (seconds to
                        // whole minutes).
                        viewModel.pickTask(task.id, task.title)
                        viewModel.applyTaskDurations(
                            task.focusDuration / 60,
                            task.shortBreakDuration / 60,
                            task.longBreakDuration / 60,
                            task.targetSessions,
                        )
                        onTaskPicked()
                    },
                ) {
                    Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                        Column(modifier = Modifier.weight(1f)) {
                            Text(task.title, style = MaterialTheme.typography.titleMedium)
                            Text(
                                "${task.focusDuration / 60} / ${task.shortBreakDuration / 60} ${stringResource(R.string.label_minute)} × ${task.targetSessions}" +
                                    if (picked) "  ✓" else "",
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                        IconButton(
                            onClick = { scope.launch { repository.updateTask(task.copy(isPriority = !task.isPriority)) } },
                            modifier = Modifier.testTag("task_star_${task.id}"),
                        ) {
                            Icon(if (task.isPriority) Icons.Filled.Star else Icons.Outlined.StarOutline, contentDescription = null)
                        }
                        IconButton(onClick = { editing = task }, modifier = Modifier.testTag("task_edit_${task.id}")) {
                            Icon(Icons.Filled.Edit, contentDescription = stringResource(R.string.task_list_edit_desc))
                        }
                        IconButton(onClick = { deleting = task }, modifier = Modifier.testTag("task_delete_${task.id}")) {
                            Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.task_delete))
                        }
                    }
                }
            }
        }
    }

    if (adding) {
        TaskFormDialog(
            onDismiss = { adding = false },
            onSave = { task ->
                adding = false
                scope.launch { repository.updateTask(task) }
            },
        )
    }
    editing?.let { original ->
        // The edited copy keeps the task's id, so the save replaces its row.
        TaskFormDialog(
            initial = original,
            onDismiss = { editing = null },
            onSave = { task ->
                editing = null
                scope.launch { repository.updateTask(task) }
                if (viewModel.selectedTaskId == task.id) viewModel.pickTask(task.id, task.title)
            },
        )
    }
    UpgradePrompt.show(upgrade, { upgrade = false }, "tasks")
    deleting?.let { task ->
        AlertDialog(
            onDismissRequest = { deleting = null },
            title = { Text(stringResource(R.string.task_delete)) },
            text = { Text(task.title) },
            confirmButton = {
                TextButton(onClick = {
                    deleting = null
                    scope.launch { repository.deleteTask(task.id) }
                    // A deleted task no longer feeds the timer.
                    if (viewModel.selectedTaskId == task.id) viewModel.pickTask(null, null)
                }, modifier = Modifier.testTag("task_delete_confirm")) { Text(stringResource(R.string.task_delete)) }
            },
            dismissButton = { TextButton(onClick = { deleting = null }) { Text(stringResource(R.string.dialog_cancel)) } },
        )
    }
}

/**
 * The task form: a title, the focus and break minutes and the sessions per cycle. Without
 * [initial] it adds a task; with it, it edits that task (its other fields are kept).
 */
@Composable
fun TaskFormDialog(onDismiss: () -> Unit, onSave: (Task) -> Unit, initial: Task? = null) {
    var title by remember { mutableStateOf(initial?.title ?: "") }
    var focus by remember { mutableIntStateOf(initial?.let { it.focusDuration / 60 } ?: 25) }
    var shortBreak by remember { mutableIntStateOf(initial?.let { it.shortBreakDuration / 60 } ?: 5) }
    var sessions by remember { mutableIntStateOf(initial?.targetSessions ?: 4) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(if (initial == null) R.string.task_add else R.string.task_list_edit_desc)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(value = title, onValueChange = { title = it }, singleLine = true, modifier = Modifier.testTag("task_title"))
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("Focus $focus")
                    TextButton(onClick = { focus = (focus - 5).coerceAtLeast(5) }) { Text("−") }
                    TextButton(onClick = { focus = (focus + 5).coerceAtMost(120) }) { Text("+") }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("Break $shortBreak")
                    TextButton(onClick = { shortBreak = (shortBreak - 1).coerceAtLeast(1) }) { Text("−") }
                    TextButton(onClick = { shortBreak = (shortBreak + 1).coerceAtMost(60) }) { Text("+") }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("× $sessions")
                    TextButton(onClick = { sessions = (sessions - 1).coerceAtLeast(1) }) { Text("−") }
                    TextButton(onClick = { sessions = (sessions + 1).coerceAtMost(12) }) { Text("+") }
                }
            }
        },
        confirmButton = {
            TextButton(
                enabled = title.isNotBlank(),
                onClick = {
                    // Timings are stored in seconds; the long break keeps the task's own (or the default).
                    val base = initial ?: Task(title = "")
                    onSave(base.copy(title = title.trim(), focusDuration = focus * 60, shortBreakDuration = shortBreak * 60, targetSessions = sessions))
                },
                modifier = Modifier.testTag("task_save"),
            ) { Text(stringResource(R.string.task_add)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.dialog_cancel)) } },
    )
}
