/*
 * Gson model of one album tag, read from the tag_id and tag_name keys.
 */
package com.renravo.studyaide.feature.audio.data.remote.model

import com.google.gson.annotations.SerializedName

data class Tag(
    @SerializedName("tag_id") var tagId: Int,
    @SerializedName("tag_name") var tagName: String
)
