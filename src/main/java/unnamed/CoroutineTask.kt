/*
 * Packs many small suspend lambdas into one class. Each instance carries a case number that picks
 * which body invokeSuspend runs, a label that records where that body last suspended, and four
 * untyped slots, stateE to stateH, that hold captured inputs and values that must survive a
 * suspension. invoke calls create to build a fresh instance, which copies the captured slots and
 * usually puts the invoke argument (the receiver) into stateE, and then runs invokeSuspend once
 * with Unit. Before a callee may suspend, each body writes the label and the slots it will need,
 * and returns COROUTINE_SUSPENDED if the callee suspends. Invoked again with the callee's result,
 * it jumps to that label. Bodies that hold a lock, registration or slot undo it on every exit,
 * including when the resumed result is a failure. (The library fragments that share this class are
 * in CoroutineTaskFragments.kt, out of the build.)
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.renravo.studyaide.R
import com.renravo.studyaide.feature.audio.domain.model.SectionResponse
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingCustomPlan
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingWhiteNoise
import com.renravo.studyaide.feature.pomodoro.domain.model.Task
import java.util.concurrent.CancellationException
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex
import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Several suspend lambda bodies share this class; [caseId] selects the body and
 * [label] holds the resume point of its state machine.
 */
internal class CoroutineTask private constructor(
    private val caseId: Int,
    private var label: Int,
    private var stateE: Any?,
    private var stateF: Any?,
    private var stateG: Any?,
    private val stateH: Any?,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {


    /**
     * Builds case 13. The request code is stored in label, and case 13 reads it back from there.
     * It stays valid because case 13 never suspends and so never overwrites label. The content
     * goes to stateE, the requester to stateF, the context to stateG and the fallback text to
     * stateH.
     */
    constructor(
        content: NotificationContent?,
        requester: ActivityResultLauncher<String>?,
        context: Context?,
        requestCode: Int,
        text: String?,
        completion: Continuation<*>?,
    ) : this(13, requestCode, content, requester, context, text, completion)

    /**
     * Generic constructors fill the slots from the right. One captured value goes to stateH, and
     * the free slots to its left are later used for the receiver and for values saved across
     * suspensions. Label always starts at 0, which every body treats as its first entry.
     */
    constructor(h: Any?, completion: Continuation<*>?, caseId: Int) :
        this(caseId, 0, null, null, null, h, completion)

    /**
     * Two captured values land in stateG and stateH, which leaves stateE and stateF for the
     * receiver and for state saved during suspension.
     */
    constructor(g: Any?, h: Any?, completion: Continuation<*>?, caseId: Int) :
        this(caseId, 0, null, null, g, h, completion)

    /**
     * Three captured values land in stateF to stateH. stateE is left for the receiver that create
     * assigns afterwards.
     */
    constructor(f: Any?, g: Any?, h: Any?, completion: Continuation<*>?, caseId: Int) :
        this(caseId, 0, null, f, g, h, completion)

    /**
     * All four slots are filled here. Cases built this way either take no receiver from invoke or
     * get every slot supplied by create.
     */
    constructor(e: Any?, f: Any?, g: Any?, h: Any?, completion: Continuation<*>?, caseId: Int) :
        this(caseId, 0, e, f, g, h, completion)


    /**
     * Builds case 25. The previous value goes into label rather than a slot, and notifyOnChange
     * compares the current state against it. Because of the argument order, hapticFeedback lands
     * in stateE and onChange in stateF, not in parameter order. Case 25 never assigns label, so
     * the value survives for the whole run, and create copies it into the next instance. No file
     * builds case 25: the time picker's wheels (AmPmSelector in TimePickerKt.kt) run the same
     * centred-row effect as their own LaunchedEffect lambdas.
     */
    constructor(
        previousValue: Int,
        onChange: Function1<Any?, Any?>?,
        hapticFeedback: HapticFeedback?,
        enabled: MutableState<*>?,
        current: State<*>?,
        completion: Continuation<*>?,
    ) : this(25, previousValue, hapticFeedback, onChange, enabled, current, completion)

    /**
     * Case 25 never suspends. When the enabled state is true and the current value differs from
     * the previous value held in label, it calls onChange with the current value and performs
     * haptic feedback. For example, with label 3, current 4 and enabled true, onChange(4) runs;
     * with current 3 nothing happens.
     */
    private fun notifyOnChange(result: Result<Any?>): Any? {
        val current = stateH as State<*>
        ResultUtils.throwOnFailure(result)
        if ((stateG as MutableState<*>).value as Boolean && (current.value as Number).toInt() != label) {
            val onChange = stateF as Function1<Any?, Any?>
            val value = (current.value as Number).toInt()
            onChange.invoke(value)
            (stateE as HapticFeedback).performHapticFeedback(HapticFeedbackType(9))
        }
        return KotlinUnit.INSTANCE
    }


    /**
     * Dispatches on caseId to each lambda's body.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (caseId) {
            2 -> {
                // Case 2. It emits the section response to the collector. When no cached response
                // exists, it fetches one on the IO scheduler while holding the repository's mutex.
                // Labels: 1 after acquire, 2 after the fetch, 3 after emit.
                val collector = stateE as FlowCollector<SectionResponse>?
                if (label !in 0..3) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                }
                try {
                    if (label == 3) {
                        ResultUtils.throwOnFailure(result)
                        return KotlinUnit.INSTANCE
                    }
                    val lock: Mutex
                    val sections: SectionResponse
                    if (label == 2) {
                        lock = stateF as Mutex
                        try {
                            ResultUtils.throwOnFailure(result)
                            val response = result.value as SectionResponse
                            // The fetched response is cached before the mutex is released, so the
                            // next caller to acquire the mutex finds the cache and skips fetching.
                            SectionRepository.cachedSections = response
                            sections = response
                        } catch (e: Throwable) {
                            lock.release(null)
                            throw e
                        }
                    } else {
                        val repository: SectionRepository
                        if (label == 0) {
                            val mutex = SectionRepository.sectionsMutex
                            lock = mutex
                            repository = stateH as SectionRepository
                            stateE = collector
                            stateF = lock
                            stateG = repository
                            label = 1
                            if (mutex.acquire(this) === suspended) {
                                return suspended
                            }
                        } else {
                            repository = stateG as SectionRepository
                            lock = stateF as Mutex
                            ResultUtils.throwOnFailure(result)
                        }
                        try {
                            val cached = SectionRepository.cachedSections
                            // The cache is checked only after acquiring the mutex, so concurrent
                            // callers trigger at most one fetch while the cache is empty.
                            if (cached != null) {
                                sections = cached
                            } else {
                                val block = BackgroundTaskCoroutine(repository, null, 2)
                                stateE = collector
                                stateF = lock
                                stateG = null
                                label = 2
                                val fetched = CoroutineUtils.withContext(IoScheduler.INSTANCE, block, this)
                                if (fetched === suspended) {
                                    return suspended
                                }
                                val response = fetched as SectionResponse
                                SectionRepository.cachedSections = response
                                sections = response
                            }
                        } catch (e: Throwable) {
                            lock.release(null)
                            throw e
                        }
                    }
                    // The mutex is released before emit, so a slow collector does not block other
                    // callers of the repository.
                    lock.release(null)
                    stateE = null
                    stateF = null
                    stateG = null
                    label = 3
                    if (collector!!.emit(sections, this) === suspended) {
                        return suspended
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Cancellation is rethrown by the catch just above without logging. Other
                    // exceptions are logged under this tag with their message and then rethrown.
                    val tree = Timber.Forest
                    tree.tag("ApiRepositoryImpl")
                    tree.e(e, Strings.concat("Error fetching BGM sections: ", e.message))
                    throw e
                }
                return KotlinUnit.INSTANCE
            }
            3 -> {
                // Case 3. It reads the stored album id and white noise list from preferences and
                // applies both at once through two async blocks. It waits first for the album job
                // and then for the noise job, and finally marks loading as finished. Any exception
                // other than cancellation is logged, and loading is still marked finished.
                val loader = stateH as AudioPlayerViewModel
                val preferences = loader.onboardingRepository
                val scope = stateE as CoroutineScope?
                if (label !in 0..4) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                }
                try {
                    if (label != 4) {
                        val deferred: Deferred<*>
                        if (label == 3) {
                            deferred = stateG as Deferred<*>
                            ResultUtils.throwOnFailure(result)
                        } else {
                            val albumId: Int?
                            val whiteNoises: Any?
                            if (label == 2) {
                                albumId = stateF as Int?
                                ResultUtils.throwOnFailure(result)
                                whiteNoises = result.value
                            } else {
                                val storedAlbumId: Any?
                                if (label == 1) {
                                    ResultUtils.throwOnFailure(result)
                                    storedAlbumId = result.value
                                } else {
                                    // Labels 1 and 2 resume with the first value of the album id
                                    // flow and of the white noise flow.
                                    val albumFlow = preferences.bgmAlbumId
                                    stateE = scope
                                    label = 1
                                    storedAlbumId = FlowTerminals.first(albumFlow, this)
                                    if (storedAlbumId === suspended) {
                                        return suspended
                                    }
                                }
                                albumId = storedAlbumId as Int?
                                val noiseFlow = preferences.whiteNoiseFileNames
                                stateE = scope
                                // The album id is kept in stateF because label 2 needs it after
                                // the noise flow suspends.
                                stateF = albumId
                                label = 2
                                whiteNoises = FlowTerminals.first(noiseFlow, this)
                                if (whiteNoises === suspended) {
                                    return suspended
                                }
                            }
                            // A null list is replaced by an empty one, so the noise block always
                            // receives a list.
                            var list = whiteNoises as List<*>?
                            if (list == null) {
                                list = emptyList<Any?>()
                            }
                            list.toString()
                            // Both jobs start before any waiting, so they run concurrently in the
                            // receiver scope. The noise Deferred is kept in stateG for label 3.
                            val albumJob = CoroutineUtils.async(scope, null, ApplySoundBlock(albumId, loader, null, 7), 3)
                            deferred = CoroutineUtils.async(scope, null, ApplySoundBlock(list, loader, null, 8), 3)
                            stateE = null
                            stateF = null
                            stateG = deferred
                            label = 3
                            // The album job is waited for first, at label 3, and the noise job's
                            // result afterwards, at label 4.
                            if (albumJob.join(this) === suspended) {
                                return suspended
                            }
                        }
                        stateE = null
                        stateF = null
                        stateG = null
                        label = 4
                        if (deferred.await(this) === suspended) {
                            return suspended
                        }
                    } else {
                        ResultUtils.throwOnFailure(result)
                    }
                    // Reached after both jobs finish; the catch below also calls finishLoading, so
                    // loading is marked finished either way.
                    loader.finishLoading()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    if (e is CancellationException) {
                        throw e
                    }
                    val tree = Timber.Forest
                    tree.tag(loader.logTag)
                    tree.e(e, "Error loading initial BGM or white noise")
                    loader.finishLoading()
                }
                return KotlinUnit.INSTANCE
            }
            10 -> {
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Case 10. It drops duplicate work items, keeping first occurrences in their
                    // original order. It starts an async WorkItemTask for each remaining item in
                    // the receiver scope and waits for all of them.
                    val scope = stateE as CoroutineScope
                    val items = stateF as ArrayList<*>
                    val seen = MutableScatterSet<Any?>(items.size)
                    val distinct = ArrayList<Any?>(items.size)
                    for (index in 0 until items.size) {
                        val item = items[index]
                        // Only items for which the set's add returns true are kept, so the order
                        // in which items are first seen is preserved.
                        if (seen.add(item as WorkItem)) {
                            distinct.add(item)
                        }
                    }
                    val handler = stateG as WorkItemHandler
                    val callback = stateH as WorkItemCallback
                    val jobs = ArrayList<Any?>(distinct.size)
                    for (index in 0 until distinct.size) {
                        val item = distinct[index] as WorkItem
                        jobs.add(CoroutineUtils.async(scope, null, WorkItemTask(handler, item, callback, null, 19), 3))
                    }
                    label = 1
                    if (AwaitUtils.awaitAll(jobs, this) === suspended) {
                        return suspended
                    }
                }
                return KotlinUnit.INSTANCE
            }
            11 -> {
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Case 11 collects the event source's flow into an EventCollector built from
                    // the target, the state and the loader. It is not expected to finish with a
                    // value, so nothingValue follows the collect.
                    val events = (stateE as EventSource).events
                    val target = stateF as EventTarget
                    val eventState = stateG as MutableState<Any?>
                    val loader = stateH as AudioPlayerViewModel
                    val collector = EventCollector(8, target, eventState, loader)
                    label = 1
                    if (events.flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                NothingErrors.nothingValue()
                return null
            }
            13 -> {
                // Case 13 never suspends. If content is present, it is shown with the request code
                // held in label. Otherwise the text in stateH is shown, with a request code and a
                // channel chosen by Notifier from the code and the text.
                val requestCode = label
                val context = stateG as Context
                ResultUtils.throwOnFailure(result)
                val content = stateE as NotificationContent?
                if (content != null) {
                    Notifier.showContent(context, content, requestCode)
                } else {
                    val text = stateH as String
                    Notifier.showText(requestCode, context, text, Notifier.requestCodeFor(requestCode, text), Notifier.channelFor(text))
                }
                return KotlinUnit.INSTANCE
            }
            15 -> {
                // Case 15 applies an onboarding plan. It marks onboarding complete and writes the
                // plan's preferences, then schedules the reminder, writes the timer settings and
                // creates the first task. Finally it logs completion and calls the finish callback
                // with the album id, focus minutes and noise file names.
                val reminderTime = stateG as String
                val viewModel = stateE as OnboardingViewModel
                val timerSettings = viewModel.timerSettings
                val preferences = viewModel.onboardingRepository
                val plan = stateF as OnboardingCustomPlan
                // resumedAt holds the label at entry. Each later step runs only if resumedAt is at
                // or below its guard number. A resume at label n therefore re-enters at the step
                // right after the one that set n. For example, resuming at 4 continues with the
                // focus-minutes write, which sets label 5.
                val resumedAt = label
                when (resumedAt) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        label = 1
                        if (preferences.setOnboardingCompleted(true, this) === suspended) {
                            return suspended
                        }
                    }
                    in 1..10, in 12..18 -> ResultUtils.throwOnFailure(result)
                    // Labels 11 and 19 resume inside try blocks, so their failure check happens
                    // there, where a failure is logged instead of thrown.
                    11, 19 -> {
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // On a fresh start resumedAt is 0, so every guarded step below runs in order.
                if (resumedAt <= 1) {
                    val goalId = plan.goal.id
                    label = 2
                    if (preferences.setGoalId(goalId, this) === suspended) {
                        return suspended
                    }
                }
                if (resumedAt <= 2) {
                    val albumId = plan.primaryBgmAlbum.id
                    label = 3
                    if (preferences.setBgmAlbumId(albumId, this) === suspended) {
                        return suspended
                    }
                }
                if (resumedAt <= 3) {
                    // The file names are extracted from the recommended white noises in plan
                    // order, and this list is what gets stored.
                    val recommendedWhiteNoises: Iterable<OnboardingWhiteNoise> = plan.recommendedWhiteNoises
                    val fileNames = ArrayList<Any?>(CollectionUtils.collectionSizeOrDefault(recommendedWhiteNoises, 10))
                    for (noise in recommendedWhiteNoises) {
                        fileNames.add(noise.fileName)
                    }
                    label = 4
                    if (preferences.setWhiteNoises(fileNames, this) === suspended) {
                        return suspended
                    }
                }
                if (resumedAt <= 4) {
                    val focusMinutes = plan.focusMinutes
                    label = 5
                    if (preferences.setFocusMinutes(focusMinutes, this) === suspended) {
                        return suspended
                    }
                }
                if (resumedAt <= 5) {
                    val breakMinutes = plan.breakMinutes
                    label = 6
                    if (preferences.setBreakMinutes(breakMinutes, this) === suspended) {
                        return suspended
                    }
                }
                if (resumedAt <= 6) {
                    label = 7
                    if (preferences.setReminderTime(reminderTime, this) === suspended) {
                        return suspended
                    }
                }
                if (resumedAt <= 7) {
                    val notificationEnabled = plan.isNotificationEnabled
                    label = 8
                    if (preferences.setNotificationEnabled(notificationEnabled, this) === suspended) {
                        return suspended
                    }
                }
                if (resumedAt <= 8) {
                    label = 9
                    if (preferences.markPlanApplied(this) === suspended) {
                        return suspended
                    }
                }
                if (resumedAt <= 9) {
                    label = 10
                    if (preferences.markSetupFinished(this) === suspended) {
                        return suspended
                    }
                }
                // Reminder scheduling is wrapped so that a failure is logged and onboarding
                // continues. The analytics event is logged only when scheduling succeeds.
                if (resumedAt <= 11) {
                    try {
                        if (resumedAt == 11) {
                            ResultUtils.throwOnFailure(result)
                        } else {
                            val scheduler = viewModel.reminderScheduler
                            val enabled: Boolean = plan.isNotificationEnabled
                            label = 11
                            // The scheduler receives the plan's notification flag and the reminder
                            // time from stateG.
                            if (scheduler.invoke(enabled, reminderTime, this) === suspended) {
                                return suspended
                            }
                        }
                        val notificationEnabled = plan.isNotificationEnabled
                        Analytics.log(
                            ReminderScheduledEvent(
                                "onboarding", reminderTime, ReminderDefaults.DEFAULT_LABEL, "everyday",
                                notificationEnabled
                            )
                        )
                    } catch (e: Throwable) {
                        val tree = Timber.Forest
                        tree.tag("OnboardingVM")
                        tree.e(e, "\ub9ac\ub9c8\uc778\ub354 \ucd08\uae30 \uc608\uc57d \uc2e4\ud328")
                    }
                }
                // This is also entered when resuming at label 11, so the timer-settings writes
                // always follow the reminder step.
                if (resumedAt <= 11) {
                    val currentTimeMillis = System.currentTimeMillis()
                    label = 12
                    if (timerSettings.setPlanStartedAt(currentTimeMillis, this) === suspended) {
                        return suspended
                    }
                }
                if (resumedAt <= 12) {
                    val focusMinutes = plan.focusMinutes
                    label = 13
                    if (timerSettings.setFocusMinutes(focusMinutes, this) === suspended) {
                        return suspended
                    }
                }
                if (resumedAt <= 13) {
                    val breakMinutes = plan.breakMinutes
                    label = 14
                    if (timerSettings.setBreakMinutes(breakMinutes, this) === suspended) {
                        return suspended
                    }
                }
                if (resumedAt <= 14) {
                    val sessionCount = plan.sessionCount
                    label = 15
                    if (timerSettings.setSessionCount(sessionCount, this) === suspended) {
                        return suspended
                    }
                }
                if (resumedAt <= 15) {
                    label = 16
                    // Auto-start and sound are always turned on here, whatever the plan contains.
                    if (timerSettings.setAutoStartEnabled(true, this) === suspended) {
                        return suspended
                    }
                }
                if (resumedAt <= 16) {
                    label = 17
                    if (timerSettings.setSoundEnabled(true, this) === suspended) {
                        return suspended
                    }
                }
                if (resumedAt <= 17) {
                    val bgmVolume = plan.bgmVolume
                    label = 18
                    if (timerSettings.setBgmVolume(bgmVolume, this) === suspended) {
                        return suspended
                    }
                }
                try {
                    if (resumedAt == 19) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        // The language code of the current locales selects the language for the
                        // initial tasks, and "en" is used when it is null.
                        val languageCode = LocaleUtils.languageCode(LocaleUtils.currentLocales())
                        val language = languageCode ?: "en"
                        val context = viewModel.context
                        val goalTitle = context.getString(plan.goal.titleRes)
                        val title = context.getString(R.string.onboarding_first_task_title, goalTitle)
                        // Minutes are converted to seconds, so 25 focus minutes become 1500.
                        val focusSeconds = plan.focusMinutes * 60
                        val breakSeconds = plan.breakMinutes * 60
                        val sessionCount = plan.sessionCount
                        val task = Task(
                            title = title,
                            focusDuration = focusSeconds,
                            shortBreakDuration = breakSeconds,
                            targetSessions = sessionCount,
                        )
                        val taskRepository = viewModel.presetTasks
                        val goalId = plan.goal.id
                        label = 19
                        if (taskRepository.initializeTasks(language, goalId, task, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Exception) {
                    // A failure in task setup is logged and does not stop the completion event or
                    // the callback.
                    val tree = Timber.Forest
                    tree.tag("OnboardingVM")
                    tree.e(e, "\uc628\ubcf4\ub529 \uae30\ubc18 Task \ucd08\uae30\ud654 \uc2e4\ud328")
                }
                val goalId = plan.goal.id
                val albumId = plan.primaryBgmAlbum.id
                val focusMinutes = plan.focusMinutes
                val variant = viewModel.copyConfig.variant
                val flowOrderId = viewModel.flowConfig.flowOrderId
                Analytics.log(OnboardingCompletedEvent(albumId, focusMinutes, goalId, variant, flowOrderId))
                val onFinished = stateH as Lambda3
                val selectedAlbumId = plan.primaryBgmAlbum.id
                val selectedFocusMinutes = plan.focusMinutes
                val recommendedWhiteNoises: Iterable<OnboardingWhiteNoise> = plan.recommendedWhiteNoises
                // The noise file names are rebuilt here because the earlier list exists only
                // inside a step that a resume may have skipped.
                val fileNames = ArrayList<Any?>(CollectionUtils.collectionSizeOrDefault(recommendedWhiteNoises, 10))
                for (noise in recommendedWhiteNoises) {
                    fileNames.add(noise.fileName)
                }
                // The callback runs last, after every write and the analytics event, and the body
                // returns Unit.
                onFinished.invoke(selectedAlbumId, selectedFocusMinutes, fileNames)
                return KotlinUnit.INSTANCE
            }
            25 -> return notifyOnChange(result)
            else -> {
                // Case ids 28 and above check that the receiver scope is active, acquire the
                // runner's mutex, run the block inside coroutineScope and release the mutex.
                // outcome starts as COROUTINE_SUSPENDED, which is what the first entry returns.
                var outcome: Any? = suspended
                if (label != 0) {
                    val lock: Mutex
                    val value: Any?
                    if (label != 1) {
                        lock = stateE as Mutex
                        try {
                            ResultUtils.throwOnFailure(result)
                            value = result.value
                        } catch (e: Throwable) {
                            lock.release(null)
                            throw e
                        }
                    } else {
                        val block = stateF as Lambda2
                        lock = stateE as Mutex
                        ResultUtils.throwOnFailure(result)
                        try {
                            stateE = lock
                            stateF = null
                            label = 2
                            value = ScopeUtils.coroutineScope(block, this)
                        } catch (e: Throwable) {
                            lock.release(null)
                            throw e
                        }
                        // outcome still holds COROUTINE_SUSPENDED here, so this comparison detects
                        // that the scoped block suspended.
                        if (value === outcome) {
                            return outcome
                        }
                    }
                    lock.release(null)
                    outcome = value
                } else {
                    ResultUtils.throwOnFailure(result)
                    // A cancelled scope throws here, before the mutex is touched.
                    JobUtils.ensureActive((stateE as CoroutineScope).coroutineContext)
                    val runner = stateG as LockedRunner
                    val block = stateH as Lambda2
                    // The mutex and block are saved before the lock attempt, because label 1 reads
                    // them back whether the lock was taken directly or after waiting.
                    val mutex = runner.mutex as Mutex
                    stateE = mutex
                    stateF = block
                    label = 1
                    // If the lock was taken without suspending, resume this state machine right away.
                    if (ContinuationUtils.acquireLock(null, mutex, this) !== outcome) {
                        ContinuationUtils.intercepted(this).resumeWith(Result.success(KotlinUnit.INSTANCE))
                    }
                }
                return outcome
            }
        }
    }

    /**
     * Builds a fresh instance of the same case. Captured values are copied into the slots they
     * occupy here, and the invoke argument goes into stateE for bodies that take a receiver. Label
     * starts at 0, except in cases 13 and 25, where it carries the stored value forward.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val h = stateH
        when (caseId) {
            2 -> {
                val coroutine = CoroutineTask(h as SectionRepository?, completion, 2)
                coroutine.stateE = value
                return coroutine
            }
            3 -> {
                val coroutine = CoroutineTask(h as AudioPlayerViewModel?, completion, 3)
                coroutine.stateE = value
                return coroutine
            }
            10 -> {
                val coroutine = CoroutineTask(stateF as ArrayList<*>?, stateG as WorkItemHandler?, h as WorkItemCallback?, completion, 10)
                coroutine.stateE = value
                return coroutine
            }
            11 -> return CoroutineTask(
                stateE as EventSource?, stateF as EventTarget?, stateG as MutableState<Any?>?, h as AudioPlayerViewModel?,
                completion, 11
            )
            // label is passed back as the request code, and case 13 never changes it.
            13 -> return CoroutineTask(
                stateE as NotificationContent?, stateF as ActivityResultLauncher<String>?, stateG as Context?, label,
                h as String?, completion
            )
            15 -> return CoroutineTask(
                stateE as OnboardingViewModel?, stateF as OnboardingCustomPlan?, stateG as String?, h as Lambda3?,
                completion, 15
            )
            // label carries the previous value forward, because case 25 never writes label.
            25 -> return CoroutineTask(
                label, stateF as Function1<Any?, Any?>?, stateE as HapticFeedback?, stateG as MutableState<*>?, h as State<*>?,
                completion
            )
            else -> {
                // Any case id not listed above is created as case 28 and runs the lock-based body
                // in invokeSuspend.
                val coroutine = CoroutineTask(stateG as LockedRunner?, h as Lambda2?, completion, 28)
                coroutine.stateE = value
                return coroutine
            }
        }
    }

    /**
     * Creates a new instance from p1 and p2 and starts it with Unit. Cases 0, 11, 12 and 24 do not
     * complete with a value, so they report COROUTINE_SUSPENDED whatever the first run returned.
     * Cases 13 and 25 never suspend, so they report Unit. All other cases return what
     * invokeSuspend returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val continuation = p2 as Continuation<*>
        val unit = Result.success<Any?>(Unit)
        val task = create(p1, continuation) as CoroutineTask
        return when (caseId) {
            0, 11, 12, 24 -> {
                task.invokeSuspend(unit)
                COROUTINE_SUSPENDED
            }
            13, 25 -> {
                task.invokeSuspend(unit)
                Unit
            }
            else -> task.invokeSuspend(unit)
        }
    }
}
