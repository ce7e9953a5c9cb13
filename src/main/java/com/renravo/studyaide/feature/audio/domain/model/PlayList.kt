/*
 * Keeps playlist items plus a track catalog, and fills each item's tracks with catalog ids, titles
 * and icons. add assigns item ids; init then expands play-all items to the whole catalog and
 * matches every track by lowercase file name. File-name lookups use a map built lazily from
 * trackList on first use, so it reflects the catalog as it stood then.
 */
package com.renravo.studyaide.feature.audio.domain.model

import android.content.Context

/**
 * A user-created playlist: a collection of [PlayListItem]s, each pairing BGM [Track]s
 * with sound effect [Track]s and volume settings.
 *
 * @param context Android [Context]; null by default.
 */
class PlayList(private val context: Context? = null) {

    private val playListItems = ArrayList<PlayListItem>()

    /** 현재 가장 큰 id + 1 을 새 아이템의 id로 부여한 뒤 뒤에 추가한다. */
    fun add(playListItem: PlayListItem) {
        // Ids 1 and 4 give a new id of 5; an empty list gives 1. The item's existing id is always
        // overwritten.
        val id = playListItems.maxOfOrNull { it.id } ?: 0
        playListItem.id = id + 1
        playListItems.add(playListItem)
    }

    fun getMusic(id: Int): Track? {
        return trackList.firstOrNull { it.id == id }
    }

    /** 소문자 fileName 기준 Track 캐시. */
    private val musicByFileName: Map<String?, Track> by lazy {
        // A null fileName becomes a null key; among duplicate names the last track wins.
        trackList.associateBy { it.fileName?.lowercase() }
    }

    /**
     * 파일 이름 기반 검색.
     * trackList에서 fileName(대소문자 무시)으로 찾아 id를 돌려주고, 없으면 0.
     */
    fun getMusicId(fileName: String?): Int {
        val lowerName = fileName?.lowercase()
        // Unknown names give 0.
        return musicByFileName[lowerName]?.id ?: 0
    }

    fun getPlayListItem(id: Int): PlayListItem? {
        // -1 selects the first item, or null when there are none.
        return if (id == -1) {
            playListItems.firstOrNull()
        } else {
            playListItems.firstOrNull { it.id == id }
        }
    }

    fun getSoundEffectTitles(id: Int): String {
        val playListItem = getPlayListItem(id) ?: return ""

        // Null titles become empty entries, so titles Rain and null join as "Rain, ".
        val tempTitleList = playListItem.se.map { it.title ?: "" }
        if (tempTitleList.isEmpty()) {
            return ""
        }

        return tempTitleList.joinToString(", ")
    }

    private val trackList = ArrayList<Track>()

    /* 각 아이템의 Track 정보를 trackList 기준으로 갱신 */
    fun init() {
        if (playListItems.isNotEmpty()) {
            for (playListItem in playListItems) {
                if (playListItem.isPlayAll && trackList.isNotEmpty()) {
                    // Replaces the item's own BGM list with a copy of the catalog as it is now; with
                    // no catalog the item keeps its own tracks.
                    playListItem.bgm = trackList.toList()
                }

                for (bgm in playListItem.bgm) {
                    updateMusicInfo(bgm)
                }

                for (se in playListItem.se) {
                    updateMusicInfo(se, true)
                }
            }
        }
    }

    private fun updateMusicInfo(track: Track, isUpdateIcon: Boolean = false) {
        // Tracks with no catalog match keep their current values.
        val music = musicByFileName[track.fileName?.lowercase()]

        if (music != null) {
            track.id = music.id
            track.title = music.title

            if (isUpdateIcon) {
                track.iconType = music.iconType
            }
        }
    }


    fun size(): Int {
        return playListItems.size
    }
}
