/*
 * Holds an audio item's transcoded filename, its transcoded files and its length in seconds, each
 * defaulting to null.
 */
package com.renravo.studyaide.feature.audio.domain.model

import com.google.gson.annotations.SerializedName

data class Audio(
    @SerializedName("transcoded_filename") var transcodedFilename: String? = null,
    @SerializedName("transcode_file") var transcodeFile: List<TranscodeFile>? = null,
    @SerializedName("time_secs") var timeSecs: Int? = null
)
