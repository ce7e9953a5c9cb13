/*
 * The owners BackgroundTaskCoroutine's kinds 0, 4, 8, 12, 13, 15, 19 and 20 work on, with only
 * the members those bodies use. No file builds one of these kinds yet, so nothing implements them.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** Kind 0: runs [task] once. */
class SuspendTaskHolder(val task: suspend () -> Any?)

/** Kind 4: hands over the next batch of [count] items. */
interface BatchLoader {
    suspend fun loadNext(count: Int): Any?
}

/** Kind 8: one refresh, waited for. */
interface Refresher {
    suspend fun refresh(): Any?
}

/** Kind 12: one sync of [repository], waited for. */
interface SyncTrigger {
    val repository: SyncRepository
}

interface SyncRepository {
    suspend fun sync(): Any?
}

/** Kind 13: the preferences store whose entries are read once. */
interface PreferencesReader {
    val dataStore: DataStore<Preferences>
}

/** Kind 15: the value sprung back to 0 (an Animatable of a Float). */
interface AnimationHolder {
    val animatable: Any
}

/** Kind 19: the account fetched through [accountRepository]. */
interface AccountLoader {
    val accountRepository: AccountRepository
}

interface AccountRepository {
    suspend fun fetch(): Any?
}

/** Kind 20: the offset animated back to 0. */
interface OffsetAnimationState {
    val animatableOffset: Animatable<Float, AnimationVector1D>
}
