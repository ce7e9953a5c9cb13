/*
 * What the full player (PlayerUiUtils.fullPlayer) shows of the playback: the current track, the
 * shuffle and repeat modes (0 off, 1 the current track, 2 the whole list), whether it plays, the
 * white noises mixed in, and whether a premium track plays as its preview.
 */
package unnamed

import com.renravo.studyaide.feature.audio.domain.model.Track

data class FullPlayerState(
    @JvmField val currentTrack: Track?,
    @JvmField val shuffleEnabled: Boolean,
    @JvmField val repeatMode: Int,
    @JvmField val isPlaying: Boolean,
    @JvmField val activeWhiteNoises: List<Track>,
    @JvmField val isPreviewMode: Boolean,
)
