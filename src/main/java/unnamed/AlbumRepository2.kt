/*
 * The BGM albums of the API, one at a time, behind a cache shared by every instance: albumCache
 * keeps each album fetched in this process, and albumLocks holds one mutex per album id so that
 * concurrent loads of the same album fetch it once (AlbumLoadCoroutine.kt holds the two loading
 * paths). getAlbum always asks the server and refreshes the cache, for the playlist refresh.
 */
package unnamed

import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum
import com.renravo.studyaide.feature.audio.domain.model.PlayListItem
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class AlbumRepository2(private val api: BgmApi) {

    /** Fetches the album from the server, blocking the calling thread; callers run it on IO. */
    fun fetchAlbum(albumId: Int): BgmAlbum = api.getAlbum(albumId).blockingGet()

    /** The album from the cache, or fetched once on a miss. */
    fun loadAlbum(albumId: Int): Flow<BgmAlbum?> = flow { loadAlbum(this@AlbumRepository2, albumId) }

    /** The cached or fetched album as a playlist of its tracks. */
    fun loadPlayListItem(albumId: Int): Flow<PlayListItem?> =
        flow { loadPlayListItem(this@AlbumRepository2, albumId) }

    /** Always fetches the latest album from the server and stores it in the cache. */
    fun getAlbum(albumId: Int): Flow<BgmAlbum?> = flow {
        val album = withContext(Dispatchers.IO) { fetchAlbum(albumId) }
        albumCache[albumId] = album
        emit(album)
    }

    companion object {
        @JvmField
        val albumLocks = ConcurrentHashMap<Int, Mutex>()

        @JvmField
        val albumCache = ConcurrentHashMap<Int, BgmAlbum>()
    }
}
