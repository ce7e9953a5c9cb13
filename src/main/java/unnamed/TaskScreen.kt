/*
 * The Home pager's second page (screen name "TaskScreen"): the study tasks. The list is the first
 * commit's TaskListContent (its filter, rows and upgrade prompt in TaskList.kt); this file holds
 * the page's state around it: the tasks of TaskContext's TaskRepositoryImpl (seeded once from the
 * preset asset) and its selected task, the add and edit form (the first commit's ComposeContent
 * cases 0 and 1 over the form written here), the delete confirmation (the delete is ActionRunner
 * kind 0), picking a task for the timer (which hands its title and timings to PomodoroViewModel;
 * while a session runs, after the task-change question) and the free-task limit. The form saves no
 * task without a title. Free users keep at most sub_max_free_tasks tasks (Remote Config, default 3); past it the
 * upgrade prompt shows instead of the form; premium users have no limit.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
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
import com.renravo.studyaide.feature.pomodoro.domain.model.Task
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Remote Config key of the free users' task limit and its default. */
private const val MAX_FREE_TASKS_KEY = "sub_max_free_tasks"
private const val MAX_FREE_TASKS_DEFAULT = 3

/** The free users' task limit: the Remote Config value when it is positive, else 3. */
fun maxFreeTasks(): Int {
    val value = RemoteConfigManager.getConfigLong(MAX_FREE_TASKS_KEY).toInt()
    return if (value > 0) value else MAX_FREE_TASKS_DEFAULT
}

/**
 * The task page on Home's [pagerState]: a picked task goes to the timer and the pager moves to the
 * timer page. [onLimitReached] runs when a free user tries to add a task over the limit, as the
 * upgrade prompt comes up.
 */
@Composable
fun TaskScreen(
    taskContext: TaskContext,
    viewModel: PomodoroViewModel,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    onLimitReached: () -> Unit = {},
) {
    val scope = rememberCoroutineScope()
    val repository = taskContext.repository
    val tasks = repository.observeTasks().collectAsState(initial = emptyList())
    val premium = PremiumRepository.premium.collectAsState()
    val totalCount = remember { derivedStateOf { tasks.value.size } }
    val selected = taskContext.selectedTaskId.collectAsState()
    val uiState = remember { derivedStateOf { TaskUiState(selected.value) } }
    val upgrade = remember { mutableStateOf(false) }
    var adding by remember { mutableStateOf(false) }
    var deleting by remember { mutableStateOf<Task?>(null) }
    val deleteDialog = remember { mutableStateOf(false) }
    var editing by remember { mutableStateOf<Task?>(null) }
    var changing by remember { mutableStateOf<Task?>(null) }

    // The presets are seeded on the first visit only (the repository keeps a flag).
    LaunchedEffect(repository) { repository.initializePresets() }

    val callbacks = remember(pagerState, onLimitReached) {
        TaskCallbacks(
            onAdd = {
                if (!premium.value && tasks.value.size >= maxFreeTasks()) {
                    upgrade.value = true
                    onLimitReached()
                } else {
                    adding = true
                }
            },
            onEdit = { editing = it },
            onOpenTimer = { scope.launch(block = OpenScreenBlock(pagerState, null, 1)) },
            onUpgrade = { upgrade.value = true },
        )
    }
    // Picking a task links it to the timer, takes its timings and moves to the timer page
    // (SuspendDispatchLambda case 10, which also closes the upgrade prompt).
    val pick = remember(pagerState) { SuspendDispatchLambda(taskContext, viewModel, scope, pagerState, upgrade, 10) }
    val content = remember(callbacks) {
        TaskListContent(
            false, uiState, callbacks, tasks, totalCount,
            // While a session runs, another task is picked only after the task-change question.
            { task: Task -> if (viewModel.isRunningState() && viewModel.selectedTaskId != task.id) changing = task else pickTask(viewModel, pick, task) },
            // The star flips the task's priority through block 15 of DispatchingSuspendLambda.
            { task: Task ->
                @Suppress("UNCHECKED_CAST")
                scope.launch(block = DispatchingSuspendLambda(ToggleTaskPriority(repository), task, null, 15) as suspend CoroutineScope.() -> Unit)
            },
            { task: Task ->
                deleting = task
                deleteDialog.value = true
            },
            upgrade,
        )
    }
    Column(modifier = modifier.fillMaxSize().testTag("task_screen")) {
        content.invoke(this, currentComposer, 0)
    }

    // The form is the first commit's ComposeContent: case 1 adds a task (ContextLambda kind 1),
    // case 0 edits one (OneArgLambda kind 0) and offers its delete (ActionRunner kind 0).
    if (adding) {
        ComposeContent(taskContext, { _: Any? -> adding = false }, { adding = false }).invoke(null, currentComposer, 0)
    }
    editing?.let { original ->
        ComposeContent(0, original, taskContext, {
            editing = null
            // A delete from the form cleared the list's selection of the task: the timer lets it go too.
            if (viewModel.selectedTaskId == original.id && taskContext.selectedTaskId.value != original.id) viewModel.pickTask(null, null)
        }).invoke(null, currentComposer, 0)
    }
    // An edited title of the picked task reaches the timer.
    LaunchedEffect(tasks.value) {
        tasks.value.firstOrNull { it.id == viewModel.selectedTaskId && it.title != viewModel.selectedTaskTitle }?.let { viewModel.pickTask(it.id, it.title) }
    }
    changing?.let { task ->
        // The question's title, message and buttons are OnboardingComposableLambda cases 22 and
        // 23 and ComposeSwitchLambda cases 29 (change) and 2 (cancel): the current session ends
        // and the timer starts over with the new task.
        AlertDialog(
            onDismissRequest = { changing = null },
            title = { OnboardingComposableLambda(22).invoke(currentComposer, 0) },
            text = { OnboardingComposableLambda(23).invoke(currentComposer, 0) },
            confirmButton = {
                TextButton(onClick = {
                    changing = null
                    viewModel.resetWorkflow()
                    pickTask(viewModel, pick, task)
                }, modifier = Modifier.testTag("task_change_confirm")) { ComposeSwitchLambda(29).invoke(this, currentComposer, 0) }
            },
            dismissButton = { TextButton(onClick = { changing = null }) { ComposeSwitchLambda(2).invoke(this, currentComposer, 0) } },
        )
    }
    deleting?.takeIf { deleteDialog.value }?.let { task ->
        // The confirmation hands the task to the delete (ActionRunner kind 18), which also closes
        // it: kind 0 deletes it on TaskContext's scope and clears the list's selection of it.
        val confirm = remember(task) {
            ActionRunner(18, { deleted: Task ->
                // A deleted task no longer feeds the timer.
                ActionRunner(taskContext, { if (viewModel.selectedTaskId == deleted.id) viewModel.pickTask(null, null) }, deleted, 0).invoke()
            }, task, deleteDialog)
        }
        AlertDialog(
            onDismissRequest = { deleteDialog.value = false },
            title = { Text(stringResource(R.string.task_delete)) },
            text = { Text(task.title) },
            confirmButton = {
                // The buttons' labels are ComposeSlotRenderer cases 3 (task_delete) and 4 (dialog_cancel).
                TextButton(onClick = { confirm.invoke() }, modifier = Modifier.testTag("task_delete_confirm")) {
                    ComposeSlotRenderer(3).invoke(this, currentComposer, 0)
                }
            },
            dismissButton = { TextButton(onClick = { deleteDialog.value = false }) { ComposeSlotRenderer(4).invoke(this, currentComposer, 0) } },
        )
    }
}

/**
 * Links [task] to the timer (its title and id) and runs the pick ([pick], SuspendDispatchLambda
 * case 10: the list's selection, the task's timings, the timer page).
 */
private fun pickTask(viewModel: PomodoroViewModel, pick: (Task) -> Any?, task: Task) {
    viewModel.pickTask(task.id, task.title)
    pick.invoke(task)
}

/**
 * The task form (ComposeHelpers.TaskEditForm): a title, the focus and break minutes and the
 * sessions per cycle. Without [initial] it adds a task; with it, it edits that task (its other
 * fields are kept) and, with [onDelete], offers its delete.
 */
@Composable
fun TaskFormDialog(onDismiss: () -> Unit, onSave: (Task) -> Unit, initial: Task? = null, onDelete: (() -> Unit)? = null) {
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
        // The buttons' labels are ComposeSlotRenderer cases 5 (btn_save), 3 (task_delete) and 4 (dialog_cancel).
        confirmButton = {
            TextButton(
                enabled = title.isNotBlank(),
                onClick = {
                    // Timings are stored in seconds; the long break keeps the task's own (or the default).
                    val base = initial ?: Task(title = "")
                    onSave(base.copy(title = title.trim(), focusDuration = focus * 60, shortBreakDuration = shortBreak * 60, targetSessions = sessions))
                },
                modifier = Modifier.testTag("task_save"),
            ) { ComposeSlotRenderer(5).invoke(this, currentComposer, 0) }
        },
        dismissButton = {
            Row {
                if (onDelete != null) {
                    TextButton(onClick = onDelete, modifier = Modifier.testTag("task_form_delete")) { ComposeSlotRenderer(3).invoke(this, currentComposer, 0) }
                }
                TextButton(onClick = onDismiss) { ComposeSlotRenderer(4).invoke(this, currentComposer, 0) }
            }
        },
    )
}
