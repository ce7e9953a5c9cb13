/*
 * R8-merged suspend block over the settings store, chosen by kind. Kind 1 forgets the pending
 * focus session (AudioPlaybackScheduler.clearSyncState). Kinds 3 to 5, the three saves that
 * CoroutineCaseLambda kind 25 launches from the splash (which no file constructs), have no body in
 * any file, so they do nothing here.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SaveSessionAction(
    private val kind: Int,
    continuation: Continuation<*>?,
    private val repository: PreferencesRepository,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> repository.clearSession()
        }
    }
}
