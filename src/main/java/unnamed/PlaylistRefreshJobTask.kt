/*
 * Reloads one album from the BGM API and patches AudioPlayerService's playlist in place: every
 * playlist track with a matching id gets the album's fresh streaming URL (an empty one never
 * overwrites) and non-blank title. Playlist listeners are then told, the session metadata and
 * notification are rebuilt on the main thread, and the callback gets the playlist, or null when
 * the album could not be loaded. The request goes through ApiClient's BgmApi, which signs it like
 * the app's other API calls (X-App-Timestamp and X-App-Signature over "path:timestamp").
 */
package unnamed

import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService
import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum
import com.renravo.studyaide.feature.audio.domain.model.PlayListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import timber.log.Timber

class PlaylistRefreshJob(
    private val service: AudioPlayerService,
    private val albumId: Int,
    private val onResult: (PlayListItem?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val album = withContext(Dispatchers.IO) { fetchAlbum(albumId) }
            if (album == null) {
                Timber.tag("MusicPlayerService")
                Timber.w("Failed to refresh playlist for album ID: $albumId")
                onResult(null)
                return
            }
            Timber.tag("MusicPlayerService")
            Timber.d("Playlist refreshed successfully for album ID: $albumId")
            val trackUrlMap = album.tracks?.associate { it.id to (it.audio.firstOrNull()?.url ?: "") } ?: emptyMap()
            val trackTitles = album.tracks?.associate { it.id to it.title } ?: emptyMap()
            AudioPlayerService.playList?.bgm?.forEach { track ->
                trackUrlMap[track.id]?.takeIf { it.isNotEmpty() }?.let { track.streamingUrl = it }
                trackTitles[track.id]?.takeIf { it.isNotBlank() }?.let { track.title = it }
            }
            withContext(Dispatchers.Main) {
                AudioPlayerService.playList?.let { service.notifyPlaylistChanged(it) }
                if (service.notificationStartTime != 0L) {
                    service.buildNotification()?.let { service.notificationHelper?.notify(1, it) }
                }
            }
            onResult(AudioPlayerService.playList)
        } catch (e: Exception) {
            Timber.tag("MusicPlayerService")
            Timber.e(e, "Error refreshing playlist: ${e.message}")
            onResult(null)
        }
    }

    /** The latest album from the server, through the shared BGM API; it also refreshes the album cache. */
    private suspend fun fetchAlbum(id: Int): BgmAlbum? =
        AlbumRepository2(ApiClient.bgmApi).getAlbum(id).firstOrNull()
}
