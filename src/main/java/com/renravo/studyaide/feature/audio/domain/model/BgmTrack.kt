package com.renravo.studyaide.feature.audio.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Domain model for a BGM track.
 */
data class BgmTrack(
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("title") val title: String,
    @field:SerializedName("audio") val audio: List<BgmAudio> = emptyList(),
    @field:SerializedName("time_secs") val timeSecs: Int,
    @field:SerializedName("is_premium") val isPremium: Boolean = false,
    @field:SerializedName("preview_duration") val previewDuration: Int = 0,
) : Serializable
