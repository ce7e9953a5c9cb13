/*
 * Wraps the list of sections read from the "section" key, which is empty by default.
 */
package com.renravo.studyaide.feature.audio.domain.model

import com.google.gson.annotations.SerializedName

data class BgmResponse(
    @SerializedName("section") val sections: List<Section> = emptyList()
)
