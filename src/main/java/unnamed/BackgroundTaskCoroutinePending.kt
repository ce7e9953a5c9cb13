/*
 * The app's own kinds of BackgroundTaskCoroutine that wait for other parts of the app, moved out
 * of BackgroundTaskCoroutine.kt (kind 10, the reminder-open analytics of HomeActivity, is in
 * BackgroundTaskCoroutineReminderOpen.kt):
 * kinds 2 and 22 (BGM sections, music part), 11 (daily check), 26 (today's progress, statistics
 * part), the settings screen's premium refresh (else branch, settings part) and kinds 1 and 23
 * (analytics drain and onboarding user properties, which MyAppApplication now runs through
 * Analytics.drain and syncUserProperties). Each belongs in BackgroundTaskCoroutineReminderOpen.kt's
 * when (taskKind) once what it names is in the build.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.os.Bundle
import android.widget.Magnifier
import coil.compose.AsyncImagePainter
import com.google.firebase.analytics.FirebaseAnalytics
import com.renravo.studyaide.MyAppApplication
import com.renravo.studyaide.feature.audio.domain.model.SectionResponse
import com.renravo.studyaide.feature.home.presentation.HomeActivity
import com.renravo.studyaide.feature.settings.presentation.SettingActivity
import java.io.EOFException
import java.io.IOException
import java.time.LocalDate
import java.time.ZoneId
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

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
     * Branches that only wait for completion never look at result.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (taskKind) {
            // Requests the sections from the repository's api and returns the awaited response. On
            // a resume at label 1, the delivered value is returned, or the failure is rethrown.
            2 -> {
                var suspended: Any? = COROUTINE_SUSPENDED
                val f: ApiCall<SectionResponse>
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
            // Decides whether a daily check is still needed. A stored last-check date equal to
            // today sets DailyCheckDone at once. Otherwise the branch collects the source combined
            // with DailyCheckFilter into StateCollector. Any Exception from the read or the
            // collection also sets DailyCheckDone.
            11 -> {
                val checkManager = taskTarget as DailyCheckManager
                val checkState = checkManager.state
                if (resumeLabel != 0 && resumeLabel != 1 && resumeLabel != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    // Label 2 means the collection already finished, so there is nothing left to
                    // do.
                    if (resumeLabel == 2) return Unit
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
                        checkState.updateState(null, DailyCheckDone.INSTANCE)
                        return Unit
                    }
                    val sourceFlow = FlowSources.observe(checkManager.source)
                    val filter = DailyCheckFilter(checkManager, null, 1)
                    val combinedFlow = CombinedFlow(2, sourceFlow, filter)
                    val collector = StateCollector(checkManager, 5)
                    // Set before collect so that a resume after the collection ends lands on the
                    // label-2 return.
                    resumeLabel = 2
                    if (combinedFlow.collect(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } catch (exception: Exception) {
                    checkState.updateState(null, DailyCheckDone.INSTANCE)
                }
                return Unit
            }
            // Loads sections into the loader's state. It sets isLoading, obtains the sections flow
            // through a suspending repository call, and collects the flow into StateCollector. On
            // an Exception, the message goes to errorState and isLoading is cleared. On normal
            // completion, isLoading is left to whatever the collector wrote.
            22 -> {
                val sectionLoader = taskTarget as SectionLoader
                val loadingState = sectionLoader.isLoading
                if (resumeLabel != 0 && resumeLabel != 1 && resumeLabel != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Guarded by label 0 so that a resume does not set the loading flag a second time.
                if (resumeLabel == 0) loadingState.updateState(null, true)
                try {
                    if (resumeLabel == 2) return Unit
                    val flowProperty: Any?
                    if (resumeLabel == 0) {
                        val repository = sectionLoader.repository
                        resumeLabel = 1
                        flowProperty = repository.sectionsFlow()
                        if (flowProperty == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        flowProperty = result.getOrThrow()
                    }
                    // The repository call returns the flow itself, which is collected as a
                    // separate step.
                    val sectionsFlow = flowProperty as DataFlow
                    val collector = StateCollector(sectionLoader, 7)
                    resumeLabel = 2
                    if (sectionsFlow.collect(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } catch (exception: Exception) {
                    sectionLoader.errorState.update(exception.message)
                    loadingState.updateState(null, false)
                }
                return Unit
            }
            // Syncs onboarding user properties by collecting OnboardingStore's userProperties into
            // UserPropertySync. A resume at label 1 skips the try body and returns Unit. Any
            // Exception is logged under the MyAppApplication tag and does not propagate.
            23 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (resumeLabel == 0) {
                        val userProperties = OnboardingStore((taskTarget as MyAppApplication).getApplicationContext()).userProperties
                        resumeLabel = 1
                        if (userProperties.collect(UserPropertySync.INSTANCE, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                } catch (exception: Exception) {
                    val log = AppLog.tree
                    log.tag("MyAppApplication")
                    log.error(exception, "온보딩 User property 동기화 실패")
                }

                return Unit
            }
            // Builds the view model's today state and collects it for as long as the collect call
            // lasts. Three flows over focus_tasks cover today in the system time zone: assigned
            // minutes, completed minutes and overtime count. They are combined with the latest
            // mapped settings and a streak calculation, then shaped by ProgressMapper and written
            // by StateCollector.
            26 -> {
                val viewModel = taskTarget as TodayFocusViewModel
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    val valueBox = viewModel.focusRepository.value as ValueBox
                    val focusTaskDao = valueBox.value as FocusTaskDao
                    val today = LocalDate.now()
                    val todayStart = today.atStartOfDay()
                    // The assigned-minutes range ends at the next midnight, S to T. The two query
                    // flows below instead end at T minus 1 ms, an inclusive end, over the same
                    // day.
                    val tomorrowStart = today.plusDays(1L).atStartOfDay()
                    val flow = focusTaskDao.observeBetween(
                        todayStart.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                        tomorrowStart.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
                    )
                    val observeTodayAssignedMinutes = TodayRangeFlow(flow, valueBox, todayStart, tomorrowStart, 2)
                    val todayStart2 = LocalDate.now()
                    val startMillis = todayStart2.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
                    val endOfDayMillis2 = todayStart2.plusDays(1L).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - 1L
                    // Room re-runs this query whenever the focus_tasks table changes, so the count
                    // follows edits made during the day.
                    val observeTodayCompletedMinutes = RoomFlows.createFlow(focusTaskDao.database, arrayOf("focus_tasks"), FocusTaskQuery(startMillis, 1, endOfDayMillis2))
                    val todayStart3 = LocalDate.now()
                    val startMillis2 = todayStart3.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
                    val endOfDayMillis3 = todayStart3.plusDays(1L).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - 1L
                    val observeTodayOvertimeCount = RoomFlows.createFlow(focusTaskDao.database, arrayOf("focus_tasks"), FocusTaskQuery(startMillis2, 4, endOfDayMillis3))
                    val sumOfSixFlows = ProgressCombiner(4, null)
                    val flows = arrayOf<DataFlow>(observeTodayAssignedMinutes, observeTodayCompletedMinutes, observeTodayOvertimeCount)
                    // CombinedFlow merges the three per-day flows through ProgressCombiner into
                    // one value stream.
                    val flow2 = CombinedFlow(7, flows, sumOfSixFlows)
                    val latestSettings = LatestFlows.mapLatest(viewModel.settingsFlow, SettingsMapper(null, viewModel, 6))
                    val calculateLearningStreakUseCase = StreakCalculator(viewModel, null, 0)
                    // Merges the combined counts, the latest-mapped settings and the streak
                    // calculation into a single flow, which ProgressMapper then transforms.
                    val mergedFlow = MergedFlow(flow2, latestSettings, calculateLearningStreakUseCase, 0)
                    val studyHelper = ProgressMapper(viewModel, null, 2)
                    val flowImplFcn2 = CombinedFlow(2, mergedFlow, studyHelper)
                    val flowCollector2 = StateCollector(viewModel, 9)
                    resumeLabel = 1
                    if (flowImplFcn2.collect(flowCollector2, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                return Unit
            }
            // Drains AnalyticsTracker.eventChannel. For each event it builds a Bundle and logs it
            // through Firebase Analytics, suspending in hasNext until the next event is available.
            // The loop ends only when hasNext returns false.
            1 -> {
                val iterator: QueueIterator
                var sw: Any?
                if (resumeLabel == 0) {
                    iterator = QueueIterator(AnalyticsTracker.eventChannel)
                    // Stored before the first suspension so that a resume at label 1 can recover
                    // the iterator.
                    taskTarget = iterator
                    resumeLabel = 1
                    sw = iterator.hasNext(this)
                    if (sw == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (resumeLabel == 1) {
                    iterator = taskTarget as QueueIterator
                    // On resume, the value is the Boolean that hasNext produced.
                    sw = result.getOrThrow()
                } else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")

                while (sw as Boolean) {
                    val event = iterator.next() as AnalyticsEvent
                    val logger = AnalyticsTracker.logger
                    // When no logger is set, the event is still taken from the channel but is
                    // dropped.
                    if (logger != null) {
                        val bundle = Bundle()
                        for (entry in event.params().entries) {
                            var key = entry.key as String
                            val value = entry.value
                            // Parameter names longer than 40 characters are cut to 40 with
                            // StringUtil.truncate, and a warning names the event and the original
                            // key. A 40-character key passes unchanged.
                            if (key.length > 40) {
                                AppLog.tree.tag("Analytics")
                                AppLog.tree.warn("파라미터 이름 40자 초과 — 잘림: %s.%s", event.name(), key)
                                key = StringUtil.truncate(40, key)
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
                        val measurement = firebaseAnalytics.a
                        // The finished bundle is handed off with the event name inside a
                        // LogEventCommand.
                        measurement.execute(LogEventCommand(measurement, null, event.name(), bundle, false))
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
                            if (PremiumStatusManager.INSTANCE.syncPurchases(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    } else if (resumeLabel == 1) {
                    } else if (resumeLabel == 2) {
                        return Unit
                    }

                    // Reached from label 0, whether or not a sync ran, or after resuming from the
                    // sync at label 1. Any Exception from either call is logged and does not
                    // propagate.
                    resumeLabel = 2
                    if (PremiumStatusManager.INSTANCE.refreshPremiumState(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } catch (exception: Exception) {
                    AppLog.tree.error(exception, "onResume 중 프리미엄 상태 갱신 실패")
                }
                return Unit
            }
        }
    }
}
