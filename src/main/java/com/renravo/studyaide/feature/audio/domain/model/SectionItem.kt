/*
 * A titled, numbered album group; id defaults to zero and albums to empty.
 */
package com.renravo.studyaide.feature.audio.domain.model

import com.google.gson.annotations.SerializedName

data class SectionItem(
    @field:SerializedName("id") val id: Int = 0,
    @field:SerializedName("title") val title: String,
    @field:SerializedName("album") val albums: List<BgmAlbum> = emptyList(),
)
