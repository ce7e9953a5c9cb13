/*
 * Wraps the SectionItem list, which is empty when no sections are supplied.
 */
package com.renravo.studyaide.feature.audio.domain.model

import com.google.gson.annotations.SerializedName

data class SectionResponse(
    @field:SerializedName("section") val sections: List<SectionItem> = emptyList()
)
