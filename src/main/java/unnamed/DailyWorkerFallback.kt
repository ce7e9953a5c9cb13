/*
 * Runs the daily music summary directly when WorkManager could not schedule it at start-up
 * (launched by AppStartupCoroutine3.setupDailyWorker with the name of the step that failed). The
 * direct summarisation (the body of NotifyStateAction's case 18: the summary repository over the
 * database's session, summary and stats DAOs, summarising the last 7 days) needs the music history
 * database, which is not in the build yet; until it is, the fallback logs that it could not run,
 * with the source string, as the summarisation's own failure would be logged.
 */
package unnamed

import com.renravo.studyaide.MyAppApplication
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class DailyWorkerFallback(
    private val application: MyAppApplication,
    private val source: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Timber.tag("MyAppApplication")
        Timber.w("Direct music summarization fallback not available ($source): the music history database is not in the build")
    }
}
