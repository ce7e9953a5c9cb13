/*
 * Gson model of one album returned by the remote audio API. It holds the album's tracks, an
 * optional artist, tags, cover and theme images, flags, and a duration both as text and in
 * seconds.
 */
package com.renravo.studyaide.feature.audio.data.remote.model

import com.google.gson.annotations.SerializedName

data class Album (
    @SerializedName("id") var id : Int,
    @SerializedName("title") var title : String,
    @SerializedName("track") var tracks : List<Track>,
    @SerializedName("artist") var artist : Artist? = null,
    @SerializedName("tags") var tags : List<Tag>? = null,
    @SerializedName("cover_image") var coverImage : CoverImage? = null,
    @SerializedName("theme_album_image") var themeAlbumImage : CoverImage? = null,
    @SerializedName("release_date") var releaseDate: String? = null,
    @SerializedName("duration") var duration: String? = null,
    @SerializedName("is_theme_album") var isThemeAlbum: Boolean = false,
    @SerializedName("ads_lock") var adsLock: Boolean = false,
    @SerializedName("duration_secs") var durationSecs: Int = 0
)
