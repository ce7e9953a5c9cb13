/*
 * The pieces of the home screen's rewarded-ad flow that HomeActions mode 1 hands on: showing the
 * ad (ShowAdAction), waiting for the player's countdown before it (AdCountdownTask), the reward
 * (RewardCallback), and the kinds of target that HomeActions mode 0 dispatches on (TargetKind).
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.renravo.studyaide.feature.home.presentation.HomeActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** The three targets HomeActions mode 0 hands an id to, in the order of its handlers. */
enum class TargetKind { FIRST, SECOND, THIRD }

/**
 * R8-merged reward action, chosen by kind. Kind 1: the reward of the home screen's rewarded ad
 * starts the reward pass.
 */
class RewardCallback(private val rewardManager: RewardManager, private val controller: PomodoroViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> rewardManager.onRewardEarned(controller)
        }
    }
}

/**
 * R8-merged ad action, chosen by kind. Kind 1 shows the rewarded interstitial for the reason in
 * [adUnitState] over [activity]: its reward starts the reward pass, and the queued
 * [pendingAction] (if any) runs when it closes.
 */
class ShowAdAction(
    private val activity: HomeActivity,
    private val adUnitState: MutableState<*>,
    private val rewardManager: RewardManager,
    private val controller: PomodoroViewModel,
    private val viewModel: AudioPlayerViewModel,
    private val pendingAction: (() -> Unit)?,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            1 -> AdManager.showAd(activity, adUnitState.value as String, RewardCallback(rewardManager, controller, 1), CallbackAction(14, pendingAction) as () -> Unit)
        }
    }
}

/** Waits until the player's countdown ([AudioPlayerViewModel.countdownEnabled]) is over, then runs [showAd]. */
class AdCountdownTask(
    private val viewModel: AudioPlayerViewModel,
    private val showAd: () -> Unit,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.countdownEnabled.first { !it }
        showAd()
    }
}
