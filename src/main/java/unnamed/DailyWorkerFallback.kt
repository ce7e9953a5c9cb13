/*
 * Runs the daily music summary directly when WorkManager could not schedule it at start-up
 * (launched by AppStartupCoroutine3.setupDailyWorker with the name of the step that failed). It
 * is the body of NotifyStateAction's case 18: the summary repository (MusicHistoryRepository)
 * over the database's log, metadata and summary DAOs, and the summarise use case
 * (PlaybackSummaryCollector) over the last 7 days, as DailyMusicSummaryWorker runs it. Success and
 * failure are both logged with the source string; no Exception escapes.
 */
package unnamed

import com.renravo.studyaide.MyAppApplication
import com.renravo.studyaide.core.data.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class DailyWorkerFallback(
    private val application: MyAppApplication,
    private val source: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val database = AppDatabase.getInstance(application.applicationContext)
            val repository = MusicHistoryRepository(
                database.musicDatabase(),
                database.musicDao(),
                database.musicCache(),
            )
            PlaybackSummaryCollector(repository).collectPlaybackSummaries(7L)
            Timber.tag("MyAppApplication")
            Timber.d("Direct music summarization fallback completed successfully ($source).")
        } catch (e: Exception) {
            Timber.tag("MyAppApplication")
            Timber.e(e, "Direct music summarization fallback failed ($source)")
        }
    }
}
