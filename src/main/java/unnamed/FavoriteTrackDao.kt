/*
 * Room access to the favorite_tracks table: toggling a track's favorite and reading the favorites,
 * alone or with the stored metadata of each track.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renravo.studyaide.core.data.database.entity.FavoriteTrack
import com.renravo.studyaide.core.data.database.model.FavoriteTrackWithMetadata
import kotlinx.coroutines.flow.Flow

@Dao
interface FavoriteTrackDao {
    /**
     * A track that is already a favorite stays as it is (unique index on trackId).
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(favorite: FavoriteTrack): Long

    @Query("DELETE FROM favorite_tracks WHERE trackId = :trackId")
    suspend fun deleteFavoriteTrack(trackId: Int)

    @Query("SELECT trackId FROM favorite_tracks ORDER BY createdAt DESC")
    fun observeFavoriteTrackIds(): Flow<List<Int>>

    /**
     * Newest favorite first; a track without stored metadata gets album 0, null texts, not
     * premium and no preview.
     */
    @Query(
        """
        SELECT 
            f.id,
            f.trackId,
            f.createdAt,
            COALESCE(m.albumId, 0) as albumId,
            m.title as trackTitle,
            m.albumTitle,
            m.coverImageUrl,
            m.section as sectionTitle,
            m.audioUrl,
            COALESCE(m.isPremium, 0) as isPremium,
            COALESCE(m.previewDuration, 0) as previewDuration
        FROM favorite_tracks f
        LEFT JOIN music_metadata m ON f.trackId = m.trackId
        GROUP BY f.id
        ORDER BY f.createdAt DESC
    """
    )
    fun observeFavoritesWithMetadata(): Flow<List<FavoriteTrackWithMetadata>>
}
