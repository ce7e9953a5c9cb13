/*
 * A titled, numbered album group; id defaults to zero and albums to empty.
 */
package com.renravo.studyaide.feature.audio.domain.model

import unnamed.ja7

data class SectionItem(
    @field:ja7("id") val id: Int = 0,
    @field:ja7("title") val title: String,
    @field:ja7("album") val albums: List<BgmAlbum> = emptyList(),
)
