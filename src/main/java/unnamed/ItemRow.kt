/*
 * The phase-complete dialog the home shell (HomeScreenContent) shows while the timer's
 * phaseDialogVisible is up (PomodoroViewModel.notifyPhase puts it up for a phase whose alert is
 * the popup; its dismiss, TimerInitializer kind 5, takes it down). After a focus period it also
 * offers to skip the break and keep focusing, to take the long break instead of the short one, or
 * to go back to the goals (the tasks page, asked for through Home's LoadingSource). It reads the
 * timer and the page request from Home's view model store.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renravo.studyaide.R

object ItemRow {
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
}
