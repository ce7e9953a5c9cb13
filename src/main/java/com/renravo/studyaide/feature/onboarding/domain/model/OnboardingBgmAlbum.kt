/*
 * Immutable onboarding BGM album with section grouping, image URLs, duration in seconds and
 * premium flags.
 */
package com.renravo.studyaide.feature.onboarding.domain.model

import unnamed.ImageUrlResizer

/**
 * smallThumbnailImage is resized from thumbnailImage at construction unless passed, and copy()
 * keeps the old value even when thumbnailImage changes.
 */
data class OnboardingBgmAlbum(
    val id: Int,
    val sectionId: Int = 0,
    val sectionTitle: String,
    val title: String,
    val coverImage: String,
    val thumbnailImage: String,
    val durationSecs: Int,
    val releaseDate: String,
    val isPremium: Boolean = false,
    val previewSoundResName: String? = null,
    val smallThumbnailImage: String = ImageUrlResizer.resize(200, thumbnailImage),
)
