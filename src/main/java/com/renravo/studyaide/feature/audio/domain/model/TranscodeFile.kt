/*
 * One transcoded file, with an optional URL and bit rate that are both nullable.
 */
package com.renravo.studyaide.feature.audio.domain.model

import unnamed.ja7

data class TranscodeFile(
    @field:ja7("url") var url: String? = null,
    @field:ja7("bit_rate") var bitRate: Int? = null,
)
