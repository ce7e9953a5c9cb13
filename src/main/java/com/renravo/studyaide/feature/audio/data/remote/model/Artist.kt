/*
 * Gson model of an album's artist, read from the artist_id and artist_name keys.
 */
package com.renravo.studyaide.feature.audio.data.remote.model

import com.google.gson.annotations.SerializedName

data class Artist(
    @SerializedName("artist_id") var artistId: Int,
    @SerializedName("artist_name") var artistName: String
)
