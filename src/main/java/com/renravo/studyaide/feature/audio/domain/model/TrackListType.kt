/*
 * A closed set of track-list kinds; Section and Album differ only by type, not by fields.
 */
package com.renravo.studyaide.feature.audio.domain.model

sealed class TrackListType {
    data class Section(val sectionTitle: String) : TrackListType()
    data object Favorite : TrackListType()
    data object Recent : TrackListType()
    data class Album(val sectionTitle: String) : TrackListType()
}
