/*
 * One playlist entry holding BGM and sound-effect tracks with their volumes, plus derived display
 * strings; Serializable with a fixed serialVersionUID.
 */
package com.renravo.studyaide.feature.audio.domain.model

import java.io.Serializable

/**
 * A single item in a user-created playlist.
 *
 * Contains the BGM tracks, sound effects, and volume levels for one playlist entry.
 * [PlayList] manages collections of these items.
 */
data class PlayListItem(
    var id: Int = 0,
    var isPlayAll: Boolean = false,
    var title: String? = null,
    var playTime: Int = 0,
    var bgm: List<Track> = ArrayList(),
    var bgmVolume: Float = 0.7f,
    var se: List<Track> = ArrayList(),
    var seVolume: Float = 0.3f,
    var isChecked: Boolean = false
) : Serializable {

    val bgmTitle: String
        get() = bgm.firstOrNull()?.title ?: ""

    /**
     * Integer division truncates: 150 gives "2".
     */
    val playTimeText: String
        get() = (playTime / 60).toString()

    val seTitle: String
        get() = se.joinToString(",") { it.title.toString() }

    /**
     * False when the BGM list is empty.
     */
    fun existsBgm(musicId: Int): Boolean = bgm.any { it.id == musicId }

    companion object {
        private const val serialVersionUID = 3391706176984584046L
    }
}
