/*
 * Reloads one album from the BGM API and patches AudioPlayerService's playlist in place: every
 * playlist track with a matching id gets the album's fresh streaming URL (an empty one never
 * overwrites) and non-blank title. Playlist listeners are then told, the session metadata and
 * notification are rebuilt on the main thread, and the callback gets the playlist, or null when
 * the album could not be loaded. The request is signed like the app's other API calls
 * (X-App-Timestamp and X-App-Signature over "path:timestamp").
 */
package unnamed

import com.google.gson.Gson
import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService
import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum
import com.renravo.studyaide.feature.audio.domain.model.PlayListItem
import com.renravo.studyaide.security.HmacSigner
import com.renravo.studyaide.security.NativeLib
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber
import java.util.concurrent.TimeUnit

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

    private fun fetchAlbum(id: Int): BgmAlbum? {
        val path = "/radioapi/studyaide/bgm/albums/$id/"
        val timestamp = System.currentTimeMillis() / 1000
        val request = Request.Builder()
            .url(NativeLib.getApiUrl().trimEnd('/') + path)
            .header("X-App-Timestamp", timestamp.toString())
            .header("X-App-Signature", HmacSigner.generateSignature(path, timestamp, NativeLib.getHmacSecretKey()))
            .build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) return null
            val body = response.body?.string() ?: return null
            return Gson().fromJson(body, BgmAlbum::class.java)
        }
    }

    private companion object {
        val client: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
    }
}
