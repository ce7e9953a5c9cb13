/*
 * Room access to the music_metadata table: the cached title, album, cover and audio URL of each
 * played track.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.renravo.studyaide.core.data.database.entity.MusicMetadata

@Dao
interface MusicDao {
    @Insert
    suspend fun insertAll(metadata: List<MusicMetadata>)

    @Insert
    suspend fun insert(metadata: MusicMetadata): Long

    /**
     * The row of this track within this album, or null when it was never stored.
     */
    @Query("SELECT * FROM music_metadata WHERE trackId = :trackId AND albumId = :albumId LIMIT 1")
    suspend fun findTrack(trackId: Int, albumId: Int): MusicMetadata?

    /**
     * A stored row of this track (in any album), or null.
     */
    /** A refreshed album's streaming URL for every cached row of the track (PlaylistRefreshJob). */
    @Query("UPDATE music_metadata SET audioUrl = :url WHERE trackId = :trackId")
    suspend fun updateStreamingUrl(url: String, trackId: Int)

    @Query("SELECT * FROM music_metadata WHERE trackId = :trackId LIMIT 1")
    suspend fun getMetadata(trackId: Int): MusicMetadata?
}
