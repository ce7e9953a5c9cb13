/*
 * Holds one page of tracks, read from the "results" key, together with the total page and item
 * counts.
 */
package com.renravo.studyaide.feature.audio.data.remote.model

import com.google.gson.annotations.SerializedName

data class TrackPage(
    @SerializedName("total_pages") var totalPages: Int,
    @SerializedName("results") var tracks: List<Track>,
    @SerializedName("total_count") var totalCount: Int,
)
