/*
 * Reloads one album and patches the shared AudioPlayerService playlist in place. It first fetches
 * the album and records each track's streaming URL in the track cache. It then updates URL, title
 * and nested album data on every playlist track whose ID matches. Finally it notifies playlist
 * listeners, refreshes media metadata on the main thread and reports the playlist through
 * onResult.
 */
package unnamed

import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService
import com.renravo.studyaide.feature.audio.domain.model.PlayListItem
import com.renravo.studyaide.core.data.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import timber.log.Timber

/** AudioPlayerService.refreshPlaylist's job: runs [jobRefreshPlaylist] for the album on the service's scope. */
class PlaylistRefreshJob(
    private val service: AudioPlayerService,
    private val albumId: Int,
    private val onResult: (PlayListItem?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = service.jobRefreshPlaylist(albumId, onResult)
}

/** The album source: the shared BGM API's repository (it also refreshes the album cache). */
private val albumRepository = lazy { AlbumRepository2(ApiClient.bgmApi) }
private val AudioPlayerService.lazyPlayerFactory: Lazy<AlbumRepository2> get() = albumRepository

/** The track cache: the music_metadata rows, whose audioUrl each refresh renews. */
private val AudioPlayerService.lazyTrackCache: Lazy<MusicDao> get() = lazy { AppDatabase.getInstance(this).musicDao() }

/** While the notification shows, it and the session metadata are rebuilt from the patched playlist. */
private fun AudioPlayerService.updateMediaMetadata() {
    if (notificationStartTime != 0L) buildNotification()?.let { notificationHelper?.notify(1, it) }
}

/**
 * onResult gets null if the album is missing or any Exception occurs; otherwise it gets the
 * current playlist.
 */
private suspend fun AudioPlayerService.jobRefreshPlaylist(albumId: Int, onResult: (PlayListItem?) -> Unit) {
        try {
            // 1. 서버에서 최신 앨범 데이터 가져오기
            val album = (lazyPlayerFactory.value as AlbumRepository2).getAlbum(albumId).firstOrNull()

            if (album == null) {
                Timber.tag("MusicPlayerService")
                    .w("Failed to refresh playlist for album ID: $albumId")
                onResult(null)
                return
            }

            Timber.tag("MusicPlayerService")
                .d("Playlist refreshed successfully for album ID: $albumId")

            // 트랙 URL 및 제목 맵 구성
            val trackUrlMap = LinkedHashMap<Int, String>()
            // Null tracks give an empty map; with duplicate IDs the last title wins.
            val trackTitles = album.tracks?.associate { it.id to it.title } ?: emptyMap()
            val albumTitle = album.title

            // 트랙별 스트리밍 URL 저장
            album.tracks?.forEach { track ->
                val url = track.audio.firstOrNull()?.url ?: ""
                (lazyTrackCache.value as MusicDao).updateStreamingUrl(url, track.id)
                // A track with no audio entries is stored with an empty URL, which the playlist
                // update below ignores.
                trackUrlMap[track.id] = url
            }

            // 2. 현재 플레이리스트 업데이트
            AudioPlayerService.playList?.let { currentPlayList ->
                // 현재 플레이리스트 트랙 업데이트
                currentPlayList.bgm?.forEach { track ->
                    // URL 업데이트
                    trackUrlMap[track.id]?.let { newUrl ->
                        if (newUrl.isNotEmpty()) {
                            // An empty URL never overwrites a streaming URL the track already has.
                            track.streamingUrl = newUrl
                        }
                    }
                    
                    // 제목 업데이트
                    trackTitles[track.id]?.let { newTitle ->
                        if (newTitle.isNotBlank()) {
                            track.title = newTitle
                        }
                    }
                    
                    // 앨범 정보 업데이트
                    track.bgmAlbum?.let { currentAlbum ->
                        val updatedAlbumTitle = albumTitle.takeIf { it.isNotBlank() } ?: currentAlbum.title
                        
                        // 앨범 내 트랙 업데이트
                        val updatedTracks = currentAlbum.tracks?.map { 
                            // A nested album track is copied only when a non-blank new title
                            // exists; otherwise the same instance is kept.
                            trackTitles[it.id]?.takeIf { title -> title.isNotBlank() }
                                ?.let { title -> it.copy(title = title) } ?: it
                        }
                        
                        // bgmAlbum is replaced with a copy rather than edited, so any other holder
                        // of the old album object keeps the old values.
                        track.bgmAlbum = currentAlbum.copy(
                            title = updatedAlbumTitle,
                            tracks = updatedTracks
                        )
                    }
                }
            }

            // UI 업데이트
            AudioPlayerService.playList?.let { notifyPlaylistChanged(it) }

            // 3. 메인 스레드에서 후속 처리
            withContext(Dispatchers.Main) { updateMediaMetadata() }
            
            // This can be null if no playlist is loaded, even though the album refresh succeeded.
            onResult(AudioPlayerService.playList)
        } catch (e: Exception) {
            Timber.tag("MusicPlayerService").e(e, "Error refreshing playlist: ${e.message}")
            onResult(null)
        }
    }
