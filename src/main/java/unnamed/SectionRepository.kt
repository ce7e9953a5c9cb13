/*
 * The album sections of the Music tab, fetched once per process: the first caller fetches them on
 * IO while holding sectionsMutex and stores them in cachedSections; callers that come later, or
 * that waited on the mutex, get the cached response without a request. The mutex is released
 * before the response is emitted, so a slow collector holds up no one.
 */
package unnamed

import com.renravo.studyaide.feature.audio.domain.model.SectionResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SectionRepository(val api: BgmApi) {

    fun getSections(): Flow<SectionResponse> = flow {
        val sections = sectionsMutex.withLock {
            cachedSections ?: withContext(Dispatchers.IO) { api.getSections().blockingGet() }
                .also { cachedSections = it }
        }
        emit(sections)
    }

    companion object {
        @JvmField
        val sectionsMutex = Mutex()

        @Volatile
        @JvmStatic
        var cachedSections: SectionResponse? = null
    }
}
