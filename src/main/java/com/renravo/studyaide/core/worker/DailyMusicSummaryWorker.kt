/*
 * Runs as a WorkManager background job that opens the app database and builds the music history
 * repository from its track, history and summary DAOs. It then asks the playback summary collector
 * to summarise listening data, passing a window of seven days.
 */
package com.renravo.studyaide.core.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.renravo.studyaide.core.data.database.AppDatabase
import unnamed.MusicHistoryRepository
import unnamed.PlaybackSummaryCollector

/**
 * Worker để tự động tổng hợp dữ liệu nghe nhạc.
 * 
 * Kế thừa CoroutineWorker vì cần gọi suspend function (collectPlaybackSummaries).
 */
class DailyMusicSummaryWorker(
    context: Context, 
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // Any exception while building the dependencies or collecting summaries becomes
        // Result.failure(), which WorkManager does not retry. Result.success() is returned only
        // after the suspend call has finished.
        return try {
            // Tạo trực tiếp dependencies
            val db = AppDatabase.getInstance(applicationContext)
            val repository = MusicHistoryRepository(
                database = db.musicDatabase(),
                musicDao = db.musicDao(),
                albumDao = db.musicCache()
            )
            val collector = PlaybackSummaryCollector(repository)
            
            // Suspend function - đợi coroutine hoàn thành
            collector.collectPlaybackSummaries(daysBack = 7L)
            
            Result.success()
        } catch (e: Exception) {
            // Có lỗi thì trả về failure
            Result.failure()
        }
    }
}
