/*
 * Room access to the music_playback_logs table: the raw play logs written in batches by
 * MusicHistoryRepository, read back and cleared by the daily summary, and the recently played list.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.renravo.studyaide.core.data.database.entity.MusicPlaybackLog
import com.renravo.studyaide.core.data.database.model.TopTrackStats
import kotlinx.coroutines.flow.Flow
import java.time.LocalDateTime

@Dao
interface MusicDatabase {
    @Insert
    suspend fun insertLogs(logs: List<MusicPlaybackLog>)

    @Query("SELECT * FROM music_playback_logs WHERE playedAt >= :since ORDER BY playedAt")
    suspend fun getLogsSince(since: LocalDateTime): List<MusicPlaybackLog>

    @Query("DELETE FROM music_playback_logs WHERE playedAt >= :since")
    suspend fun clearLogs(since: LocalDateTime)

    /**
     * The most recently played tracks, one row per track with its play count and total seconds,
     * joined with the stored metadata (null columns when a track has none).
     */
    @Query("\n        SELECT \n            l.trackId, \n            m.albumId, \n            MAX(l.playedAt) as lastPlayedAt,\n            COUNT(*) as totalPlayCount, \n            SUM(l.durationSeconds) as totalDurationSeconds,\n            m.title, \n            m.albumTitle, \n            m.coverImageUrl,\n            m.section as sectionTitle,\n            m.audioUrl\n        FROM music_playback_logs l\n        LEFT JOIN music_metadata m ON l.trackId = m.trackId\n        GROUP BY l.trackId\n        ORDER BY lastPlayedAt DESC\n        LIMIT :limit\n    ")
    fun observeRecentTracks(limit: Int): Flow<List<TopTrackStats>>
}
