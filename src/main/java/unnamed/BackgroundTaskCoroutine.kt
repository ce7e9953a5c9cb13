/*
 * Runs many unrelated suspend tasks through one suspend-lambda class. The integer taskKind is
 * fixed at construction and picks which branch of invokeSuspend runs, and taskTarget holds the
 * object that branch works on. Each branch is a small state machine keyed on resumeLabel: label 0
 * starts the work and stores the next label before a suspending call, and a later resume with that
 * label reads the outcome from the Result argument. create copies kind and target into a fresh
 * instance, and invoke runs that instance's first step. Kinds 14, 16 and 25 finish without
 * suspending and reuse resumeLabel as an input number. (The library fragments that share this
 * class are in BackgroundTaskCoroutineFragments.kt, out of the build. Kind 26 is
 * TodayFocusViewModel's today state. Kinds 0, 4, 5, 8, 9, 11, 12, 13, 15, 18, 19 and 20 work on
 * the owners in BackgroundTaskOwners.kt; nothing builds them yet.)
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package unnamed

import android.os.Bundle
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.Preferences
import com.google.firebase.analytics.FirebaseAnalytics
import com.renravo.studyaide.MyAppApplication
import com.renravo.studyaide.feature.audio.domain.model.SectionResponse
import com.renravo.studyaide.feature.home.presentation.HomeActivity
import com.renravo.studyaide.feature.settings.presentation.SettingActivity
import io.reactivex.Single
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref.ObjectRef
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import com.renravo.studyaide.core.data.database.model.TaskFocusData
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.rx2.await
import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.time.DurationUnit
import kotlin.time.toDuration


/**
 * Shared suspend block whose body is selected by [taskKind]. For kinds 14, 16 and 25
 * [resumeLabel] carries an input value instead of a suspension label.
 */
internal class BackgroundTaskCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Fixed for the life of the instance and copied by create. Values outside 0..28 reach the else
     * branch, which create turns into 29.
     */
    val taskKind: Int
    /**
     * The object the selected branch casts and uses. Kind 1 instead keeps its QueueIterator here
     * so the same iterator is found again after a suspension.
     */
    var taskTarget: Any? = null
    /**
     * The step to run on the next resume, with 0 meaning not started. Each branch sets it before a
     * suspending call so the resume continues at the right place, and a value the branch does not
     * expect throws IllegalStateException.
     */
    var resumeLabel: Int = 0

    /**
     * Used for kinds 14, 16 and 25, where resumeLabel is an input value rather than a starting
     * label.
     */
    constructor(taskTarget: Any?, resumeLabel: Int, completion: Continuation<Any?>?, taskKind: Int) : super(2, completion) {
        this.taskKind = taskKind
        this.taskTarget = taskTarget
        this.resumeLabel = resumeLabel
    }

    /**
     * Used only for kind 1, which has no target. arity goes to the SuspendLambda base, and create
     * always passes 2.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        this.taskKind = 1
    }

    /**
     * General form for the other kinds; resumeLabel starts at 0.
     */
    constructor(taskTarget: Any?, completion: Continuation<Any?>?, taskKind: Int) : super(2, completion) {
        this.taskKind = taskKind
        this.taskTarget = taskTarget
    }

    /**
     * Builds the instance that actually runs, so the receiver acts as a template and its own
     * resumeLabel is not advanced by invoke. The value argument is ignored, so the lambda's first
     * parameter never reaches any branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (taskKind) {
            // Kind 1 starts without a target; its iterator is created on the first step.
            1 -> BackgroundTaskCoroutine(2, continuation)
            // resumeLabel is copied only for these kinds because here it holds the input index or
            // byte count. Every other kind starts the new instance at label 0.
            14, 16, 25 -> BackgroundTaskCoroutine(taskTarget, resumeLabel, continuation, taskKind)
            in 0..28 -> BackgroundTaskCoroutine(taskTarget, continuation, taskKind)
            else -> BackgroundTaskCoroutine(taskTarget, continuation, 29)
        } as Continuation<Unit>
    }

    /**
     * p2 is the completion continuation. The first step runs with a success Unit. Kinds 14, 16 and
     * 25 return Unit to the caller and kind 17 returns COROUTINE_SUSPENDED. All other kinds pass
     * through the step's own return, which is either COROUTINE_SUSPENDED or the final value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val outcome = (create(p1, p2 as Continuation<*>) as BackgroundTaskCoroutine).invokeSuspend(Result.success(Unit))
        return when (taskKind) {
            14, 16, 25 -> Unit
            17 -> COROUTINE_SUSPENDED
            else -> outcome
        }
    }

    /**
     * Each resume re-enters here with the outcome of the last suspending call. Branches that
     * return a value read it with result.getOrThrow, so a failed call is rethrown at that point.
     * Branches that only wait for completion rethrow a failed call with result.getOrThrow.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (taskKind) {
            // Runs target.task once. Label 1 on resume only rethrows a failure, because the task's
            // value is not used.
            0 -> {
                val target = taskTarget as SuspendTaskHolder
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    resumeLabel = 1
                    if (target.task.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                return Unit
            }
            // Drains Analytics.eventChannel. For each event it builds a Bundle and logs it
            // through Firebase Analytics, suspending in hasNext until the next event is available.
            // The loop ends only when hasNext returns false.
            1 -> {
                val iterator: ChannelIterator<AnalyticsEvent>
                var sw: Any?
                if (resumeLabel == 0) {
                    iterator = QueueIterator(Analytics.eventChannel)
                    // Stored before the first suspension so that a resume at label 1 can recover
                    // the iterator.
                    taskTarget = iterator
                    resumeLabel = 1
                    sw = iterator.hasNext(this)
                    if (sw == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (resumeLabel == 1) {
                    iterator = taskTarget as ChannelIterator<AnalyticsEvent>
                    // On resume, the value is the Boolean that hasNext produced.
                    sw = result.getOrThrow()
                } else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")

                while (sw as Boolean) {
                    val event = iterator.next()
                    val logger = Analytics.logger
                    // When no logger is set, the event is still taken from the channel but is
                    // dropped.
                    if (logger != null) {
                        val bundle = Bundle()
                        for (entry in event.params().entries) {
                            var key = entry.key
                            val value = entry.value
                            // Parameter names longer than 40 characters are cut to 40 with
                            // take, and a warning names the event and the original
                            // key. A 40-character key passes unchanged.
                            if (key.length > 40) {
                                Timber.tag("Analytics")
                                Timber.w("파라미터 이름 40자 초과 — 잘림: %s.%s", event.name(), key)
                                key = key.take(40)
                            }
                            // Int, Long, Double and Float keep their numeric type. A Boolean is
                            // stored as the text "true" or "false". Strings and the toString form
                            // of any other type pass through truncateValue, which is also given
                            // the key and the event name.
                            when (value) {
                                is String -> {
                                    val value2 = AnalyticsLogger.truncateValue(key, value, event.name())
                                    bundle.putString(key, value2)
                                }
                                is Int -> bundle.putInt(key, value)
                                is Long -> bundle.putLong(key, value)
                                is Double -> bundle.putDouble(key, value)
                                is Float -> bundle.putFloat(key, value)
                                is Boolean -> bundle.putString(key, value.toString())
                                else -> {
                                    val value2 = AnalyticsLogger.truncateValue(key, value.toString(), event.name())
                                    bundle.putString(key, value2)
                                }
                            }
                        }
                        // Only SessionEvent instances carry the current
                        // SessionState.sessionContext.
                        if (event is SessionEvent) bundle.putString("session_context", SessionState.sessionContext)
                        val firebaseAnalytics = logger.firebaseAnalytics as FirebaseAnalytics
                        // The finished bundle is handed off with the event name through a
                        // logEvent.
                        firebaseAnalytics.logEvent(event.name(), bundle)
                    }
                    // The iterator and label are stored again before each suspending hasNext so
                    // the resume continues inside this loop.
                    taskTarget = iterator
                    resumeLabel = 1
                    sw = iterator.hasNext(this)
                    if (sw == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Requests the sections from the repository's api and returns the awaited response. On
            // a resume at label 1, the delivered value is returned, or the failure is rethrown.
            2 -> {
                var suspended: Any? = COROUTINE_SUSPENDED
                val f: Single<SectionResponse>
                when (resumeLabel) {
                    0 -> {
                        f = (taskTarget as SectionRepository).api.getSections()
                        resumeLabel = 1
                        suspended = CallAwaits.await(f, this)
                        if (suspended == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> suspended = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                return suspended
            }
            // Asks the loader for its next batch with argument 1 and returns whatever that call
            // yields.
            4 -> {
                var suspended2: Any? = COROUTINE_SUSPENDED
                val loader = taskTarget as BatchLoader
                when (resumeLabel) {
                    0 -> {
                        resumeLabel = 1
                        suspended2 = loader.loadNext(1, this)
                        if (suspended2 == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> suspended2 = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                return suspended2
            }
            // Collects dataSource.observe() into the observer's collector. The three ObjectRef holders are
            // created again on every run, so whatever the collector keeps in them starts fresh
            // each time this block executes.
            5 -> {
                val observer = taskTarget as DataObserver
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    val firstRef = ObjectRef<Any?>()
                    val secondRef = ObjectRef<Any?>()
                    val thirdRef = ObjectRef<Any?>()
                    val flow = observer.dataSource.observe()
                    val collector = observer.refCollector(firstRef, secondRef, thirdRef)
                    resumeLabel = 1
                    if (flow.collect(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                return Unit
            }
            // Waits for one refresh to complete; the refresh's return value is not used.
            8 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    val refresher = taskTarget as Refresher
                    resumeLabel = 1
                    if (refresher.refresh(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                return Unit
            }
            // If the flag is true on the first step, waits 2000 ms and then sets it to false. If
            // the flag is already false, returns at once without waiting. The flag is cleared both
            // on the direct path and on the resumed path, so the outcome does not depend on
            // whether the delay actually suspended.
            9 -> {
                val state = taskTarget as MutableState<Boolean>
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    state.value = false
                } else if (state.value) {
                    val delayDuration = 2000L.toDuration(DurationUnit.MILLISECONDS)
                    resumeLabel = 1
                    if (Delays.delayFor(delayDuration, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    state.value = false
                }

                return Unit
            }
            // Reads the first HomeInfo from HomeInfoReader's flow and tracks a HomeOpenEvent built
            // from the label of its entry.
            10 -> {
                var suspended3: Any? = COROUTINE_SUSPENDED
                when (resumeLabel) {
                    0 -> {
                        val homeActivity = taskTarget as HomeActivity
                        val infoReader = HomeInfoReader(homeActivity)
                        resumeLabel = 1
                        suspended3 = FlowReads.first(infoReader.infoFlow, this)
                        if (suspended3 == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> suspended3 = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                val listFlow = (suspended3 as HomeInfo).entry.label()
                Analytics.log(HomeOpenEvent(listFlow))
                return Unit
            }
            // Decides whether a daily check is still needed. A stored last-check date equal to
            // today sets DailyCheckDone at once. Otherwise the branch collects the source filtered
            // by the manager's daily-check filter into its state collector. Any Exception from the read or the
            // collection also sets DailyCheckDone.
            11 -> {
                val checkManager = taskTarget as DailyCheckManager
                val checkState = checkManager.state
                if (resumeLabel != 0 && resumeLabel != 1 && resumeLabel != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    // Label 2 means the collection already finished, so only its outcome is left
                    // to check.
                    if (resumeLabel == 2) {
                        result.getOrThrow()
                        return Unit
                    }
                    val lastDate: Any?
                    if (resumeLabel == 0) {
                        val lastCheckDateFlow = checkManager.settings.lastCheckDate
                        resumeLabel = 1
                        lastDate = FlowReads.first(lastCheckDateFlow, this)
                        if (lastDate == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        lastDate = result.getOrThrow()
                    }
                    // The stored value is compared as text against today's local date in its ISO
                    // form. A null stored date never matches, which leads to the collection path.
                    val today = LocalDate.now().toString()
                    if ((lastDate as String?) == today) {
                        checkState.value = DailyCheckDone
                        return Unit
                    }
                    val sourceFlow = checkManager.source
                    val filter = checkManager.dailyCheckFilter
                    val combinedFlow = sourceFlow.filter(filter)
                    val collector = checkManager.stateCollector
                    // Set before collect so that a resume after the collection ends lands on the
                    // label-2 return.
                    resumeLabel = 2
                    if (combinedFlow.collect(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } catch (exception: Exception) {
                    checkState.value = DailyCheckDone
                }
                return Unit
            }
            // Waits for one repository sync to complete; the sync's return value is not used.
            12 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    val syncTrigger = taskTarget as SyncTrigger
                    resumeLabel = 1
                    if (syncTrigger.repository.sync(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                return Unit
            }
            // Reads the first preferences snapshot, or null if the flow ends without emitting. It
            // returns the snapshot's map, or emptyMap<Preferences.Key<*>, Any>() when the snapshot is null, so
            // the caller gets an empty result rather than null.
            13 -> {
                var suspended4: Any? = COROUTINE_SUSPENDED
                val preference: Preferences?
                when (resumeLabel) {
                    0 -> {
                        val data = (taskTarget as PreferencesReader).dataStore.data
                        resumeLabel = 1
                        suspended4 = FlowReads.firstOrNull(data, this)
                        if (suspended4 == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        preference = suspended4 as Preferences?
                    }
                    1 -> preference = result.getOrThrow() as Preferences?
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                return if (preference != null) preference.asMap() else emptyMap<Preferences.Key<*>, Any>()
            }
            // Springs the animatable back to 0 and returns once the animation call completes. The
            // spring parameters and the trailing 8 are passed through unchanged.
            15 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    val animatable = (taskTarget as AnimationHolder).animatable as Animatable<Float, AnimationVector1D>
                    val targetValue = 0.0f
                    val spec = spring(stiffness = 400.0f, visibilityThreshold = 0.5f)
                    resumeLabel = 1
                    if (AnimateCalls.animateTo(animatable, targetValue, spec, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                return Unit
            }
            // Turns snapshot reads by the observer's state reader into a flow and passes it to
            // collectLatest with its change handler. The branch ends when that collection returns.
            18 -> {
                val stateObserver = taskTarget as StateObserver
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    val stateFlow = snapshotFlow(stateObserver.stateReader)
                    val changeHandler = stateObserver.stateChangeHandler
                    resumeLabel = 1
                    if (stateFlow.collectLatest(changeHandler, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                return Unit
            }
            // Fetches the account through the loader's repository and returns the fetched value,
            // or rethrows its failure when resumed.
            19 -> {
                var suspended5: Any? = COROUTINE_SUSPENDED
                val accountLoader = taskTarget as AccountLoader
                when (resumeLabel) {
                    0 -> {
                        val accountRepositoryV2 = accountLoader.accountRepository
                        resumeLabel = 1
                        suspended5 = accountRepositoryV2.fetch(this)
                        if (suspended5 == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> suspended5 = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                return suspended5
            }
            // Animates the offset back to 0.0f with default settings; the trailing 14 is passed
            // through unchanged.
            20 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    val offsetState = taskTarget as OffsetAnimationState
                    val animatableOffset = offsetState.animatableOffset
                    resumeLabel = 1
                    if (AnimatableValue.animateToDefault(animatableOffset, 0.0f, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                return Unit
            }
            // MusicScreenState.loadSections' body.
            // Loads sections into the loader's state. It sets loading, obtains the sections flow
            // through a plain repository call, and collects the flow into ViewActionEmitter. On
            // an Exception, the message goes to errorState and loading is cleared. On normal
            // completion, loading is left to whatever the collector wrote.
            22 -> {
                val sectionLoader = taskTarget as MusicScreenState
                val loadingState = sectionLoader.loading
                if (resumeLabel != 0 && resumeLabel != 1 && resumeLabel != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Guarded by label 0 so that a resume does not set the loading flag a second time.
                if (resumeLabel == 0) loadingState.value = true
                try {
                    if (resumeLabel == 2) {
                        result.getOrThrow()
                        return Unit
                    }
                    val flowProperty: Any?
                    if (resumeLabel == 0) {
                        val repository = sectionLoader.repository
                        resumeLabel = 1
                        flowProperty = repository.getSections()
                        if (flowProperty == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        flowProperty = result.getOrThrow()
                    }
                    // The repository call returns the flow itself, which is collected as a
                    // separate step.
                    val sectionsFlow = flowProperty as Flow<SectionResponse>
                    val collector = ViewActionEmitter(sectionLoader, 7)
                    resumeLabel = 2
                    if (sectionsFlow.collect(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } catch (exception: Exception) {
                    sectionLoader.errorState.value = exception.message
                    loadingState.value = false
                }
                return Unit
            }
            // Syncs onboarding user properties by collecting OnboardingRepository's userProperties into
            // UserPropertySync. A resume at label 1 skips the try body and returns Unit. Any
            // Exception is logged under the MyAppApplication tag and does not propagate.
            23 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (resumeLabel == 0) {
                        val userProperties = OnboardingRepository((taskTarget as MyAppApplication).getApplicationContext()).userProperties
                        resumeLabel = 1
                        if (userProperties.collect(UserPropertySync.INSTANCE, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        result.getOrThrow()
                    }
                } catch (exception: Exception) {
                    Timber.tag("MyAppApplication")
                    Timber.e(exception, "온보딩 User property 동기화 실패")
                }

                return Unit
            }
            // Builds the view model's today state and collects it for as long as the collect call
            // lasts. Three flows over focus_tasks cover today in the system time zone: assigned
            // minutes, completed minutes and overtime count. They are combined with the latest
            // mapped settings and a streak calculation, then shaped by ProgressMapper and written
            // to the view model's state.
            26 -> {
                val viewModel = taskTarget as TodayFocusViewModel
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    val valueBox = viewModel.focusRepository.value
                    val focusTaskDao = valueBox.focusTaskDao
                    val today = LocalDate.now()
                    val todayStart = today.atStartOfDay()
                    // The assigned-minutes range ends at the next midnight, S to T. The two query
                    // flows below instead end at T minus 1 ms, an inclusive end, over the same
                    // day.
                    val tomorrowStart = today.plusDays(1L).atStartOfDay()
                    val flow = focusTaskDao.observeRange(
                        todayStart.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                        tomorrowStart.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
                    )
                    val observeTodayAssignedMinutes = TodayRangeFlow(flow, valueBox, todayStart, tomorrowStart, 2)
                    val todayStart2 = LocalDate.now()
                    val startMillis = todayStart2.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
                    val endOfDayMillis2 = todayStart2.plusDays(1L).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - 1L
                    // Room re-runs this query whenever the focus_tasks table changes, so the count
                    // follows edits made during the day.
                    val observeTodayCompletedMinutes = RoomFlows.createFlow<Int>(focusTaskDao.database, arrayOf("focus_tasks"), FocusTaskQuery(startMillis, 1, endOfDayMillis2))
                    val todayStart3 = LocalDate.now()
                    val startMillis2 = todayStart3.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
                    val endOfDayMillis3 = todayStart3.plusDays(1L).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - 1L
                    val observeTodayOvertimeCount = RoomFlows.createFlow<List<TaskFocusData>>(focusTaskDao.database, arrayOf("focus_tasks"), FocusTaskQuery(startMillis2, 4, endOfDayMillis3))
                    val sumOfSixFlows = ProgressCombiner(4, null)
                    val flows = arrayOf<Flow<Any?>>(observeTodayAssignedMinutes, observeTodayCompletedMinutes, observeTodayOvertimeCount)
                    // combine merges the three per-day flows through ProgressCombiner into
                    // one value stream.
                    val flow2 = combine(*flows, transform = sumOfSixFlows)
                    val latestSettings = viewModel.settingsFlow.mapLatest(SettingsMapper(null, viewModel, 6))
                    val calculateLearningStreakUseCase = StreakCalculator(viewModel, null, 0)
                    // Merges the combined counts, the latest-mapped settings and the streak
                    // calculation into a single flow, which ProgressMapper then transforms.
                    val mergedFlow = combine(flow2, latestSettings, calculateLearningStreakUseCase)
                    val studyHelper = ProgressMapper(viewModel, null, 2)
                    val flowImplFcn2 = mergedFlow.map(studyHelper)
                    val flowCollector2 = viewModel.state
                    resumeLabel = 1
                    if (flowImplFcn2.collect(flowCollector2, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                return Unit
            }
            else -> {
                // Covers the settings screen: an optional purchase sync followed by a premium
                // status refresh. Label 1 means the sync finished, and label 2 means the refresh
                // finished.
                if (resumeLabel != 0 && resumeLabel != 1 && resumeLabel != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (resumeLabel == 0) {
                        val settingActivity = taskTarget as SettingActivity
                        // The flag is cleared before the sync starts, so a sync that fails or is
                        // interrupted is not repeated by this block.
                        if (settingActivity.needsPurchaseSync) {
                            settingActivity.needsPurchaseSync = false
                            resumeLabel = 1
                            if (step { PremiumRepository.syncExistingPurchases() } == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    } else if (resumeLabel == 1) {
                        result.getOrThrow()
                    } else if (resumeLabel == 2) {
                        result.getOrThrow()
                        return Unit
                    }

                    // Reached from label 0, whether or not a sync ran, or after resuming from the
                    // sync at label 1. Any Exception from either call is logged and does not
                    // propagate.
                    resumeLabel = 2
                    if (step { PremiumRepository.refreshPremiumStatus() } == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } catch (exception: Exception) {
                    Timber.e(exception, "onResume 중 프리미엄 상태 갱신 실패")
                }
                return Unit
            }
        }
    }

    /** Runs [block] as this instance's next step: the marker if it suspends, else its value. */
    private fun <T> step(block: suspend () -> T): Any? {
        return block.startCoroutineUninterceptedOrReturn(this as Continuation<T>)
    }
}
