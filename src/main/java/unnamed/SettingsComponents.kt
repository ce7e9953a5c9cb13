/*
 * The settings screen's building blocks that no file of the first commit declares (the settings list,
 * ComposableLambdaWrapper, calls them): a section title, a tappable preference row (drawn by the
 * first commit's settings row, ComposeContentLambda kind 4), the daily study
 * reminder block (switch, time and days, around the first commit's toggle, time picker and day
 * selector), the promo-code dialog, and the reminder's save and report steps that the first
 * commit's callbacks (ComposableLambdaWrapper case 7, SuspendDispatchLambda cases 13 and 14) call.
 */
package unnamed

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renravo.studyaide.R
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object SettingsComponents {

    /** A section heading in the primary colour. */
    @JvmStatic
    @Composable
    fun SectionTitle(title: String) {
        Text(
            title,
            modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 8.dp),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleSmall,
        )
    }

    /**
     * One tappable row: the title, and below it the summary when there is one; the first commit's
     * settings row (ComposeContentLambda kind 4) draws it.
     */
    @JvmStatic
    @Composable
    fun PreferenceItem(title: String, summary: String? = null, onClick: () -> Unit) {
        ComposeContentLambda(SettingsItem(title, summary, onClick), 4).invoke(null, currentComposer, 0)
    }

    /**
     * The daily study reminder: a switch that turns it on or off and, below it, its time and its
     * weekdays. The switch runs the first commit's toggle (SuspendDispatchLambda case 13: where
     * Android asks for the notification permission, it asks first and the grant turns the reminder
     * on); tapping the time opens the first commit's time picker (TimePickerDialog), whose choice goes
     * to ComposableLambdaWrapper case 7; tapping the weekdays opens the first commit's day selector
     * (ComposeContent case 9), whose choice goes to SuspendDispatchLambda case 14. Every change is
     * stored in ReminderStore and the reminder is scheduled again from it.
     */
    @JvmStatic
    @Composable
    fun InlineSettingsBlock() {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val store = remember(context) { ReminderStore(context) }
        val profileState = remember {
            mutableStateOf(ProfileSource(false, ReminderTime.DEFAULT, ModeEnum.DEFAULT))
        }
        LaunchedEffect(store) {
            store.settings.collect { profileState.value = it }
        }
        val timeDialogState = remember { mutableStateOf(false) }
        val daysDialogState = remember { mutableStateOf(false) }
        val profile = profileState.value
        val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) SuspendDispatchLambda(context, null, scope, store, profileState, 13).invoke(true)
        }
        val onToggle = remember(store, permission) { SuspendDispatchLambda(context, permission, scope, store, profileState, 13) }

        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                stringResource(R.string.onboarding_plan_label_notification),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodyLarge,
            )
            Switch(checked = profile.enabled, onCheckedChange = { onToggle.invoke(it) })
        }
        if (profile.enabled) {
            PreferenceItem(
                stringResource(R.string.onboarding_plan_value_daily, profile.time.key()),
                null,
            ) { timeDialogState.value = true }
            PreferenceItem(
                profile.days.daysOfWeek.sorted().joinToString(" ") {
                    DayOfWeek.of(it).getDisplayName(TextStyle.SHORT, Locale.getDefault())
                },
                null,
            ) { daysDialogState.value = true }
        }
        if (daysDialogState.value) {
            val daySelector = remember(profile) {
                ComposeContent(
                    9,
                    profile.days,
                    SuspendDispatchLambda(daysDialogState, profileState, scope, store, context),
                    { daysDialogState.value = false },
                )
            }
            daySelector.invoke(null, currentComposer, 0)
        }
        if (timeDialogState.value) {
            val onTimeSelected = remember(store, context) {
                ComposableLambdaWrapper(timeDialogState, profileState, scope, store, context, 7)
            }
            TimePickerDialog(
                profile.time.hour,
                profile.time.minute,
                { hour, minute -> onTimeSelected.invoke(hour, minute) },
                { timeDialogState.value = false },
                title = stringResource(R.string.onboarding_plan_label_notification),
            )
        }
    }

    /**
     * Stores [profile] in [store] (its flow then updates the screen) and schedules the reminder
     * again from the stored settings.
     */
    @JvmStatic
    fun saveProfile(scope: CoroutineScope, store: ReminderStore, context: Context, profile: ProfileSource) {
        val appContext = context.applicationContext
        scope.launch {
            store.save(profile)
            FocusModeFactory.INSTANCE.scheduleReminder(appContext, ScheduleTrigger.SETTINGS)
        }
    }

    /** Reports the reminder's setting (on or off, time, days) as analytics user properties. */
    @JvmStatic
    fun reportChange(enabled: Boolean, time: String, days: String) {
        Analytics.setUserProperty("reminder_enabled", enabled.toString())
        Analytics.setUserProperty("reminder_time", time)
        Analytics.setUserProperty("reminder_days", days)
    }

    /**
     * The promo-code dialog: a text field and a redeem button that hands the trimmed code on; its
     * title, field label and buttons are the first commit's (OnboardingComposableLambda cases 5
     * and 6, ComposeSwitchLambda cases 11 and 12).
     */
    @JvmStatic
    @Composable
    fun PromoCodeDialog(onDismiss: () -> Unit, onSubmit: (String) -> Unit) {
        var code by remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { OnboardingComposableLambda(5).invoke(currentComposer, 0) },
            text = {
                OutlinedTextField(
                    value = code,
                    onValueChange = { code = it },
                    singleLine = true,
                    label = { OnboardingComposableLambda(6).invoke(currentComposer, 0) },
                )
            },
            confirmButton = {
                TextButton(onClick = { onSubmit(code.trim()) }, enabled = code.isNotBlank()) {
                    ComposeSwitchLambda(11).invoke(null, currentComposer, 0)
                }
            },
            dismissButton = {
                TextButton(onClick = onDismiss) { ComposeSwitchLambda(12).invoke(null, currentComposer, 0) }
            },
        )
    }
}
