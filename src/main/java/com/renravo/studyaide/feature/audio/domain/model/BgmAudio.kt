/*
 * Pairs an audio URL with its bit rate, and both are required.
 */
package com.renravo.studyaide.feature.audio.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BgmAudio(
    @SerializedName("url") val url: String,
    @SerializedName("bit_rate") val bitRate: Int
) : Serializable
