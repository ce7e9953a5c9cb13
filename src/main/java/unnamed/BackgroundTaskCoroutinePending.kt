/*
 * BackgroundTaskCoroutine's kinds (see BackgroundTaskCoroutine.kt) 5, 11, 18 and 26, as the first
 * commit has them: each hands its work to merged lambda bodies that no file holds (see the
 * README's kept-out list); each goes back into BackgroundTaskCoroutine.kt's invokeSuspend once
 * they are in the build. This file stays out of the build.
 */

package unnamed

import java.time.LocalDate
import java.time.ZoneId
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** The kinds of BackgroundTaskCoroutine (see BackgroundTaskCoroutine.kt) that this file holds. */
internal object BackgroundTaskCoroutinePending {
    fun invokeSuspend(task: BackgroundTaskCoroutine, result: Result<Any?>): Any? = with(task) {
        when (taskKind) {
            // Collects dataSource.observe() into RefCollector. The three ValueRef holders are
            // created again on every run, so whatever the collector keeps in them starts fresh
            // each time this block executes.
            5 -> {
                val observer = taskTarget as DataObserver
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    val firstRef = ValueRef()
                    val secondRef = ValueRef()
                    val thirdRef = ValueRef()
                    val flow = observer.dataSource.observe()
                    val collector = RefCollector(firstRef, secondRef, thirdRef, observer, 3)
                    resumeLabel = 1
                    if (flow.collect(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                return Unit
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
            // Turns snapshot reads by StateReader into a flow and passes it to collectLatest with
            // StateChangeHandler. The branch ends when that collection returns.
            18 -> {
                val stateObserver = taskTarget as StateObserver
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    val stateFlow = SnapshotFlows.snapshotFlowOf(StateReader(stateObserver, 13))
                    val changeHandler = StateChangeHandler(stateObserver, null, 0)
                    resumeLabel = 1
                    if (FlowCollects.collectLatest(stateFlow, changeHandler, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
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
            else -> throw IllegalStateException("unknown kind $taskKind")
        }
    }
}
