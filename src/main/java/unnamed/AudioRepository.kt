/*
 * The BGM API as the onboarding funnel reads it: the album sections, an album's detail, and a
 * prefetch that warms the album cache so that a later preview or the player finds the album at
 * once. It shares SectionRepository's section cache and AlbumRepository2's album cache. A request
 * (ViewActionEmitter kind 10) is recorded, may reset the album cache once, and loads its album.
 */
package unnamed

import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum
import com.renravo.studyaide.feature.audio.domain.model.SectionResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

class AudioRepository(api: BgmApi) {
    private val sections = SectionRepository(api)
    private val albums = AlbumRepository2(api)

    fun getSections(): Flow<SectionResponse?> = sections.getSections()

    fun fetchAlbum(albumId: Int): Flow<BgmAlbum?> = albums.loadAlbum(albumId)

    /** Loads the album into the shared cache; failures reach the caller. */
    suspend fun prefetchAlbumDetail(albumId: Int) {
        albums.loadAlbum(albumId).collect()
    }

    /** The last request handed in (ViewActionEmitter kind 10). */
    @JvmField var currentRequest: AudioRequest? = null

    /** Makes the next request drop the cached albums first. */
    @JvmField var needsReset = false

    /** Drops the cached albums, so that the next load fetches from the server. */
    fun reset() {
        AlbumRepository2.albumCache.clear()
    }

    /** Loads album [albumId] into the shared cache, for [reason]. */
    suspend fun load(albumId: Int, @Suppress("UNUSED_PARAMETER") reason: FallbackReason) {
        prefetchAlbumDetail(albumId)
    }
}

/** A request for the album in [payload] (ViewActionEmitter kind 10). */
class AudioRequest(@JvmField val payload: AudioPayload)

class AudioPayload(@JvmField val id: Int)

/** Why an album is loaded. */
enum class FallbackReason { GENERAL }
