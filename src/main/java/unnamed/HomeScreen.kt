/*
 * The Home pager's first page (screen name "HomeScreen"): the pomodoro timer. It shows the phase,
 * the picked task, the session within the cycle, the remaining time inside a progress ring, and
 * the controls: start or resume, pause, reset (after a confirmation), the page's sheet (the first
 * commit's ComposeContent case 6: the timer settings, or with the audio view model the volume mixer
 * panel, UiHelpers.volumeMixerPanel), the focus report and the full-screen view (Home's "fullscreen" route, FullScreenTimer.kt). Phase
 * changes give the chosen alert from the home shell (PhaseFeedbackEffect); in popup mode the page
 * shows the phase-complete dialog (PhaseAlert.kt). Everything it
 * shows is read from PomodoroViewModel's snapshot state, so it follows the countdown by itself.
 * The first commit names this page but does not hold it; it is written from the view model's
 * members and the string resources the code names.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.BarChart
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.renravo.studyaide.R

/** The phase as the page names it. */
fun phaseLabel(phase: PomodoroPhase): String = when (phase) {
    PomodoroPhase.READY -> "Ready"
    PomodoroPhase.FOCUS -> "Focus"
    PomodoroPhase.SHORT_BREAK -> "Short break"
    PomodoroPhase.LONG_BREAK -> "Long break"
}

/** Seconds as mm:ss, for example 1500 as "25:00" and 59 as "00:59". */
fun formatClock(seconds: Int): String {
    val s = seconds.coerceAtLeast(0)
    return "%02d:%02d".format(s / 60, s % 60)
}

/**
 * The timer page. [modifier] comes from the pager. The settings sheet opens from the gear at the
 * top; reset asks first, since it ends the session in progress. [onFullScreen], when given, opens the
 * full-screen timer from the button beside the gear.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(
    viewModel: PomodoroViewModel,
    modifier: Modifier = Modifier,
    onFullScreen: (() -> Unit)? = null,
    audioViewModel: AudioPlayerViewModel? = null,
) {
    val phase = viewModel.activePhaseState.value
    // Before a start (READY, also after a reset) the clock shows the full focus length.
    val remaining =
        if (phase == PomodoroPhase.READY) viewModel.durationForPhase(phase) else viewModel.remainingSecondsState.intValue
    val running = viewModel.runningState.value
    val total = viewModel.durationForPhase(phase).coerceAtLeast(1)
    // The page's sheet (the first commit's PlayStateEnum): none, the timer settings or the volume
    // mixer, set by DialogStateSetter kinds 4 and 5 and drawn by ComposeContent case 6.
    val sheetState = remember { mutableStateOf(PlayStateEnum.NONE) }
    var confirmReset by remember { mutableStateOf(false) }
    var showReport by remember { mutableStateOf(false) }

    // When the clock reaches 00:00 while running, the phase ends: the session is recorded and the
    // next phase comes (runCountdown through completePhase).
    val due = running && viewModel.remainingSecondsState.intValue <= 0
    LaunchedEffect(due) {
        if (due) viewModel.completePhase()
    }

    Box(modifier = modifier.fillMaxSize().testTag("home_timer")) {
        Row(Modifier.align(Alignment.TopEnd).padding(8.dp)) {
            if (onFullScreen != null) {
                IconButton(onClick = onFullScreen, modifier = Modifier.testTag("timer_fullscreen_button")) {
                    Icon(Icons.Filled.Fullscreen, contentDescription = "Full screen")
                }
            }
            if (audioViewModel != null) {
                val showVolume = remember(sheetState) { DialogStateSetter(sheetState, 5) }
                IconButton(onClick = { showVolume.invoke() }, modifier = Modifier.testTag("timer_volume_button")) {
                    Icon(Icons.AutoMirrored.Filled.VolumeUp, contentDescription = stringResource(R.string.home_control_volume))
                }
            }
            val showSettings = remember(sheetState) { DialogStateSetter(sheetState, 4) }
            IconButton(onClick = { showSettings.invoke() }, modifier = Modifier.testTag("timer_settings_button")) {
                Icon(Icons.Filled.Settings, contentDescription = stringResource(R.string.activity_setting_title))
            }
        }
        // The report needs the focus_tasks side, so the button shows only when the view model has it.
        if (viewModel.timerService != null) {
            IconButton(
                onClick = { showReport = true },
                modifier = Modifier.align(Alignment.TopStart).padding(8.dp).testTag("timer_report_button"),
            ) {
                Icon(Icons.Filled.BarChart, contentDescription = stringResource(R.string.report_weekly_focus_title))
            }
        }
        Column(
            modifier = Modifier.align(Alignment.Center).padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(phaseLabel(phase), style = MaterialTheme.typography.titleLarge, modifier = Modifier.testTag("timer_phase"))
            // The task picked on the task page, when there is one.
            viewModel.selectedTaskTitleState.value?.let { title ->
                Text(title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.testTag("timer_task"))
            }
            Spacer(Modifier.height(4.dp))
            Text(
                "${stringResource(R.string.onboarding_plan_label_cycle)} ${viewModel.activeCycleState.intValue} / ${viewModel.sessionsPerCycleState.intValue}",
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(Modifier.height(24.dp))
            Box(contentAlignment = Alignment.Center, modifier = Modifier.size(240.dp)) {
                val ringColor = MaterialTheme.colorScheme.primary
                val trackColor = MaterialTheme.colorScheme.surfaceVariant
                // The ring empties as the phase runs: full at its start, empty at 00:00.
                val fraction = remaining.toFloat() / total
                Canvas(modifier = Modifier.fillMaxSize()) {
                    val stroke = Stroke(width = 12.dp.toPx(), cap = StrokeCap.Round)
                    drawArc(trackColor, 0f, 360f, false, style = stroke)
                    drawArc(ringColor, -90f, 360f * fraction, false, style = stroke)
                }
                Text(
                    formatClock(remaining),
                    fontSize = 48.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.testTag("timer_clock"),
                )
            }
            Spacer(Modifier.height(24.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { confirmReset = true }, modifier = Modifier.testTag("timer_reset")) {
                    Icon(Icons.Filled.Refresh, contentDescription = stringResource(R.string.dialog_session_reset_confirm))
                }
                FilledIconButton(
                    onClick = {
                        when {
                            running -> viewModel.stopCountdown(true)
                            // From READY a new session starts at the focus length.
                            phase == PomodoroPhase.READY -> viewModel.startFocusSession()
                            // Otherwise the paused (or waiting) phase runs on from where it is.
                            else -> viewModel.startFreshSession(viewModel)
                        }
                    },
                    modifier = Modifier.size(72.dp).testTag("timer_start_pause"),
                ) {
                    Icon(
                        if (running) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                        contentDescription = if (running) "Pause" else "Start",
                        modifier = Modifier.size(40.dp),
                    )
                }
                Spacer(Modifier.width(48.dp))
            }
        }
    }

    if (confirmReset) {
        AlertDialog(
            onDismissRequest = { confirmReset = false },
            title = { Text(stringResource(R.string.dialog_session_reset_title)) },
            text = { Text(stringResource(R.string.dialog_session_reset_message)) },
            confirmButton = {
                TextButton(onClick = {
                    confirmReset = false
                    viewModel.resetWorkflow()
                }) { Text(stringResource(R.string.dialog_session_reset_confirm)) }
            },
            dismissButton = {
                TextButton(onClick = { confirmReset = false }) { Text(stringResource(R.string.dialog_cancel)) }
            },
        )
    }
    val reportSource = viewModel.timerService
    if (showReport && reportSource != null) {
        Dialog(onDismissRequest = { showReport = false }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            ReportScreen(reportSource, onBack = { showReport = false })
        }
    }
    if (sheetState.value != PlayStateEnum.NONE) {
        ModalBottomSheet(onDismissRequest = { sheetState.value = PlayStateEnum.NONE }) {
            val sheet = remember(viewModel, audioViewModel) { ComposeContent(6, viewModel, audioViewModel, sheetState) }
            sheet.invoke(null, currentComposer, 0)
        }
    }
}
