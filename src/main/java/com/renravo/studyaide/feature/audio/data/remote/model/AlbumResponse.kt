/*
 * Gson wrapper for an album list response, whose albums sit under the JSON key results.
 */
package com.renravo.studyaide.feature.audio.data.remote.model

import com.google.gson.annotations.SerializedName

data class AlbumResponse (
    @SerializedName("results") var albums : List<Album> = emptyList()
)
