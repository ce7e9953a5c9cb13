/*
 * The home screen's dialog callbacks over the audio player view model and a dialog's flag, an R8
 * lambda class that no file declares. Kind 0: the interstitial has closed (HomeScreenContent's
 * InterstitialAdHost, ComposeHandlerLambda).
 */
package unnamed

import androidx.compose.runtime.MutableState

class ComposeRequestLambda(
    private val viewModel: AudioPlayerViewModel,
    private val visible: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // The flag goes off and the music asked for starts.
            0 -> {
                visible.value = false
                viewModel.resumePlayback(fromBeginning = true)
            }
        }
    }
}
