/*
 * Wraps the SectionItem list, which is empty when no sections are supplied.
 */
package com.renravo.studyaide.feature.audio.domain.model

import unnamed.ja7

data class SectionResponse(
    @field:ja7("section") val sections: List<SectionItem> = emptyList()
)
