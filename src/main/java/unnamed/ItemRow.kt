/*
 * The phase-complete dialog the home shell (HomeScreenContent) shows while the timer's
 * phaseDialogVisible is up (PomodoroViewModel.notifyPhase puts it up for a phase whose alert is
 * the popup; its dismiss, TimerInitializer kind 5, takes it down). After a focus period it also
 * offers to skip the break and keep focusing, to take the long break instead of the short one, or
 * to go back to the goals (the tasks page, asked for through Home's LoadingSource). It reads the
 * timer and the page request from Home's view model store. It also holds the timer page sheet's
 * settings (itemRow, ComposeContent case 6) and the reminder's day selector (modeSelector,
 * ComposeContent case 9), which the first commit calls here.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.FilterChip
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renravo.studyaide.R
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

object ItemRow {
    /** Home's snackbar host (PlayerScreen places it over the player bar): [hostState]'s messages. */
    @JvmStatic
    @Composable
    fun show(hostState: SnackbarHostState, modifier: Modifier, snackbar: (@Composable (SnackbarData) -> Unit)? = null) {
        if (snackbar != null) SnackbarHost(hostState, modifier, snackbar) else SnackbarHost(hostState, modifier)
    }

    @JvmStatic
    @Composable
    fun show(visible: Boolean, dialogPhase: AdPhase?, onDismiss: () -> Unit) {
        if (!visible || dialogPhase == null) return
        val viewModel: PomodoroViewModel = viewModel()
        val pages: LoadingSource = viewModel()
        val phase = PomodoroPhase.entries[dialogPhase.ordinal]
        fun switchTo(next: PomodoroPhase) {
            onDismiss()
            viewModel.stopCountdown(false)
            viewModel.setPhase(next)
            viewModel.setRemaining(viewModel.durationForPhase(next))
            viewModel.startFreshSession(viewModel)
        }
        AlertDialog(
            onDismissRequest = onDismiss,
            modifier = Modifier.testTag("phase_dialog"),
            title = { Text(phaseLabel(phase), modifier = Modifier.testTag("phase_dialog_phase")) },
            text = {
                Column {
                    if (phase == PomodoroPhase.SHORT_BREAK || phase == PomodoroPhase.LONG_BREAK) {
                        TextButton(onClick = { switchTo(PomodoroPhase.FOCUS) }, modifier = Modifier.testTag("phase_dialog_keep_focus")) {
                            Text(stringResource(R.string.dialog_focus_complete_start_next_without_break))
                        }
                    }
                    if (phase == PomodoroPhase.SHORT_BREAK) {
                        TextButton(onClick = { switchTo(PomodoroPhase.LONG_BREAK) }, modifier = Modifier.testTag("phase_dialog_long_break")) {
                            Text(stringResource(R.string.dialog_focus_complete_start_long_break))
                        }
                    }
                    TextButton(onClick = {
                        onDismiss()
                        pages.isLoading.value = 1
                    }, modifier = Modifier.testTag("phase_dialog_goals")) {
                        Text(stringResource(R.string.dialog_focus_complete_return_to_goals))
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = onDismiss, modifier = Modifier.testTag("phase_dialog_ok")) {
                    Text(stringResource(R.string.btn_close))
                }
            },
        )
    }

    /**
     * The timer page's settings sheet (ComposeContent case 6, TIMER_SETTINGS): the timer settings
     * (TimerSettingsSheet); saving runs [onShow], cancelling [onClose] (both close the sheet).
     */
    @JvmStatic
    @Composable
    fun itemRow(viewModel: PomodoroViewModel, onShow: () -> Unit, onClose: () -> Unit) {
        TimerSettingsSheet(viewModel, onSaved = onShow, onDismiss = onClose)
    }

    /**
     * The reminder's day selector (ComposeContent case 9): the seven weekdays as chips, those of
     * [activeMode] on; confirming hands the chosen days to [onModeChange] (none chosen keeps
     * [activeMode]) and closes through [onClose].
     */
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    @Composable
    fun modeSelector(activeMode: ModeEnum, onModeChange: (ModeEnum) -> Unit, onClose: () -> Unit, modifier: Modifier? = null) {
        var days by remember(activeMode) { mutableStateOf(activeMode.daysOfWeek) }
        AlertDialog(
            onDismissRequest = onClose,
            modifier = modifier ?: Modifier,
            title = { Text(stringResource(R.string.onboarding_plan_label_notification)) },
            text = {
                FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    for (day in DayOfWeek.entries) {
                        FilterChip(
                            selected = day.value in days,
                            onClick = { days = if (day.value in days) days - day.value else days + day.value },
                            label = { Text(day.getDisplayName(TextStyle.SHORT, Locale.getDefault())) },
                            modifier = Modifier.testTag("reminder_day_${day.value}"),
                        )
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = {
                    if (days.isNotEmpty()) onModeChange(ModeEnum(days))
                    onClose()
                }) { ComposeSwitchLambda(1).invoke(null, currentComposer, 0) }
            },
            dismissButton = {
                TextButton(onClick = onClose) { ComposeSwitchLambda(2).invoke(null, currentComposer, 0) }
            },
        )
    }
}
