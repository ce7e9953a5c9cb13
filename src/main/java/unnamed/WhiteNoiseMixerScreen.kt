/*
 * The pieces of the white-noise page that no file of the first commit declares (its Log2.volumeSection,
 * ScreenParts.categoryTabs, WhiteNoiseMixerScreen.MixerScreen): the volume section (the music
 * volume and the sounds of the mix through the first commit's rows, UiHelpers.volumeRow and
 * ComposeItemLambda case 4),
 * the mute-all button with its dialogs around the first commit's mute/unmute choice (ActionRunner
 * kind 15) and the category tab row (the grid of sounds is the first commit's
 * MediaUtils.composeTrackTiles), plus MixerScreen, the section alone over the audio player view
 * model's current mix.
 */
package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.AlertDialog
import androidx.compose.material.icons.automirrored.filled.VolumeOff
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.renravo.studyaide.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renravo.studyaide.feature.audio.domain.model.Track

object WhiteNoiseMixerScreen {

    /** The mixer alone: the music volume and the sounds the view model is playing. */
    @JvmStatic
    @Composable
    fun MixerScreen(controller: AudioPlayerViewModel) {
        val masterVolume by controller.volumeStateFlow.collectAsState()
        val tracks by controller.trackList.collectAsState()
        volumeSection(
            masterVolume = masterVolume,
            onVolumeChange = { controller.setVolume(it) },
            tracks = tracks,
            onTrackVolume = { track, volume -> controller.setTrackVolume(volume, track.seq) },
            onRemove = { removed -> controller.mixSounds(tracks.filter { it.seq != removed.seq }) },
        )
    }

    /**
     * The music volume row, then the sounds of the mix as the first commit lists them: a lazy
     * column whose rows are ComposeItemLambda case 4 (each sound's icon, title, volume slider and
     * remove button, EditorRows.volumeRow).
     */
    @JvmStatic
    @Composable
    fun volumeSection(
        masterVolume: Float,
        onVolumeChange: (Float) -> Unit,
        tracks: List<Track>,
        onTrackVolume: (Track, Float) -> Unit,
        onRemove: (Track) -> Unit,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The music's row is the first commit's mixer row (UiHelpers.volumeRow), as its panel draws it.
            Box(Modifier.testTag("mixer_music_volume")) {
                UiHelpers.volumeRow(stringResource(R.string.background_music), musicNoteIcon(), masterVolume, true, onVolumeChange, currentComposer, 0)
            }
            @Suppress("UNCHECKED_CAST")
            val rows = ComposeItemLambda(tracks, onTrackVolume, onRemove as Function1<Any?, Any?>, 4) as @Composable LazyItemScope.(Int) -> Unit
            LazyColumn {
                items(tracks.size, null, { null }, rows)
            }
        }
    }

    /** One chip per category in a scrolling row; the selected one is checked. */
    @JvmStatic
    @Composable
    fun categoryTabs(selected: SoundCategory, onSelect: (SoundCategory) -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            for (category in SoundCategory.entries) {
                FilterChip(
                    selected = category == selected,
                    onClick = { onSelect(category) },
                    label = { Text(category.label) },
                )
            }
        }
    }

    /**
     * The mute-all button and its two dialogs. With nothing muted it asks to mute every sound of
     * the mix (the view model puts the mix aside and the service stops each player); after a mute
     * it asks to bring the muted sounds back. The button is off while there is neither.
     */
    @JvmStatic
    @Composable
    fun muteAllControl(viewModel: AudioPlayerViewModel) {
        val mutedState = viewModel.mutedSoundsFlow.collectAsState()
        val muted by mutedState
        val mix by viewModel.trackList.collectAsState()
        val showMuteState = remember { mutableStateOf(false) }
        val showUnmuteState = remember { mutableStateOf(false) }
        var showMute by showMuteState
        var showUnmute by showUnmuteState
        val isMuted = muted.isNotEmpty()
        // The first commit's mute/unmute choice (ActionRunner kind 15): nothing muted asks to mute,
        // otherwise to bring the muted sounds back.
        val onMuteClick = remember(mutedState) { ActionRunner(15, mutedState, showMuteState, showUnmuteState) }
        TextButton(
            onClick = { onMuteClick.invoke() },
            enabled = isMuted || mix.isNotEmpty(),
            modifier = Modifier.testTag("white_noise_mute_all"),
        ) {
            Icon(
                if (isMuted) Icons.AutoMirrored.Filled.VolumeUp else Icons.AutoMirrored.Filled.VolumeOff,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
            )
            Spacer(Modifier.width(4.dp))
            Text(stringResource(if (isMuted) R.string.white_noise_unmute_all else R.string.white_noise_mute_all))
        }
        if (showMute) {
            AlertDialog(
                onDismissRequest = { showMute = false },
                title = { Text(stringResource(R.string.white_noise_mute_title)) },
                text = { Text(stringResource(R.string.white_noise_mute_message)) },
                confirmButton = {
                    TextButton(onClick = {
                        showMute = false
                        viewModel.muteAllSounds()
                    }) { Text(stringResource(R.string.white_noise_mute_confirm)) }
                },
                dismissButton = {
                    TextButton(onClick = { showMute = false }) { Text(stringResource(R.string.dialog_cancel)) }
                },
            )
        }
        if (showUnmute) {
            AlertDialog(
                onDismissRequest = { showUnmute = false },
                title = { Text(stringResource(R.string.white_noise_unmute_title)) },
                text = { Text(stringResource(R.string.white_noise_unmute_message)) },
                confirmButton = {
                    TextButton(onClick = {
                        showUnmute = false
                        viewModel.unmuteSounds()
                    }) { Text(stringResource(R.string.white_noise_unmute_confirm)) }
                },
                dismissButton = {
                    TextButton(onClick = { showUnmute = false }) { Text(stringResource(R.string.dialog_cancel)) }
                },
            )
        }
    }
}
