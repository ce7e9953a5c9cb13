/*
 * The reward pass on the timer page, for users without premium. When a focus period ends and the
 * ad policy (AdPolicy: premium, grace period, an active pass, the cooldown since the last ad)
 * allows an ad, the page offers the reward pass: a short countdown after which the rewarded
 * interstitial shows by itself, unless the user watches it at once or skips it. Its reward starts
 * the pass (AdPolicy.handleAdShown, which also starts the next cooldown); a skip starts the skip
 * cooldown (recordInterstitialSkipped). While the pass runs no ad is offered, and the reward
 * banner shows the time the pass has left; outside the pass the banner (when
 * RewardBannerTimerCollector shows it) offers the pass through the same ad. The first commit names
 * these pieces (the reward dialog and its countdown, the banner's timer and CTA) but holds no
 * screen for them; this one is written from the policy, the ad manager and the string resources.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.renravo.studyaide.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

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

/** Milliseconds as h:mm:ss, for example 3,599,000 as "0:59:59". */
internal fun formatPassTime(millis: Long): String {
    val seconds = (millis / 1000).coerceAtLeast(0)
    return "%d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)
}

private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

/**
 * The reward pass pieces of the timer page: the offer after a focus period and the reward banner.
 * [viewModel] is the page's timer; [modifier] places the banner.
 */
@Composable
fun RewardPassHost(viewModel: PomodoroViewModel, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val activity = remember(context) { context.findActivity() }
    val prefs = remember(context) { PreferencesRepository(context.applicationContext) }
    val policy = remember(prefs) { AdPolicy(prefs) }
    val premium by PremiumRepository.premium.collectAsState()
    val expiry by prefs.rewardPassExpiryFlow.collectAsState(0L)
    var offerVisible by remember { mutableStateOf(false) }
    val hours = remember { rewardPassHours() }

    // Shows the rewarded interstitial (waiting up to 8 s for it to load); its reward starts the pass.
    val showAd: (String) -> Unit = { placement ->
        if (activity != null) {
            AdManager.showRewardedInterstitialForScreen(activity, placement, {
                viewModel.viewModelScope.launch { policy.handleAdShown() }
            }, {})
        }
    }

    // A focus period has ended when the phase moves from FOCUS to a break; the policy then
    // decides whether an ad may come. The focus has just ended, so no focus countdown is running.
    LaunchedEffect(viewModel) {
        var previous = viewModel.activePhaseState.value
        snapshotFlow { viewModel.activePhaseState.value }.collect { phase ->
            val ended = previous
            previous = phase
            if (ended == PomodoroPhase.FOCUS && (phase == PomodoroPhase.SHORT_BREAK || phase == PomodoroPhase.LONG_BREAK)) {
                if (policy.shouldShowRewardedAd(AdPhase.FOCUS, false)) {
                    offerVisible = true
                }
            }
        }
    }

    if (offerVisible) {
        var secondsLeft by remember { mutableStateOf(OFFER_COUNTDOWN_SECONDS) }
        LaunchedEffect(Unit) {
            while (secondsLeft > 0) {
                delay(1_000L)
                secondsLeft--
            }
            // Nobody chose: the ad shows by itself, as an ad the user did not ask for (AdManager.showAd:
            // only when it is loaded and AdInterstitialCooldownGuard allows it).
            Analytics.log(RewardedInterstitialCountdownAutoTriggered("focus_complete"))
            offerVisible = false
            if (activity != null) {
                AdManager.showAd(activity, AdManager.REWARDED_INTERSTITIAL_UNIT_ID, {
                    viewModel.viewModelScope.launch { policy.handleAdShown() }
                }, {})
            }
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
                TextButton(onClick = {
                    offerVisible = false
                    showAd("focus_complete")
                }) { Text(stringResource(R.string.rewarded_interstitial_countdown_watch)) }
            },
            dismissButton = {
                TextButton(onClick = {
                    offerVisible = false
                    viewModel.viewModelScope.launch { policy.recordInterstitialSkipped() }
                }) { Text(stringResource(R.string.rewarded_interstitial_countdown_skip)) }
            },
            modifier = Modifier.testTag("reward_offer"),
        )
    }

    if (premium) return
    // The banner's visibility: shown at once when its inputs allow, and hidden or shown again
    // when its window ends (RewardBannerTimerCollector); the inputs are read afresh whenever the
    // pass changes.
    val bannerVisible by produceState(false, expiry) {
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
            TextButton(
                onClick = { showAd("reward_banner") },
                modifier = Modifier.fillMaxWidth().padding(8.dp).testTag("reward_banner_cta"),
            ) {
                cta.invoke(this, currentComposer, 0)
            }
        }
    }
}
