/*
 * The rewarded-ad offer the home shell (HomeScreenContent) shows for users without premium after
 * a focus period, when the ad policy allows an ad (its reward effect, BackgroundSaveCoroutine
 * kind 6, puts it up with the reason "focus_complete"): the reward pass it earns, and a short
 * countdown after which the ad shows by itself unless the user watches it at once (onWatch,
 * HomeActions mode 1) or skips it (onCancel).
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renravo.studyaide.R
import kotlinx.coroutines.delay

/** Seconds the reward offer counts down before its ad shows by itself. */
private const val OFFER_COUNTDOWN_SECONDS = 5

/** The reward pass length in hours from remote config (sub_reward_pass_hours); 2 when unset, as AdPolicy. */
internal fun rewardPassHours(): Int {
    val hours = try {
        if (RemoteConfigManager.remoteConfig == null) RemoteConfigManager.initialize()
        RemoteConfigManager.remoteConfig?.getLong("sub_reward_pass_hours") ?: 0L
    } catch (e: Throwable) {
        0L
    }
    return if (hours <= 0) 2 else hours.toInt()
}

object RewardedAdCallback {
    /**
     * The offer for [reason]; [elapsedSeconds] of its countdown have already run. When the
     * countdown runs out, the auto-trigger is logged and [onWatch] shows the ad.
     */
    @JvmStatic
    @Composable
    fun show(onCancel: () -> Unit, onWatch: () -> Unit, modifier: Modifier?, reason: String, elapsedSeconds: Int) {
        val hours = remember { rewardPassHours() }
        var secondsLeft by remember { mutableIntStateOf(OFFER_COUNTDOWN_SECONDS - elapsedSeconds) }
        LaunchedEffect(Unit) {
            while (secondsLeft > 0) {
                delay(1_000L)
                secondsLeft--
            }
            Analytics.log(RewardedInterstitialCountdownAutoTriggered(reason))
            onWatch()
        }
        AlertDialog(
            onDismissRequest = {},
            title = { Text(stringResource(R.string.home_reward_pass_title_format, hours)) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(stringResource(R.string.home_reward_pass_desc_format, hours))
                    Text(stringResource(R.string.reward_offer_countdown_format, secondsLeft), modifier = Modifier.testTag("reward_offer_countdown"))
                }
            },
            confirmButton = {
                TextButton(onClick = onWatch) { Text(stringResource(R.string.rewarded_interstitial_countdown_watch)) }
            },
            dismissButton = {
                TextButton(onClick = onCancel) { Text(stringResource(R.string.rewarded_interstitial_countdown_skip)) }
            },
            modifier = (modifier ?: Modifier).testTag("reward_offer"),
        )
    }
}
