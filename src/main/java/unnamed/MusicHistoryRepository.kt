/*
 * Stores album track metadata and buffers playback logs in memory, writing the logs to the
 * database in batches. recordPlayback first makes sure the track's metadata row exists, checking
 * each track id at most once per instance through recentTrackIds. It then appends the log under
 * flushMutex and flushes once six logs are pending. flushLogs takes no lock itself, and both
 * callers shown run it while holding flushMutex.
 */
package unnamed

import com.renravo.studyaide.core.data.database.entity.MusicMetadata
import com.renravo.studyaide.core.data.database.entity.MusicPlaybackLog
import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber
import java.time.LocalDateTime

/**
 * 音乐历史记录同步仓库
 * 负责将播放日志同步到本地数据库
 */
class MusicHistoryRepository(
    val database: MusicDatabase,
    val musicDao: MusicDao,
    val albumDao: MusicCache
) {
    /**
     * Logs waiting to be written; they leave this list only after a successful write, so a failed
     * batch stays and is retried on the next flush.
     */
    private val pendingLogs = mutableListOf<MusicPlaybackLog>()
    /**
     * Kotlin's Mutex is not reentrant, so flushWithLock must not be called from code that already
     * holds this lock.
     */
    private val flushMutex = Mutex()
    
    // 记录最近遇到的曲目，避免反复查询数据库
    private val recentTrackIds = mutableSetOf<Int>()
    // 保护 recentTrackIds 的检查与元数据写入
    private val trackIdMutex = Mutex()

    /**
     * 缓存专辑信息
     */
    suspend fun cacheAlbumTracks(album: BgmAlbum, artist: String) {
        // A null track list writes nothing, and an empty list produces no entities and no write.
        if (album.tracks != null) {
            val entities = album.tracks!!.map { track ->
                MusicMetadata(
                    albumId = album.id,
                    trackId = track.id,
                    title = track.title,
                    albumTitle = album.title,
                    section = artist,
                    durationSeconds = track.timeSecs,
                    coverImageUrl = album.coverImage,
                    audioUrl = track.audio.firstOrNull()?.url,
                    isPremium = track.isPremium,
                    previewDuration = track.previewDuration
                )
            }
            
            if (entities.isNotEmpty()) {
                // 在事务中写入曲目元数据
                musicDao.insertAll(entities)
                entities.size
                album.id
            }
        }
    }

    /**
     * 记录一次播放日志 (内存缓存)
     */
    suspend fun recordPlayback(
        trackId: Int,
        sessionId: String?,
        durationSeconds: Int,
        metadata: MusicMetadata?
    ) {
        // 自动注册尚未记录过的曲目元数据
        metadata?.let { meta ->
            trackIdMutex.withLock {
                if (!recentTrackIds.contains(trackId)) {
                    // The lookup runs only the first time an id is seen, and the insert runs only when
                    // no row is found; if either call throws, the id is not remembered and the next
                    // call tries again.
                    if (musicDao.findTrack(trackId, meta.albumId) == null) {
                        musicDao.insert(meta)
                    }
                    // The id is remembered even when the row already existed, so later plays of this
                    // track skip both queries.
                    recentTrackIds.add(trackId)
                }
            }
        }

        // 更新内存缓存
        val log = MusicPlaybackLog(
            trackId = trackId,
            sessionId = sessionId.orEmpty(),
            durationSeconds = durationSeconds,
            playedAt = LocalDateTime.now()
        )
        
        flushMutex.withLock {
            pendingLogs.add(log)
            
            // 触发刷盘：累积 6 条
            if (pendingLogs.size >= 6) {
                flushLogs()
            }
        }
    }

    /**
     * 强制将内存中的日志刷入数据库
     */
    suspend fun flushLogs() {
        if (pendingLogs.isEmpty()) return
        
        try {
            // Snapshot handed to the write, kept separate from the later clear of the live list.
            val logsToFlush = pendingLogs.toList()
            Timber.tag("MusicHistoryRepository").d("Flushing ${logsToFlush.size} logs to DB")
            
            database.insertLogs(logsToFlush)
            
            pendingLogs.clear()
        } catch (e: Exception) {
            Timber.tag("MusicHistoryRepository").e(e, "Failed to flush logs")
            // 超过 100 条时丢弃最旧的一条
            if (pendingLogs.size > 100) {
                pendingLogs.removeAt(0)
            }
        }
    }

    /**
     * 加锁后将内存中的日志刷入数据库
     */
    suspend fun flushWithLock() {
        flushMutex.withLock {
            flushLogs()
        }
    }
}
