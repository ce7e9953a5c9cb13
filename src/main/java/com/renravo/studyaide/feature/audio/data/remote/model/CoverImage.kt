/*
 * Gson model of an image, giving a stored image path and a thumbnail URL; Album uses it for both
 * cover and theme images.
 */
package com.renravo.studyaide.feature.audio.data.remote.model

import com.google.gson.annotations.SerializedName

data class CoverImage(
    @SerializedName("image_path") var imagePath: String,
    @SerializedName("thumbnail_url") var thumbnailUrl: String
)
