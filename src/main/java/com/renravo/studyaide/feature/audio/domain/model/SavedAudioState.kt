/*
 * Playback state to restore: BGM and position, white noise, history id, list type and playlist.
 */
package com.renravo.studyaide.feature.audio.domain.model

data class SavedAudioState(
    val bgm: Track? = null,
    val bgmPosition: Int = 0,
    val whiteNoise: List<Track> = emptyList(),
    val playbackHistoryId: Long? = null,
    val trackListType: TrackListType? = null,
    val playlist: PlayListItem? = null
)
