/*
 * Aggregates the playback logs of the last daysBack days into one summary per calendar date and
 * track, then deletes those logs. Logs are grouped by date, then by track, then by session. Track
 * length comes from the metadata DAO and decides which sessions count as completed. Each summary
 * is upserted, so a rerun for the same date and track goes through upsertSummary again.
 */
package unnamed

import com.renravo.studyaide.core.data.database.entity.MusicPlaybackSummary
import java.time.LocalDateTime

class PlaybackSummaryCollector(val repository: MusicHistoryRepository) {

    suspend fun collectPlaybackSummaries(daysBack: Long) {
        val since = LocalDateTime.now().minusDays(daysBack)
        val logs = repository.database.getLogsSince(since)
        // With no logs the method returns early and nothing is cleared.
        if (logs.isEmpty()) return

        logs.groupBy { it.playedAt.toLocalDate() }.forEach { (date, logsOnDate) ->
            logsOnDate.groupBy { it.trackId }.forEach { (trackId, trackLogs) ->
                val metadata = repository.musicDao.getMetadata(trackId)
                // Missing metadata gives 0, so no session of that track can count as completed.
                val trackDuration = metadata?.durationSeconds ?: 0

                val sessionGroups = trackLogs.groupBy { it.sessionId }
                val totalDuration = sessionGroups.values.sumOf { sessionLogs ->
                    sessionLogs.sumOf { it.durationSeconds }
                }

                // A session counts as completed once it covers 90% of the track.
                val completedSessions = sessionGroups.values.count { sessionLogs ->
                    val sessionDuration = sessionLogs.sumOf { it.durationSeconds }
                    // For example, a 200 s track has a 180 s threshold, so a session with logs of
                    // 100 s and 90 s (190 s) counts.
                    trackDuration > 0 && sessionDuration >= trackDuration * 0.9
                }

                val sessionCount = sessionGroups.size
                // maxOf cannot throw here because groupBy never produces an empty group.
                val lastPlayed = trackLogs.maxOf { it.playedAt }

                repository.albumDao.upsertSummary(
                    MusicPlaybackSummary(
                        date = date,
                        trackId = trackId,
                        totalDurationSeconds = totalDuration,
                        playCount = sessionCount,
                        completionCount = completedSessions,
                        isCompleted = completedSessions > 0,
                        lastPlayedAt = lastPlayed
                    )
                )
            }
        }

        // This is reached only after every upsert returns. If one throws, the logs stay for a
        // later run.
        repository.database.clearLogs(since)
    }
}
