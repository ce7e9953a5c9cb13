/*
 * The timer page's phase alerts and its phase-complete dialog. When the phase changes (not on the
 * first phase seen, and never for READY), the alert chosen for it runs: a focus period's start
 * takes the start alert (PomodoroViewModel.focusTint), a break's start, the end of a focus
 * period, the end alert (breakTint). By FocusMode: nothing, the phase dialog (notifyPhase, except
 * for a long break while the cycle's level summary is up), one 500 ms vibration, or the
 * start_0N / end_0N sound at the alert volume (tickVolume). The home shell's PhaseFeedbackEffect
 * does the same from HomeScreenContent's first-commit body, which is not in the build (it needs
 * HomeActivity.soundJob and the BGM-ducking fadeInSound); this is written anew for the timer page
 * from that effect and the view model's members.
 */
package unnamed

import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.renravo.studyaide.R
import timber.log.Timber

/** The sound of [mode] for the start of [phase] (start_0N for focus, end_0N for a break); 0 for none. */
fun phaseSound(phase: PomodoroPhase, mode: FocusMode): Int {
    val n = when (mode) {
        FocusMode.SOUND_1 -> 1
        FocusMode.SOUND_2 -> 2
        FocusMode.SOUND_3 -> 3
        else -> return 0
    }
    return when (phase) {
        PomodoroPhase.FOCUS -> listOf(R.raw.start_01, R.raw.start_02, R.raw.start_03)[n - 1]
        PomodoroPhase.SHORT_BREAK, PomodoroPhase.LONG_BREAK -> listOf(R.raw.end_01, R.raw.end_02, R.raw.end_03)[n - 1]
        PomodoroPhase.READY -> 0
    }
}

/** Runs the alerts of the timer's phase changes while the timer page is shown. */
@Composable
fun PhaseFeedback(viewModel: PomodoroViewModel) {
    val context = LocalContext.current
    val phase = viewModel.activePhaseState.value
    val startMode by viewModel.focusTint.collectAsState()
    val endMode by viewModel.breakTint.collectAsState()
    val volume by viewModel.tickVolume.collectAsState()
    val currentStart by rememberUpdatedState(startMode)
    val currentEnd by rememberUpdatedState(endMode)
    val currentVolume by rememberUpdatedState(volume)
    val lastPhase = remember { mutableStateOf<PomodoroPhase?>(null) }
    // The sound playing now; a new one replaces it.
    val player = remember { arrayOfNulls<MediaPlayer>(1) }
    DisposableEffect(Unit) {
        onDispose {
            player[0]?.release()
            player[0] = null
        }
    }

    LaunchedEffect(phase) {
        val previous = lastPhase.value
        lastPhase.value = phase
        // The first phase seen is only recorded; a repeated phase and READY give nothing.
        if (previous == null || previous == phase || phase == PomodoroPhase.READY) return@LaunchedEffect
        val mode = if (phase == PomodoroPhase.FOCUS) currentStart else currentEnd
        when (mode) {
            FocusMode.NONE -> Unit
            FocusMode.POPUP ->
                if (phase != PomodoroPhase.LONG_BREAK || !viewModel.longBreakSilenced.value) {
                    viewModel.notifyPhase(AdPhase.entries[phase.ordinal])
                }
            FocusMode.VIBRATE -> vibrateOnce(context)
            FocusMode.SOUND_1, FocusMode.SOUND_2, FocusMode.SOUND_3 ->
                playSound(context, phaseSound(phase, mode), currentVolume, player)
        }
    }
}

private fun vibrateOnce(context: Context) {
    val vibrator: Vibrator? = if (Build.VERSION.SDK_INT >= 31) {
        (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager)?.defaultVibrator
    } else {
        @Suppress("DEPRECATION")
        context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    }
    vibrator?.vibrate(VibrationEffect.createOneShot(500L, VibrationEffect.DEFAULT_AMPLITUDE))
}

private fun playSound(context: Context, resId: Int, volume: Float, holder: Array<MediaPlayer?>) {
    if (resId == 0) return
    holder[0]?.release()
    holder[0] = null
    try {
        val mediaPlayer = MediaPlayer.create(context, resId) ?: return
        mediaPlayer.setVolume(volume, volume)
        mediaPlayer.setOnCompletionListener {
            it.release()
            if (holder[0] === it) holder[0] = null
        }
        holder[0] = mediaPlayer
        mediaPlayer.start()
    } catch (e: Exception) {
        Timber.tag("PhaseFeedback")
        Timber.w(e, "phase sound not played")
    }
}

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
