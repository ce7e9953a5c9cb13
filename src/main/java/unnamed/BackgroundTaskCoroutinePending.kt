/*
 * BackgroundTaskCoroutine's kinds (see BackgroundTaskCoroutine.kt) 5, 11 and 18, as the first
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
            else -> throw IllegalStateException("unknown kind $taskKind")
        }
    }
}
