/*
 * Bridges for the coroutine bodies' first-commit calls whose form differs from the real member.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.font.FontFamily
import androidx.core.os.LocaleListCompat
import coil.ImageLoader
import coil.request.ImageRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import com.renravo.studyaide.feature.pomodoro.data.repository.TaskRepositoryImpl
import com.renravo.studyaide.feature.pomodoro.domain.model.Task
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import io.reactivex.Single
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.delay
import kotlin.time.Duration
import kotlinx.coroutines.sync.Mutex

/** PomodoroCoroutine builds the ad policy over the view model's nullable repository. */
fun AdPolicy(prefs: PreferencesRepository?): AdPolicy = AdPolicy(prefs!!)

/** Kotlin's Unit under the name the decompiled bodies return it by. */
object KotlinUnit {
    @JvmField val INSTANCE = Unit
}

/** A resumed step's failure check: rethrows the failure a Result holds. */
object ResultUtils {
    fun throwOnFailure(result: Result<Any?>) {
        result.getOrThrow()
    }
}

/** The same check under the name some bodies call it by. */
typealias ResultChecks = ResultUtils

/** The state machines' resume error. */
object Errors {
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}

/** A three-argument callback as the decompiled bodies hold it. */
typealias Lambda3 = Function3<Any?, Any?, Any?, Any?>

/** The current locales and their first language code (null when it is empty). */
object LocaleUtils {
    /** The web view's back icon as its back button (OnboardingLambda kind 13) draws it: ComposeSceneLambda 16. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val DEFAULT: (Composer, Int) -> Unit = composableLambdaInstance(-1513712541, false, ComposeSceneLambda(16)) as (Composer, Int) -> Unit

    fun currentLocales(): LocaleListCompat = LocaleListCompat.getDefault()
    fun languageCode(locales: LocaleListCompat): String? = locales[0]?.language?.ifEmpty { null }
}

/** The reminder's default label in the scheduling event. */
object ReminderDefaults {
    const val DEFAULT_LABEL = "study_reminder"
}

/** The scheduling event as CoroutineTask case 15 builds it (with the reminder's label, which the event does not log). */
fun ReminderScheduledEvent(source: String, time: String, label: String, repeat: String, enabled: Boolean) =
    ReminderScheduledEvent(source, time, repeat, enabled)

/** Runs [block] as the next step of the state machine [c]: its value, or COROUTINE_SUSPENDED. */
@Suppress("UNCHECKED_CAST")
private fun <T> stepOf(c: Continuation<*>, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(c as Continuation<T>)

// CoroutineTask case 15 (the onboarding plan's application) calls its writes in continuation-passing
// form: each returns COROUTINE_SUSPENDED or its value, and resumes the case's state machine.
fun OnboardingRepository.setOnboardingCompleted(completed: Boolean, c: Continuation<*>) = stepOf(c) { if (completed) markCompleted() }
fun OnboardingRepository.setGoalId(id: String, c: Continuation<*>) = stepOf(c) { saveGoal(id) }
fun OnboardingRepository.setBgmAlbumId(albumId: Int, c: Continuation<*>) = stepOf(c) { saveBgmAlbumId(albumId) }
fun OnboardingRepository.setWhiteNoises(fileNames: List<*>, c: Continuation<*>) = stepOf(c) { saveWhiteNoises(fileNames.map { it as String }) }
fun OnboardingRepository.setFocusMinutes(minutes: Int, c: Continuation<*>) = stepOf(c) { saveFocusMinutes(minutes) }
fun OnboardingRepository.setBreakMinutes(minutes: Int, c: Continuation<*>) = stepOf(c) { saveBreakMinutes(minutes) }
fun OnboardingRepository.setReminderTime(time: String, c: Continuation<*>) = stepOf(c) { saveNotificationTime(time) }
fun OnboardingRepository.setNotificationEnabled(enabled: Boolean, c: Continuation<*>) = stepOf(c) { saveNotificationEnabled(enabled) }
fun OnboardingRepository.markPlanApplied(c: Continuation<*>) = stepOf(c) { markStepDone("plan_applied") }
fun OnboardingRepository.markSetupFinished(c: Continuation<*>) = stepOf(c) { markStepDone("setup_finished") }

/** The timer values with one of them replaced; the stored values become the ones the timer uses. */
private suspend fun PreferencesRepository.saveTimer(
    focus: Int? = null, shortBreak: Int? = null, sessions: Int? = null, sound: Boolean? = null, autoStart: Boolean? = null,
) = saveFocusSessionState(
    focus ?: focusMinutes.first(), shortBreak ?: shortBreakMinutes.first(), longBreakMinutes.first(),
    sessions ?: sessionsPerCycle.first(), sound ?: soundEnabled.first(), autoStart ?: autoChainEnabled.first(),
)

fun PreferencesRepository.setPlanStartedAt(time: Long, c: Continuation<*>) = stepOf(c) { savePlanStartedAt(time) }
fun PreferencesRepository.setFocusMinutes(minutes: Int, c: Continuation<*>) = stepOf(c) { saveTimer(focus = minutes) }
fun PreferencesRepository.setBreakMinutes(minutes: Int, c: Continuation<*>) = stepOf(c) { saveTimer(shortBreak = minutes) }
fun PreferencesRepository.setSessionCount(count: Int, c: Continuation<*>) = stepOf(c) { saveTimer(sessions = count) }
fun PreferencesRepository.setAutoStartEnabled(enabled: Boolean, c: Continuation<*>) = stepOf(c) { saveTimer(autoStart = enabled) }
fun PreferencesRepository.setSoundEnabled(enabled: Boolean, c: Continuation<*>) = stepOf(c) { saveTimer(sound = enabled) }
fun PreferencesRepository.setBgmVolume(volume: Float, c: Continuation<*>) = stepOf(c) { saveBgmVolume(volume) }

/** Case 15's reminder step: turns the daily reminder on at the time, or off. */
class ReminderScheduler(private val context: Context) {
    fun invoke(enabled: Boolean, time: String, c: Continuation<*>) = stepOf(c) {
        val reminder = ReminderSettings(context)
        if (enabled) reminder.update(true, time) else reminder.disable()
    }
}

val OnboardingViewModel.reminderScheduler: ReminderScheduler get() = ReminderScheduler(context)

fun TaskRepositoryImpl.initializeTasks(language: String, goalId: String, task: Task, c: Continuation<*>) =
    stepOf(c) { initializePresetTasks(language, task, goalId) }

// CoroutineTask case 2 (SectionRepository.getSections' body): its lock, context switch and emit in
// continuation-passing form, and its log message's concatenation.
fun Mutex.acquire(c: Continuation<*>) = stepOf(c) { lock() }
fun Mutex.release(owner: Any?) = unlock(owner)
fun <T> FlowCollector<T>.emit(value: T, c: Continuation<*>) = stepOf(c) { emit(value) }

/** The IO dispatcher under the name the decompiled bodies use. */
object IoScheduler {
    @JvmField val INSTANCE = Dispatchers.IO
}

object CoroutineUtils {
    /** Starts [block] (a suspend CoroutineScope.() -> T) in [scope]; [defaults] is the compiler's mask. */
    @Suppress("UNCHECKED_CAST")
    fun async(scope: CoroutineScope?, context: CoroutineContext?, block: Any, defaults: Int): Deferred<Any?> =
        scope!!.async(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Any?)

    /** Runs [block] (a suspend CoroutineScope.() -> T) in [context] as the next step of [c]. */
    @Suppress("UNCHECKED_CAST")
    fun withContext(context: CoroutineContext, block: Any, c: Continuation<*>) =
        stepOf(c) { kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?) }
}

/** DispatchingSuspendLambda block 16: a font family preloaded through the resolver. */
fun FontFamily.Resolver.preload(fontFamily: FontFamily, c: Continuation<*>) = stepOf(c) { preload(fontFamily) }

// CoroutineTask case 28 (a block run under a LockedRunner's mutex): its cancellation check, lock,
// resume and scope in continuation-passing form.
typealias Lambda2 = Function2<Any?, Any?, Any?>

object JobUtils {
    fun ensureActive(context: CoroutineContext) = context.ensureActive()
}

object ScopeUtils {
    @Suppress("UNCHECKED_CAST")
    fun coroutineScope(block: Any, c: Continuation<*>) =
        stepOf(c) { kotlinx.coroutines.coroutineScope(block as suspend CoroutineScope.() -> Any?) }
}

object ContinuationUtils {
    fun acquireLock(owner: Any?, mutex: Mutex, c: Continuation<*>) = stepOf(c) { mutex.lock(owner) }
    @Suppress("UNCHECKED_CAST")
    fun intercepted(c: Continuation<*>): Continuation<Any?> = (c as Continuation<Any?>).intercepted()
}

object Strings {
    fun concat(first: String, second: Any?): String = first + second
}

// NotifyStateAction's suspending calls in continuation-passing form (cases 1, 5, 18, 19, 23, 24, 25).
typealias Failures = Errors

fun FocusModeFactory.scheduleReminder(context: Context, trigger: ScheduleTrigger, c: Continuation<*>) = stepOf(c) { scheduleReminder(context, trigger) }
fun BackgroundManager.selectBackground(request: BackgroundRequest, c: Continuation<*>) = stepOf(c) { selectBackground(request) }
fun PlaybackSummaryCollector.collectPlaybackSummaries(daysBack: Long, c: Continuation<*>) = stepOf(c) { collectPlaybackSummaries(daysBack) }
fun OnboardingViewModel.savePainPoints(ids: List<*>, c: Continuation<*>) = stepOf(c) { onboardingRepository.savePainPoints(ids.map { it as String }) }
fun OnboardingRepository.saveGoal(id: String, c: Continuation<*>) = stepOf(c) { saveGoal(id) }
fun OnboardingRepository.markStepDone(key: String, c: Continuation<*>) = stepOf(c) { markStepDone(key) }
fun ImageLoader.execute(request: ImageRequest, c: Continuation<*>) = stepOf(c) { execute(request) }

object Support {
    /** A callbackFlow producer's close wait: [cleanup] runs once the flow's collector is gone. */
    fun awaitClose(producer: ProducerScope<*>, cleanup: () -> Unit, c: Continuation<*>) = stepOf(c) { producer.awaitClose(cleanup) }
}

// BackgroundTaskCoroutine's suspending calls in continuation-passing form (kinds 1, 2, 10, 22, 23).
fun <E> QueueIterator(channel: ReceiveChannel<E>): ChannelIterator<E> = channel.iterator()
fun ChannelIterator<*>.hasNext(c: Continuation<*>) = stepOf(c) { hasNext() }
fun <T> Flow<T>.collect(collector: FlowCollector<T>, c: Continuation<*>) = stepOf(c) { collect(collector) }
fun <T> Flow<T>.collectLatest(action: suspend (T) -> Unit, c: Continuation<*>) = stepOf(c) { collectLatest(action) }

object CallAwaits {
    fun await(single: Single<*>, c: Continuation<*>) = stepOf(c) { single.await() }
}

// BackgroundTaskCoroutine kind 26: Room's observing query, re-run whenever one of [tables] changes.
object RoomFlows {
    @Suppress("UNCHECKED_CAST")
    fun <R> createFlow(database: androidx.room.RoomDatabase, tables: Array<String>, block: Function1<*, *>): Flow<R> =
        androidx.room.coroutines.createFlow(database, false, tables, block as (androidx.sqlite.SQLiteConnection) -> R)
}

object FlowReads {
    fun first(flow: Flow<*>, c: Continuation<*>) = stepOf(c) { flow.first() }
    fun firstOrNull(flow: Flow<*>, c: Continuation<*>) = stepOf(c) { flow.firstOrNull() }
}

// BackgroundTaskCoroutine kinds 4, 8, 9, 12, 15, 19 and 20 (owners in BackgroundTaskOwners.kt).
fun BatchLoader.loadNext(count: Int, c: Continuation<*>) = stepOf(c) { loadNext(count) }
fun Refresher.refresh(c: Continuation<*>) = stepOf(c) { refresh() }
fun SyncRepository.sync(c: Continuation<*>) = stepOf(c) { sync() }
fun AccountRepository.fetch(c: Continuation<*>) = stepOf(c) { fetch() }

object Delays {
    @JvmName("delayFor")
    fun delayFor(duration: Duration, c: Continuation<*>) = stepOf(c) { delay(duration) }
}

object AnimateCalls {
    fun animateTo(animatable: Animatable<Float, AnimationVector1D>, target: Float, spec: AnimationSpec<Float>, c: Continuation<*>) =
        stepOf(c) { animatable.animateTo(target, spec) }
}

object AnimatableValue {
    /** animateTo with the default spring. */
    fun animateToDefault(animatable: Animatable<Float, AnimationVector1D>, target: Float, c: Continuation<*>) =
        stepOf(c) { animatable.animateTo(target) }
}

// CoroutineTask cases 3, 10 and 11 (the stored album and white noises applied, work items run in
// parallel, an event source collected): their waits in continuation-passing form.
/** FlowReads under the name case 3 calls it by. */
typealias FlowTerminals = FlowReads
fun Job.join(c: Continuation<*>) = stepOf(c) { join() }
fun Deferred<*>.await(c: Continuation<*>) = stepOf(c) { await() }
object AwaitUtils {
    @Suppress("UNCHECKED_CAST")
    fun awaitAll(deferreds: Collection<*>, c: Continuation<*>) = stepOf(c) { (deferreds as Collection<Deferred<*>>).awaitAll() }
}
object NothingErrors {
    /** What a body whose call returned Nothing reaches only by a fault (the compiler's own throw). */
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    fun nothingValue(): Nothing = throw KotlinNothingValueException()
}

/** The onboarding answers, where the stored album and white noises are kept (CoroutineTask case 3). */
internal val AudioPlayerViewModel.onboardingRepository get() = OnboardingRepository(context)
/** Marks the player's loading done. */
internal fun AudioPlayerViewModel.finishLoading() {
    isLoading.value = false
}
