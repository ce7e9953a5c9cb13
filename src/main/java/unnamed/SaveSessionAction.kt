/*
 * R8-merged suspend block over the settings store, chosen by kind. Kind 1 forgets the pending
 * focus session (AudioPlaybackScheduler.clearSyncState).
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
