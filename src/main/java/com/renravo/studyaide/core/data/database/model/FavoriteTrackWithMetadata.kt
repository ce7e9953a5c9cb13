/*
 * Bundles a favorite's id, track, creation time and album with display, audio and premium fields;
 * all five text fields may be null.
 */
package com.renravo.studyaide.core.data.database.model

data class FavoriteTrackWithMetadata(
    val id: Long,
    val trackId: Int,
    val createdAt: Long,
    val albumId: Int,
    val trackTitle: String?,
    val albumTitle: String?,
    val coverImageUrl: String?,
    val sectionTitle: String?,
    val audioUrl: String?,
    val isPremium: Boolean,
    val previewDuration: Int,
)
