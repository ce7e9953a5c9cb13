/*
 * Home's interstitial (the first commit's HomeScreenContent shows it while its interstitial flag is
 * on, which StateCollector turns on when the audio player asks for it, AudioPlayerViewModel's
 * play request in a break): a cover over Home while the ad loads and shows, and the handler that
 * shows it. The first commit names both but holds neither.
 */
package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.renravo.studyaide.feature.home.presentation.HomeActivity

object InterstitialAdHost {
    /**
     * Covers the screen (tagged [tag]) and runs [onShow] once; Back or a tap outside runs
     * [onDismiss] only when [cancelable].
     */
    @Composable
    @JvmStatic
    fun show(onDismiss: () -> Unit, onShow: () -> Unit, tag: String, cancelable: Boolean = false) {
        LaunchedEffect(Unit) { onShow() }
        Dialog(onDismiss, DialogProperties(dismissOnBackPress = cancelable, dismissOnClickOutside = cancelable)) {
            CircularProgressIndicator(Modifier.testTag(tag))
        }
    }
}

/**
 * R8-merged Home handler, chosen by kind. Kind 0 shows the interstitial over [activity]; when it
 * has closed, or could not show, ComposeRequestLambda case 0 turns [visible] off and starts the
 * music [viewModel] was asked to play.
 */
class ComposeHandlerLambda(
    private val activity: HomeActivity,
    private val visible: MutableState<Boolean>,
    private val viewModel: AudioPlayerViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        AdManager.showInterstitial(activity, ComposeRequestLambda(viewModel, visible, 0))
    }
}
