/*
 * A mutable, Java-Serializable description of one playable track; every field except title has a
 * default.
 */
package com.renravo.studyaide.feature.audio.domain.model

import java.io.Serializable

/**
 * isStreaming returns true only when streamingUrl is non-null and holds a non-whitespace
 * character, so an empty or blank URL counts as not streaming.
 */
data class Track(
    var seq: Int = 0,
    var id: Int = 0,
    var title: String,
    var fileName: String? = null,
    var soundType: SoundType? = null,
    var iconType: String? = null,
    var volume: Float = 0f,
    var streamingUrl: String? = null,
    var durationSeconds: Int = 0,
    var isPremium: Boolean = false,
    var previewDurationSeconds: Int = 0,
    var bgmAlbum: BgmAlbum? = null,
) : Serializable {

    // 헬퍼 함수: 스트리밍 여부 판단
    fun isStreaming(): Boolean = !streamingUrl.isNullOrBlank()

}
