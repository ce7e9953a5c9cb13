package com.renravo.studyaide.feature.audio.domain.model

import unnamed.ja7

/**
 * Domain model for a BGM track.
 */
data class BgmTrack(
    @field:ja7("id") val id: Int,
    @field:ja7("title") val title: String,
    @field:ja7("audio") val audio: List<BgmAudio> = emptyList(),
    @field:ja7("time_secs") val timeSecs: Int,
    @field:ja7("is_premium") val isPremium: Boolean = false,
    @field:ja7("preview_duration") val previewDuration: Int = 0,
)
