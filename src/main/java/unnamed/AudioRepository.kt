/*
 * The BGM API as the onboarding funnel reads it: the album sections, an album's detail, and a
 * prefetch that warms the album cache so that a later preview or the player finds the album at
 * once. It shares SectionRepository's section cache and AlbumRepository2's album cache.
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
}
