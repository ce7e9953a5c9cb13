/*
 * The timer settings, the content of the timer page's sheet in its TIMER_SETTINGS state (the first
 * commit's ItemRow.itemRow, ComposeContent case 6, which hands on to this): the focus, short break
 * and long break lengths in minutes, the sessions per cycle and the start and end alert types. The
 * four values are edited locally, each within its range (no length below one minute), and take
 * effect on save (PomodoroViewModel.updateDurations, which stores them and resets the session); an
 * alert type is saved when it is chosen (setFocusAlertType / setBreakAlertType, through
 * AlertTypeUpdater). The alert volume is the sheet's other state, the mixer panel.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renravo.studyaide.R

/** One value with a minus and a plus button, kept within [range]. */
@Composable
private fun StepperRow(label: String, value: Int, range: IntRange, tag: String, onChange: (Int) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(label, modifier = Modifier.width(120.dp))
        OutlinedButton(onClick = { onChange((value - 1).coerceIn(range)) }, modifier = Modifier.testTag("${tag}_minus")) { Text("−") }
        Text("$value", modifier = Modifier.testTag("${tag}_value"))
        OutlinedButton(onClick = { onChange((value + 1).coerceIn(range)) }, modifier = Modifier.testTag("${tag}_plus")) { Text("+") }
    }
}

/** The alert types as the sheet names them, in FocusMode order. */
private val ALERT_LABELS = listOf("None", "Popup", "Vibrate", "Sound 1", "Sound 2", "Sound 3")

/** One alert type choice: a chip per FocusMode, the chosen one selected. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun AlertTypeRow(label: String, selected: FocusMode, tag: String, onSelect: (FocusMode) -> Unit) {
    Text(label)
    FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        FocusMode.entries.forEach { mode ->
            FilterChip(
                selected = mode == selected,
                onClick = { onSelect(mode) },
                label = { Text(ALERT_LABELS[mode.ordinal]) },
                modifier = Modifier.testTag("${tag}_${mode.name}"),
            )
        }
    }
}

@Composable
fun TimerSettingsSheet(viewModel: PomodoroViewModel, onSaved: () -> Unit, onDismiss: () -> Unit) {
    // The edits start from the lengths in use, in whole minutes.
    var focus by remember { mutableIntStateOf(viewModel.focusSecondsState.intValue / 60) }
    var shortBreak by remember { mutableIntStateOf(viewModel.shortBreakSecondsState.intValue / 60) }
    var longBreak by remember { mutableIntStateOf(viewModel.longBreakSecondsState.intValue / 60) }
    var sessions by remember { mutableIntStateOf(viewModel.sessionsPerCycleState.intValue) }
    val startAlert by viewModel.focusTint.collectAsState()
    val endAlert by viewModel.breakTint.collectAsState()
    val minute = stringResource(R.string.label_minute)

    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier.padding(horizontal = 24.dp).verticalScroll(rememberScrollState()),
    ) {
        Text(stringResource(R.string.activity_setting_title), style = MaterialTheme.typography.titleLarge)
        StepperRow("Focus ($minute)", focus, 1..120, "focus") { focus = it }
        StepperRow("Short break ($minute)", shortBreak, 1..60, "short_break") { shortBreak = it }
        StepperRow("Long break ($minute)", longBreak, 1..60, "long_break") { longBreak = it }
        StepperRow(stringResource(R.string.onboarding_plan_label_cycle), sessions, 1..12, "sessions") { sessions = it }
        AlertTypeRow("Focus start alert", startAlert, "focus_alert") { viewModel.setFocusAlertType(it) }
        AlertTypeRow("Focus end alert", endAlert, "break_alert") { viewModel.setBreakAlertType(it) }
        Row(modifier = Modifier.align(Alignment.End)) {
            TextButton(onClick = onDismiss) { ComposeSwitchLambda(2).invoke(null, currentComposer, 0) }
            TextButton(
                onClick = {
                    viewModel.updateDurations(focus, shortBreak, longBreak, sessions)
                    onSaved()
                },
                modifier = Modifier.testTag("timer_settings_save"),
            ) { ComposeSwitchLambda(14).invoke(null, currentComposer, 0) }
        }
    }
}
