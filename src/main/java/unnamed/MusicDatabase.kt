/*
 * Room access to the music_playback_logs table: the raw play logs written in batches by
 * MusicHistoryRepository, read back and cleared by the daily summary, and the recently played list
 * (the first commit's query and row mapping, DispatchFunction case 0, run on a connection).
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import com.renravo.studyaide.core.data.database.entity.MusicPlaybackLog
import com.renravo.studyaide.core.data.database.model.TopTrackStats
import kotlinx.coroutines.flow.Flow
import java.time.LocalDateTime

@Dao
abstract class MusicDatabase(val database: RoomDatabase) {
    @Insert
    abstract suspend fun insertLogs(logs: List<MusicPlaybackLog>)

    @Query("SELECT * FROM music_playback_logs WHERE playedAt >= :since ORDER BY playedAt")
    abstract suspend fun getLogsSince(since: LocalDateTime): List<MusicPlaybackLog>

    @Query("DELETE FROM music_playback_logs WHERE playedAt >= :since")
    abstract suspend fun clearLogs(since: LocalDateTime)

    /**
     * The ten most recently played tracks, one row per track with its play count and total seconds,
     * joined with the stored metadata (null columns when a track has none); re-emitted whenever
     * the logs or the metadata change.
     */
    @Suppress("UNCHECKED_CAST")
    fun observeRecentTracks(): Flow<List<TopTrackStats>> =
        createFlow(database, false, arrayOf("music_playback_logs", "music_metadata"), DispatchFunction(0, null, null) as (SQLiteConnection) -> List<TopTrackStats>)
}
