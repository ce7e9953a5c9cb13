/*
 * The white-noise choice over the player (PlayerScreen's TopBars.show, opened by the full player's
 * white-noise pill or chips): the white-noise page (WhiteNoiseScreenBase) in a bottom sheet, whose
 * mix goes to the same player; dismissing the sheet closes it.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

object TopBars {
    @JvmStatic
    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    fun show(audioPlayerViewModel: AudioPlayerViewModel, visible: Boolean, onDismiss: () -> Unit) {
        if (!visible) return
        ModalBottomSheet(onDismissRequest = onDismiss) {
            Box(Modifier.fillMaxWidth().fillMaxHeight(0.8f).testTag("player_white_noise")) {
                WhiteNoiseScreenBase.WhiteNoiseScreen(audioPlayerViewModel, currentComposer, 0)
            }
        }
    }
}
