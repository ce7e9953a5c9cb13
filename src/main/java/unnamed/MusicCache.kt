/*
 * Room access to the music_playback_summaries table: one row per day and track, written by the
 * daily summary and read for the most played tracks.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.room.RoomWarnings
import com.renravo.studyaide.core.data.database.entity.MusicPlaybackSummary
import com.renravo.studyaide.core.data.database.model.TopTrackStats
import kotlinx.coroutines.flow.Flow

@Dao
abstract class MusicCache(val database: RoomDatabase) {
    /**
     * A summary for a date and track that already has one replaces it (unique index on date and
     * trackId).
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun upsertSummary(summary: MusicPlaybackSummary)

    /**
     * Tracks by last play over all summaries, with summed plays and seconds; sectionTitle and
     * audioUrl are not selected and stay null.
     */
    @Suppress(RoomWarnings.QUERY_MISMATCH)
    @Query("\n        SELECT \n            s.trackId, \n            COALESCE(m.albumId, 0) as albumId, \n            SUM(s.playCount) as totalPlayCount, \n            SUM(s.totalDurationSeconds) as totalDurationSeconds,\n            m.title, \n            m.albumTitle, \n            m.coverImageUrl,\n            MAX(s.lastPlayedAt) as lastPlayedAt\n        FROM music_playback_summaries s\n        LEFT JOIN music_metadata m ON s.trackId = m.trackId\n        GROUP BY s.trackId, m.albumId\n        ORDER BY lastPlayedAt DESC\n        LIMIT :limit\n    ")
    abstract fun observeTopTracks(limit: Int): Flow<List<TopTrackStats>>
}
