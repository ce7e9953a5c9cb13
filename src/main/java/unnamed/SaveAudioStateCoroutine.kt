/*
 * Packs the player's current track, index, track list and playlist item into one SavedAudioState
 * and stores it through the view model's audio repository.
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
    private val trackListType: TrackListType,
    private val playListItem: PlayListItem?
) {
    /**
     * A null track list is saved as an empty list, and shuffledPlaylist is always saved as null,
     * so this call never stores a shuffle order.
     */
    suspend fun run() {
        track?.bgmAlbum?.tracks?.size
        track?.title

        viewModel.audioDataStoreRepository.saveAudioState(
            audioState = SavedAudioState(
                currentTrack = track,
                currentIndex = index,
                originalTracks = tracks ?: emptyList(),
                shuffledPlaylist = null,
                trackListType = trackListType,
                playListItem = playListItem
            )
        )
    }
}
