/*
 * Runs many unrelated suspend tasks through one suspend-lambda class. The integer taskKind is
 * fixed at construction and picks which branch of invokeSuspend runs, and taskTarget holds the
 * object that branch works on. Each branch is a small state machine keyed on resumeLabel: label 0
 * starts the work and stores the next label before a suspending call, and a later resume with that
 * label reads the outcome from the Result argument. create copies kind and target into a fresh
 * instance, and invoke runs that instance's first step. Kinds 14, 16 and 25 finish without
 * suspending and reuse resumeLabel as an input number.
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
            // Runs target.task once. Label 1 on resume only finishes, because the task's value is
            // not used.
            0 -> {
                val target = taskTarget as SuspendTaskHolder
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    resumeLabel = 1
                    if (target.task.execute(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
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
            // Turns snapshot reads of the painter's state by PainterStateReader into a flow. The
            // flow is mapped through LatestFlows.mapLatest with PainterRequestBlock and collected
            // by PainterStateCollector. The branch ends only when that collect returns.
            3 -> {
                val asyncImagePainter = taskTarget as AsyncImagePainter
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    val stateFlow = SnapshotFlows.snapshotFlowOf(PainterStateReader(asyncImagePainter, 5))
                    val f2 = PainterRequestBlock(asyncImagePainter, null, 6)
                    val flowImplFcn = LatestFlows.mapLatest(stateFlow, LatestTransform(f2 as Any, null, 0))
                    val flowCollector = PainterStateCollector(asyncImagePainter, 0)
                    resumeLabel = 1
                    if (flowImplFcn.collect(flowCollector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                return Unit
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
            // Collects the combined flow only for its side effects; NoOpCollector discards every
            // emitted value.
            6 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    val combinedFlow = taskTarget as CombinedFlow
                    resumeLabel = 1
                    if (combinedFlow.collect(NoOpCollector.INSTANCE, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                return Unit
            }
            // Awaits the deferred task with a null second argument. The awaited value is discarded
            // and the branch returns Unit.
            7 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    val deferredTask = taskTarget as DeferredTask
                    resumeLabel = 1
                    if (TaskAwaits.await(deferredTask, null, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                return Unit
            }
            // Waits for one refresh to complete; the refresh's return value is not used.
            8 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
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
                val state = taskTarget as MutableValue
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    state.setValue(false)
                } else if (state.getValue() as Boolean) {
                    val delayDuration = CoreUtils.toDuration(2000L, DurationUnitKind.MILLISECONDS)
                    resumeLabel = 1
                    if (Delays.delayFor(delayDuration, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    state.setValue(false)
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
            // Waits for one repository sync to complete; the sync's return value is not used.
            12 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    val syncTrigger = taskTarget as SyncTrigger
                    resumeLabel = 1
                    if (syncTrigger.repository.sync(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                return Unit
            }
            // Reads the first preferences snapshot, or null if the flow ends without emitting. It
            // returns the snapshot's map, or EmptyEntries.INSTANCE when the snapshot is null, so
            // the caller gets an empty result rather than null.
            13 -> {
                var suspended4: Any? = COROUTINE_SUSPENDED
                val preference: PreferenceStore?
                when (resumeLabel) {
                    0 -> {
                        val data = (taskTarget as PreferencesReader).dataStore.data
                        resumeLabel = 1
                        suspended4 = FlowReads.firstOrNull(data, this)
                        if (suspended4 == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        preference = suspended4 as PreferenceStore?
                    }
                    1 -> preference = result.getOrThrow() as PreferenceStore?
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                return if (preference != null) preference.asMap() else EmptyEntries.INSTANCE
            }
            // Moves the list to the item index held in resumeLabel, at offset 0, without
            // suspending. Pending item animation is reset only if the position actually changes.
            // For example, moving from index 3 to 5 resets it, and staying at 5 with offset 12
            // also resets it, but staying at 5 with offset 0 keeps it.
            14 -> {
                val listState = taskTarget as ListScrollState
                // resumeLabel carries the requested item index here
                val currentReaderIndex = resumeLabel
                val scrollPosition = listState.scrollPosition
                if (scrollPosition.index.currentValue() != currentReaderIndex || scrollPosition.offset.currentValue() != 0) {
                    val itemAnimator = listState.itemAnimator
                    itemAnimator.reset()
                    itemAnimator.pending = null
                }
                scrollPosition.update(currentReaderIndex, 0)
                scrollPosition.lastKey = null
                val layoutNode = listState.layoutNode
                layoutNode?.k()
                return Unit
            }
            // Springs the animatable back to 0 and returns once the animation call completes. The
            // spring parameters and the trailing 8 are passed through unchanged.
            15 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    val animatable = (taskTarget as AnimationHolder).animatable as AnimatedValue
                    val targetValue = 0.0f
                    val spec = AnimationSpecs.spring(0.0f, 400.0f, 0.5f, 1)
                    resumeLabel = 1
                    if (AnimateCalls.animateTo(animatable, targetValue, spec, null, this, 8) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                return Unit
            }
            // Same steps as kind 14 applied to a grid state: resumeLabel is the target index, and
            // the item animation is reset only when the index or offset changes.
            16 -> {
                val gridState = taskTarget as GridScrollState
                // resumeLabel carries the requested item index here
                val currentReaderIndex = resumeLabel
                val scrollPosition = gridState.scrollPosition
                if (scrollPosition.index.currentValue() != currentReaderIndex || scrollPosition.offset.currentValue() != 0) {
                    val itemAnimator = gridState.itemAnimator
                    itemAnimator.reset()
                    itemAnimator.pending = null
                }
                scrollPosition.update(currentReaderIndex, 0)
                scrollPosition.lastKey = null
                val layoutNode = gridState.layoutNode
                layoutNode?.k()
                return Unit
            }
            // Keeps the magnifier in step with updates. It waits for an update signal, then on the
            // next frame calls update on the held Magnifier, and repeats. The loop has no exit
            // except suspension, so the branch always returns COROUTINE_SUSPENDED. Label 1 marks a
            // resume after a signal and label 2 marks a resume after a frame.
            17 -> {
                val magnifierNode = taskTarget as MagnifierNode
                var skipReceive = false
                if (resumeLabel == 0) {
                } else if (resumeLabel == 1) {
                    // Resumed after a signal, so the initial receive is skipped and the loop
                    // continues at the frame wait.
                    skipReceive = true
                } else if (resumeLabel == 2) {
                    // Resumed after a frame, so the magnifier updates now and then waits for the
                    // next signal.
                    magnifierNode.magnifierHolder?.let { (it.value as Magnifier).update() }
                } else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")

                if (!skipReceive) {
                    val signals = magnifierNode.updateSignals
                    // The initial wait for a signal happens only when a signal channel exists.
                    if (signals != null) {
                        resumeLabel = 1
                        if (signals.receive(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                // Runs until suspended: redraw on each frame, then wait for the next update signal
                while (true) {
                    if (magnifierNode.magnifierHolder != null) {
                        val frameCallback = FrameCallback(23)
                        resumeLabel = 2
                        // context is this coroutine's own context, so the frame clock is taken
                        // from whatever launched this block.
                        if (FrameClocks.frameClockOf(context).withFrame(FrameCallbackAdapter(2, frameCallback), this) == COROUTINE_SUSPENDED) break
                        magnifierNode.magnifierHolder?.let { (it.value as Magnifier).update() }
                    }
                    val signals = magnifierNode.updateSignals
                    if (signals != null) {
                        resumeLabel = 1
                        if (signals.receive(this) == COROUTINE_SUSPENDED) break
                    }
                }
                return COROUTINE_SUSPENDED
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
                } else {
                    val offsetState = taskTarget as OffsetAnimationState
                    val animatableOffset = offsetState.animatableOffset
                    resumeLabel = 1
                    if (AnimatableValue.animateToDefault(animatableOffset, 0.0f, null, null, this, 14) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                return Unit
            }
            // Runs QueueDrainBlock over the owner's queue inside Scopes.coroutineScopeOf and
            // returns whatever that scope call returns.
            21 -> {
                var suspended6: Any? = COROUTINE_SUSPENDED
                val queueOwner = taskTarget as QueueOwner
                when (resumeLabel) {
                    0 -> {
                        val queue = queueOwner.queue
                        resumeLabel = 1
                        suspended6 = Scopes.coroutineScopeOf(QueueDrainBlock(queue, null, 22), this)
                        if (suspended6 == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> suspended6 = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                return suspended6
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
            // Waits for the registry's job to finish, then stops each worker's handler and shuts
            // down its client executor. The same cleanup runs on any Throwable thrown during the
            // wait, including cancellation exceptions, before the throwable is rethrown. Workers
            // are therefore shut down however the join ends.
            24 -> {
                val workerRegistry = taskTarget as WorkerRegistry
                val map = workerRegistry.workers
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (resumeLabel == 0) {
                        val metricsState = Jobs.jobOf(workerRegistry.job)
                        resumeLabel = 1
                        if (metricsState.join(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                } catch (th: Throwable) {
                    for (entryValue in map.values) {
                        val worker = entryValue as Worker
                        worker.handler.stop()
                        worker.client.executor().shutdown()
                    }
                    throw th
                }
                for (entryValue in map.values) {
                    val worker = entryValue as Worker
                    worker.handler.stop()
                    worker.client.executor().shutdown()
                }
                return Unit
            }
            // Reads from source into buffer until the buffer holds at least resumeLabel bytes or
            // the source reports end of input with -1. For example, with resumeLabel 8192 and
            // reads of 5000 and then 4000 bytes, the loop stops after the second read at 9000. A
            // buffer that is already large enough is left as is, and no read is made.
            25 -> {
                val streamPump = taskTarget as StreamPump
                val source = streamPump.source
                val buffer = streamPump.buffer
                // resumeLabel carries the number of bytes to buffer here
                var bytesRead = 0L
                while (buffer.size < resumeLabel && bytesRead >= 0L) {
                    // Preset to -1 so that an EOFException leaves it there, and the loop then ends
                    // as if the input had finished.
                    bytesRead = -1L
                    try {
                        bytesRead = source.read(buffer, Long.MAX_VALUE)
                    } catch (ignored: EOFException) {
                    } catch (e: IOException) {
                        // Any other IOException is replaced by the pump's recorded failure when
                        // one exists.
                        val failure = streamPump.currentFailure()
                        if (failure == null) throw e
                        throw failure
                    }
                }
                // Reached only at end of input. Stopping because the buffer is full leaves the
                // source open. At end of input, the output is finished and any recorded failure is
                // rethrown; otherwise failure is set to CoreUtils.NONE.
                if (bytesRead == -1L) {
                    source.close()
                    streamPump.output.finish()
                    val failure2 = streamPump.currentFailure()
                    if (failure2 != null) {
                        throw failure2
                    }
                    streamPump.failure = CoreUtils.NONE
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
            27 -> {
                var suspended7: Any? = COROUTINE_SUSPENDED
                // Awaits the deferred result and returns its value, or rethrows its failure when
                // resumed at label 1.
                val deferredResult = taskTarget as DeferredResult
                when (resumeLabel) {
                    0 -> {
                        resumeLabel = 1
                        suspended7 = deferredResult.await(this)
                        if (suspended7 == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> suspended7 = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                return suspended7
            }
            // Waits for the pending work to run once; its return value is not used.
            28 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    val pendingWork = taskTarget as PendingWork
                    resumeLabel = 1
                    if (pendingWork.runPending(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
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
