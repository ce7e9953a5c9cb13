/*
 * Pairs a title with its BGM albums, which default to an empty list.
 */
package com.renravo.studyaide.feature.audio.domain.model

import com.google.gson.annotations.SerializedName

data class Section(
    @field:SerializedName("title") val title: String,
    @field:SerializedName("album") val albums: List<BgmAlbum> = emptyList()
)
