/*
 * The favourite tracks (favorite_tracks) as the Music tab and the track lists read and change
 * them: the ids of the hearted tracks and the favourites with their cached metadata, both newest
 * first, and the heart's toggle. A track's metadata (title, album, cover, audio URL) comes from
 * music_metadata, which the app fills when it loads an album.
 */
package unnamed

import com.renravo.studyaide.core.data.database.entity.FavoriteTrack
import com.renravo.studyaide.core.data.database.model.FavoriteTrackWithMetadata
import kotlinx.coroutines.flow.Flow

class FavoriteTrackStore(val dao: FavoriteTrackDao) {

    fun favoriteIds(): Flow<List<Int>> = dao.observeFavoriteTrackIds()

    fun favorites(): Flow<List<FavoriteTrackWithMetadata>> = dao.observeFavoritesWithMetadata()

    /**
     * Hearts the track when [isFavorite] is false, else takes its heart away; the caller reads
     * [isFavorite] from its current snapshot of the ids. Returns whether the track is a favourite
     * afterwards.
     */
    suspend fun toggle(trackId: Int, isFavorite: Boolean): Boolean {
        return if (isFavorite) {
            dao.deleteFavoriteTrack(trackId)
            false
        } else {
            dao.insert(FavoriteTrack(trackId = trackId))
            true
        }
    }
}
