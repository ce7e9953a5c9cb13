/*
 * Packs the player's current track, index, track list and playlist item into one SavedAudioState
 * and stores it through the view model's audio repository.
 * AudioPlayerViewModel.savePlayback runs it: the index is the position played (seconds) and the
 * track list the white-noise sounds.
 */
package unnamed

import com.renravo.studyaide.feature.audio.domain.model.PlayListItem
import com.renravo.studyaide.feature.audio.domain.model.SavedAudioState
import com.renravo.studyaide.feature.audio.domain.model.Track
import com.renravo.studyaide.feature.audio.domain.model.TrackListType

class SaveAudioStateCoroutine(
    private val track: Track?,
    private val viewModel: AudioPlayerViewModel,
    private val index: Int,
    private val tracks: List<Track>?,
    private val trackListType: TrackListType?,
    private val playListItem: PlayListItem?
) {
    /**
     * A null track list is saved as an empty list, and playbackHistoryId is always saved as null,
     * so this call never stores a shuffle order.
     */
    suspend fun run() {
        track?.bgmAlbum?.tracks?.size
        track?.title

        viewModel.audioDataStoreRepository.saveAudioState(
            audioState = SavedAudioState(
                bgm = track,
                bgmPosition = index,
                whiteNoise = tracks ?: emptyList(),
                playbackHistoryId = null,
                trackListType = trackListType,
                playlist = playListItem
            )
        )
    }
}
