/*
 * The album sections of the Music tab, fetched once per process: the first caller fetches them on
 * IO while holding sectionsMutex and stores them in cachedSections; callers that come later, or
 * that waited on the mutex, get the cached response without a request. The mutex is released
 * before the response is emitted, so a slow collector holds up no one. The flow's body is
 * CoroutineTask case 2, its fetch BackgroundTaskCoroutine kind 2.
 */
package unnamed

import com.renravo.studyaide.feature.audio.domain.model.SectionResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex

class SectionRepository(val api: BgmApi) {

    @Suppress("UNCHECKED_CAST")
    fun getSections(): Flow<SectionResponse> = flow(CoroutineTask(this, null, 2) as suspend FlowCollector<SectionResponse>.() -> Unit)

    companion object {
        @JvmField
        val sectionsMutex = Mutex()

        @Volatile
        @JvmStatic
        var cachedSections: SectionResponse? = null
    }
}
