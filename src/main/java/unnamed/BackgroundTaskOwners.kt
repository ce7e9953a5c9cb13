/*
 * The owners BackgroundTaskCoroutine's kinds 0, 4, 5, 8, 11, 12, 13, 15, 18, 19 and 20 work on, with only
 * the members those bodies use. No file builds one of these kinds yet, so nothing implements them.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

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

/**
 * Kind 5: the source observed and the collector that keeps what it needs in the three holders it
 * is given (the merged collector's body is in no file, so it stands here as a member).
 */
interface DataObserver {
    val dataSource: DataSource
    fun refCollector(first: ObjectRef<Any?>, second: ObjectRef<Any?>, third: ObjectRef<Any?>): FlowCollector<Any?>
}

interface DataSource {
    fun observe(): Flow<Any?>
}

/**
 * Kind 11: the daily check. [state] becomes [DailyCheckDone] once the check is done or not
 * needed today; [settings] keep the last check's date; [source] is watched, through
 * [dailyCheckFilter], into [stateCollector] otherwise.
 */
interface DailyCheckManager {
    val state: MutableStateFlow<Any?>
    val settings: DailyCheckSettings
    val source: Flow<Any?>
    val dailyCheckFilter: suspend (Any?) -> Boolean
    val stateCollector: FlowCollector<Any?>
}

interface DailyCheckSettings {
    /** The date of the last check in ISO form (LocalDate.toString), or null before the first. */
    val lastCheckDate: Flow<String?>
}

/** Kind 11's state when the day's check is done or not needed. */
object DailyCheckDone

/** Kind 18: the snapshot state read into a flow, and what runs on each change (latest only). */
interface StateObserver {
    val stateReader: () -> Any?
    val stateChangeHandler: suspend (Any?) -> Unit
}
