/*
 * The upgrade prompt shown from the settings, music and tasks screens: while visible, a dialog with
 * the Premium benefits. Its source ("settings", "music", "tasks") is logged when it is shown.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renravo.studyaide.R
import timber.log.Timber

object UpgradePrompt {

    private val BENEFITS = listOf(
        R.string.subscription_benefit_music_title to R.string.subscription_benefit_music_desc,
        R.string.subscription_benefit_pomodoro_title to R.string.subscription_benefit_pomodoro_desc,
        R.string.subscription_benefit_no_ads_title to R.string.subscription_benefit_no_ads_desc,
        R.string.subscription_benefit_routine_title to R.string.subscription_benefit_routine_desc,
        R.string.subscription_benefit_future_title to R.string.subscription_benefit_future_desc,
    )

    /**
     * Shows the prompt while [visible]; [onDismiss] closes it. [title] and [message], when given,
     * replace the default heading and the benefits list's heading.
     */
    @JvmStatic
    @Composable
    fun show(visible: Boolean, onDismiss: () -> Unit, source: String, title: String? = null, message: String? = null) {
        if (!visible) return
        LaunchedEffect(source) { Timber.tag("UpgradePrompt").i("shown from %s", source) }
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(title ?: stringResource(R.string.activity_setting_title_upgrade)) },
            text = {
                Column {
                    Text(
                        message ?: stringResource(R.string.subscription_plan_benefits),
                        style = MaterialTheme.typography.titleSmall,
                    )
                    BENEFITS.forEach { (benefitTitle, benefitDesc) ->
                        Column(Modifier.padding(top = 8.dp)) {
                            Text(stringResource(benefitTitle), style = MaterialTheme.typography.bodyLarge)
                            Text(stringResource(benefitDesc), style = MaterialTheme.typography.bodyMedium)
                        }
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.btn_close)) }
            },
        )
    }
}
