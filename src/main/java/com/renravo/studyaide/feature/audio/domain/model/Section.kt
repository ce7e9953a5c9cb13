/*
 * Pairs a title with its BGM albums, which default to an empty list.
 */
package com.renravo.studyaide.feature.audio.domain.model

import unnamed.ja7

data class Section(
    @field:ja7("title") val title: String,
    @field:ja7("album") val albums: List<BgmAlbum> = emptyList()
)
