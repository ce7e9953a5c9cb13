/*
 * Holds an album's id, title, tracks, cover image and length in seconds, all read from JSON.
 */
package com.renravo.studyaide.feature.audio.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * tracks reads the singular "track" key, and sectionTitle has no JSON key, so it stays empty
 * unless set in code.
 */
data class BgmAlbum(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("track") val tracks: List<BgmTrack>? = emptyList(), // Provide a default value here
    @SerializedName("cover_image") val coverImage: String,
    @SerializedName("duration_secs") val durationSecs: Int,
    @SerializedName("release_date") val releaseDate: String? = null,
    @SerializedName("is_premium") val isPremium: Boolean = false,
    val sectionTitle: String = ""
) : Serializable
