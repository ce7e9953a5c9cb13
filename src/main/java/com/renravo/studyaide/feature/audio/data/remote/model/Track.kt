/*
 * Describes one track as read from remote JSON, each nullable property bound to a JSON key by
 * SerializedName.
 */
package com.renravo.studyaide.feature.audio.data.remote.model

import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * Callers must pass trackId, title and coverImage, while the no-argument constructor sets title to
 * an empty string and everything else to null.
 */
data class Track(
    @SerializedName("id") var trackId: Int?,
    @SerializedName("title") var title: String?,
    @SerializedName("artist") var artist: Artist? = null,
    @SerializedName("tags") var tags: List<Tag>? = null,
    @SerializedName("cover_image") var coverImage: CoverImage?,
    @SerializedName("release_date") var releaseDate: Date? = null,
    @SerializedName("duration") var duration: String? = null,
    @SerializedName("created") var created: Date? = null
) {
    // Empty track with a blank title
    constructor() : this(null, "", null, null, null, null, null, null)
}
