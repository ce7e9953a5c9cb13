/*
 * The home screen's dialog callbacks over the audio player view model and a dialog's flag, an R8
 * lambda class that no file declares. Kind 0: the interstitial has closed (HomeScreenContent's
 * InterstitialAdHost, ComposeHandlerLambda). For the player dialog (the reward pass offer that a
 * play request brings up, StateCollector): kind 1 its dismissal (HomeScreenContent), kind 2 its
 * "Not now" (ComposeLambda kind 20), kind 3 its "Watch ad" (PlayerDialogConfirm, with the activity
 * the ad shows over).
 */
package unnamed

import android.app.Activity
import androidx.compose.runtime.MutableState

class ComposeRequestLambda @JvmOverloads constructor(
    private val viewModel: AudioPlayerViewModel,
    private val visible: MutableState<Boolean>,
    private val kind: Int,
    private val activity: Activity? = null,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // The flag goes off and the music asked for starts.
            0 -> {
                visible.value = false
                viewModel.resumePlayback(fromBeginning = true)
            }
            // Turned down: the offer waits out the skip cooldown.
            1, 2 -> {
                visible.value = false
                viewModel.onOfferSkipped()
            }
            // The rewarded ad; its reward starts the pass.
            3 -> {
                visible.value = false
                AdManager.showRewardedInterstitialForScreen(activity!!, "player", { viewModel.onRewardEarned() }, {})
            }
        }
    }
}
