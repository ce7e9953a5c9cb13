/*
 * Turns a BGM album into the player's playlist: one BGM track per album track, in album order,
 * each streaming the track's first audio file and pointing back at the album (as the favourites
 * and recent playlists build theirs).
 */
@file:JvmName("PlayListMapper")

package unnamed

import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum
import com.renravo.studyaide.feature.audio.domain.model.PlayListItem
import com.renravo.studyaide.feature.audio.domain.model.SoundType
import com.renravo.studyaide.feature.audio.domain.model.Track

fun BgmAlbum.toPlayListItem(): PlayListItem {
    val tracks = tracks.orEmpty().mapIndexed { index, track ->
        Track(
            seq = index,
            id = track.id,
            title = track.title,
            soundType = SoundType.BGM,
            streamingUrl = track.audio.firstOrNull()?.url,
            durationSeconds = track.timeSecs,
            isPremium = track.isPremium,
            previewDurationSeconds = track.previewDuration,
            bgmAlbum = this,
        )
    }
    return PlayListItem(id = id, title = title, bgm = ArrayList(tracks))
}
