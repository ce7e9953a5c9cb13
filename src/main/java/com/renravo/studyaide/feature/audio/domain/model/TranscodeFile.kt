/*
 * One transcoded file, with an optional URL and bit rate that are both nullable.
 */
package com.renravo.studyaide.feature.audio.domain.model

import com.google.gson.annotations.SerializedName

data class TranscodeFile(
    @field:SerializedName("url") var url: String? = null,
    @field:SerializedName("bit_rate") var bitRate: Int? = null,
)
