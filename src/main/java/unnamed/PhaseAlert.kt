/*
 * The timer page's phase-complete dialog (HomeScreen draws it). The phase alerts themselves (the
 * start/end sound with the music ducked, the vibration, the dialog's notifyPhase) are given by the
 * home shell's PhaseFeedbackEffect (HomeScreenContent); the dialog it would show (ItemRow) is not
 * in the first commit, so this one is written anew from PomodoroViewModel's members and the
 * dialog strings.
 */
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.renravo.studyaide.R

/**
 * The phase-complete dialog, up while PomodoroViewModel.alertVisibleState is (notifyPhase puts it
 * up, consumeAlert takes it down). After a focus period it offers to skip the break and keep
 * focusing, to take the long break instead of the short one, or to go back to the goals
 * ([onBackToGoals]).
 */
@Composable
fun PhaseCompleteDialog(viewModel: PomodoroViewModel, onBackToGoals: () -> Unit) {
    if (!viewModel.alertVisibleState.value) return
    val phase = viewModel.pendingAlertState.value ?: viewModel.currentPhase()
    fun switchTo(next: PomodoroPhase) {
        viewModel.consumeAlert()
        viewModel.stopCountdown(false)
        viewModel.setPhase(next)
        viewModel.setRemaining(viewModel.durationForPhase(next))
        viewModel.startFreshSession(viewModel)
    }
    AlertDialog(
        onDismissRequest = { viewModel.consumeAlert() },
        modifier = Modifier.testTag("phase_dialog"),
        title = { Text(phaseLabel(phase), modifier = Modifier.testTag("phase_dialog_phase")) },
        text = {
            androidx.compose.foundation.layout.Column {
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
                    viewModel.consumeAlert()
                    onBackToGoals()
                }, modifier = Modifier.testTag("phase_dialog_goals")) {
                    Text(stringResource(R.string.dialog_focus_complete_return_to_goals))
                }
            }
        },
        confirmButton = {
            TextButton(onClick = { viewModel.consumeAlert() }, modifier = Modifier.testTag("phase_dialog_ok")) {
                Text(stringResource(R.string.btn_close))
            }
        },
    )
}
