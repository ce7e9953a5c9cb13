/*
 * The player card (ComposeContentLambda's default kind draws it in a sheet-shaped box over the
 * background colour), which no file declares: the current track's title and a play/pause button
 * over the audio player view model.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object AudioPlayerCard {

    /** The card's shape: rounded at the top, like a bottom sheet. */
    @JvmField
    val SHEET_SHAPE: Shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)

    @JvmStatic
    @Composable
    fun content(viewModel: AudioPlayerViewModel) {
        val track by viewModel.currentTrack.collectAsState()
        val playing by viewModel.isPlayingFlow.collectAsState()
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(track?.title ?: "", modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            IconButton(onClick = { if (playing) viewModel.pause() else viewModel.play() }) {
                Icon(if (playing) Icons.Filled.Pause else Icons.Filled.PlayArrow, contentDescription = null)
            }
        }
    }
}
