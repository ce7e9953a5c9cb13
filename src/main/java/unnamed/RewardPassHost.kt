/*
 * The reward banner on Home's timer page, for users without premium: while the reward pass runs it
 * shows the time the pass has left; outside the pass (when RewardBannerTimerCollector shows it) it
 * offers the pass: its CTA runs the first commit's ActionRunner case 11, the rewarded interstitial
 * "focus_complete_banner", whose reward starts the pass (AdRewardHandler -> RewardManager). The
 * offer after a focus period is the home shell's (RewardedAdCallback). The first commit names the
 * banner's pieces (its timer, CTA and action) but holds no body for it; this one is written from
 * the policy and the string resources.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renravo.studyaide.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/** Milliseconds as h:mm:ss, for example 3,599,000 as "0:59:59". */
internal fun formatPassTime(millis: Long): String {
    val seconds = (millis / 1000).coerceAtLeast(0)
    return "%d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)
}

/**
 * The reward banner of the timer page; [rewardManager] is Home's reward pass, [pomodoroViewModel]
 * the timer's, [modifier] places it.
 */
@Composable
fun RewardPassHost(rewardManager: RewardManager, pomodoroViewModel: PomodoroViewModel, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val prefs = rewardManager.preferences
    val policy = rewardManager.policy
    val premium by PremiumRepository.premium.collectAsState()
    val expiry by prefs.rewardPassExpiryFlow.collectAsState(0L)
    // The last ad's time and cooldown are stored after the pass (AdPolicy.handleAdShown): they
    // are keys too, so a visibility read before they land is read again.
    val lastAdTime by prefs.lastRecordedTimeFlow.collectAsState(0L)
    val cooldown by prefs.nextAdCooldownFlow.collectAsState(0L)
    val hours = remember { rewardPassHours() }

    if (premium) return
    // The banner's visibility: shown at once when its inputs allow, and hidden or shown again
    // when its window ends (RewardBannerTimerCollector); the inputs are read afresh whenever the
    // pass, the last ad's time or its cooldown changes.
    val bannerVisible by produceState(false, expiry, lastAdTime, cooldown) {
        val config = BannerConfig(
            startTime = prefs.lastRecordedTimeFlow.first(),
            duration = prefs.nextAdCooldownFlow.first(),
            availableAt = expiry,
            displayRule = policy.isRewardPassInactive() || System.currentTimeMillis() < expiry,
            displayOption = prefs.installDateFlow.first(),
        )
        flow { RewardBannerTimerCollector(policy, config, this) }.collect { value = it }
    }
    if (!bannerVisible) return
    // The pass's time left, counted down once a second while it runs.
    var now by remember { mutableLongStateOf(System.currentTimeMillis()) }
    LaunchedEffect(expiry) {
        now = System.currentTimeMillis()
        while (now < expiry) {
            delay(1_000L)
            now = System.currentTimeMillis()
        }
    }
    Card(modifier = modifier.fillMaxWidth().testTag("reward_banner")) {
        if (now < expiry) {
            Text(
                stringResource(R.string.reward_pass_active_format, formatPassTime(expiry - now)),
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.padding(16.dp).testTag("reward_pass_left"),
            )
        } else {
            val cta = remember(hours) { RewardBannerCtaLambda(hours) }
            // Shows the rewarded interstitial (waiting up to 8 s for it to load); its reward starts the pass.
            val showAd = remember(context, rewardManager, pomodoroViewModel) { ActionRunner(11, context, rewardManager, pomodoroViewModel) }
            TextButton(
                onClick = { showAd.invoke() },
                modifier = Modifier.fillMaxWidth().padding(8.dp).testTag("reward_banner_cta"),
            ) {
                cta.invoke(this, currentComposer, 0)
            }
        }
    }
}
