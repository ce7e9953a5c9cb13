/*
 * Library fragment: the blocks of DispatchingSuspendLambda (AppStartupCoroutine2.kt) that R8 merged
 * in from libraries, with the class as the first commit declares it. Each was matched by javap
 * against the library on the class path (the copy built):
 *  0  Firebase Sessions, RemoteSettings.updateSettings' onSuccess body (app_quality JSON to the
 *     local settings store; "Error parsing the configs remotely fetched")
 *  1  Compose material-ripple, RippleNode.onAttach (collects the interaction source)
 *  2  Room, withTransactionContext's transaction block ("Expected a TransactionElement ...")
 *  3  Compose foundation, ScrollableNode.onDragStopped (ScrollingLogic.onScrollStopped(velocity,
 *     isMouseWheel = false))
 *  4  Firebase Sessions, SharedSessionRepositoryImpl.appForeground: sessionDataStore.updateData
 *     under its lock; on failure, when isSessionExpired(localSessionData), a new session from
 *     SessionGenerator.generateNewSession, localSessionData rewritten, SessionFirelogPublisher
 *     .mayLogSession launched, notifySubscribers(sessionId, NotificationType.FALLBACK)
 *  5  AndroidX DataStore, SimpleActor.offer's consumer loop ("Check failed.", remainingMessages)
 *  6  Compose foundation, the legacy text input adapter's stylus-handwriting trigger collector
 *  7  Compose material3, SliderState.drag (isDragging set, scrollMutex.mutateWith(dragScope,
 *     MutatePriority.UserInput, block) with mutateWith's scope inlined, isDragging cleared)
 *  8  Compose material3, SnackbarHost's timeout effect (4000/10000 ms, accessibility timeouts)
 *  13 Compose material-ripple, StateLayer.handleInteraction (alpha animated to 0)
 *  14 Compose foundation, detectTapGestures (cancelOrReleaseJob.join(), then pressScope.reset())
 *  17 androidx.privacysandbox ads-adservices, TopicsManagerFutures.getTopicsAsync (TopicsProvider)
 *  18 Room, TriggerBasedInvalidationTracker.refreshInvalidationAsync (onRefreshCompleted in finally)
 *  19 kotlinx.coroutines, UndispatchedContextCollector.emitRef ({ downstream.emit(it) })
 *  21 Compose UI, WindowRecomposerPolicy.createAndInstallWindowRecomposer's clean-up job
 *  22 kotlinx.coroutines, SendChannel.sendBlocking's runBlocking body (one send)
 * Block 20 (two suspending calls with 5000 on a LazyListState-like receiver, then a flag set) is
 * matched by no lambda of the served libraries, and no file starts it. The app's blocks are in
 * AppStartupCoroutine2.kt (9-12, 15, 16).
 */
package unnamed

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.compose.material.ripple.RippleNode
import com.renravo.studyaide.R
import com.renravo.studyaide.feature.audio.domain.model.SectionItem
import com.renravo.studyaide.feature.audio.domain.model.SectionResponse
import com.renravo.studyaide.feature.home.presentation.HomeActivity
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingBgmAlbum
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingSoundCatalog
import com.renravo.studyaide.feature.onboarding.presentation.OnboardingActivity
import com.renravo.studyaide.feature.pomodoro.data.repository.TaskRepositoryImpl
import com.renravo.studyaide.feature.pomodoro.domain.model.Task
import com.renravo.studyaide.feature.splash.presentation.SplashActivity
import io.sentry.android.core.o0
import org.json.JSONException
import org.json.JSONObject
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger

/**
 * Coroutine body shared by several call sites; [id] selects the block that runs,
 * [first] and [second] hold its captured values and [label] its resume point.
 */
class DispatchingSuspendLambda : SuspendLambdaBase, BinaryFunction {
    /**
     * Resume point. It is 0 on the first run, and each block sets it to the next step number just
     * before a suspending call. Any value a block does not handle raises the "call to 'resume'
     * before 'invoke'" error instead of running a step.
     */
    @JvmField
    var label: Int = 0

    /**
     * Chooses the branch of invokeSuspend and never changes after construction. The arity-only
     * constructor always sets 12. create turns ids it does not list into 22, and invokeSuspend
     * handles those in its final else branch.
     */
    @JvmField
    val id: Int

    /**
     * First captured value. For ids 0, 1, 2, 12 and 19 it is replaced by the argument given to
     * create. Blocks 5, 10 and 12 also use it to keep a local alive across a suspension and clear
     * it when it is no longer needed.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second captured value. It is carried into every copy that create makes, except for id 12,
     * which starts with it null and fills it with its repository during the first step.
     */
    @JvmField
    var second: Any? = null

    /**
     * Captures both values. create uses it for ids whose blocks need two captured values, and
     * blocks 10 and 12 use it to launch ids 9 and 11.
     */
    constructor(first: Any?, second: Any?, completion: Resumable?, id: Int) : super(2, completion) {
        this.id = id
        this.first = first
        this.second = second
    }

    /**
     * Captures only second. first stays null until create stores the invocation argument in it, or
     * stays null for ids 5 and 10.
     */
    constructor(second: Any?, completion: Resumable?, id: Int) : super(2, completion) {
        this.id = id
        this.second = second
    }

    /**
     * Always builds block 12. first is set afterwards by create to the scope argument, and second
     * is filled during the first step.
     */
    constructor(arity: Int, completion: Resumable?) : super(arity, completion) {
        this.id = 12
    }

    /**
     * Returns a new instance so the template's label stays 0 and each invocation has its own
     * state. Ids 0, 1, 2, 19 and 12 take the incoming value as first. Ids 5 and 10 drop it and
     * keep only second. All other listed ids copy both captured values. Example: id 7 keeps first
     * as the view model and second as the screen state.
     */
    override fun create(value: Any?, completion: Resumable): Resumable {
        return when (id) {
            0, 1, 2, 19 -> {
                val lambda = DispatchingSuspendLambda(second, completion, id)
                lambda.first = value
                lambda
            }
            5, 10 -> DispatchingSuspendLambda(second, completion, id)
            12 -> {
                val lambda = DispatchingSuspendLambda(2, completion)
                lambda.first = value
                lambda
            }
            3, 4, 6, 7, 8, 9, 11, 13, 14, 15, 16, 17, 18, 20, 21 ->
                DispatchingSuspendLambda(first, second, completion, id)
            else -> DispatchingSuspendLambda(first, second, completion, 22)
        }
    }

    /**
     * Starts one invocation: it copies the template through create and runs step 0 at once with
     * Unit as the result. The return value is either the suspended marker or the block's final
     * value.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Resumable) as DispatchingSuspendLambda).invokeSuspend(UnitValue.VALUE)

    /**
     * The return value is the suspended marker when a step suspends. Otherwise it is Unit, except
     * blocks 2 and 17, which return the result of their inner call, and the error paths, which
     * return null.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (id) {
            // Turns the fetched JSON into a session config record and hands it to the local config
            // store. This is the only step that suspends.
            0 -> {
                val components = second as RemoteConfigComponents
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val res = first as JSONObject
                        Objects.toString(res)
                        var sessionsEnabled: Boolean? = null
                        var sessionsSampleRate: Double? = null
                        var sessionTimeoutSeconds: Int? = null
                        var cacheDurationSeconds: Int? = null
                        // Without an app_quality object every field stays null, and only the cache
                        // duration falls back to the default.
                        if (res.has("app_quality")) {
                            val sessionConfigs = res.get("app_quality") as JSONObject
                            // Fields read before a JSONException keep their values. The ones after
                            // it stay null, and the record is still built and saved.
                            try {
                                sessionsEnabled =
                                    if (sessionConfigs.has("sessions_enabled")) {
                                        sessionConfigs.get("sessions_enabled") as Boolean?
                                    } else {
                                        null
                                    }
                                sessionsSampleRate =
                                    if (sessionConfigs.has("sampling_rate")) {
                                        sessionConfigs.get("sampling_rate") as Double?
                                    } else {
                                        null
                                    }
                                sessionTimeoutSeconds =
                                    if (sessionConfigs.has("session_timeout_seconds")) {
                                        sessionConfigs.get("session_timeout_seconds") as Int?
                                    } else {
                                        null
                                    }
                                if (sessionConfigs.has("cache_duration")) {
                                    cacheDurationSeconds = sessionConfigs.get("cache_duration") as Int?
                                }
                            } catch (e: JSONException) {
                                o0.d("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
                            }
                        }
                        // The record gets the current wall-clock time in epoch milliseconds. A
                        // missing cache_duration becomes
                        // RemoteConfigComponents.CACHE_DURATION_SECONDS.
                        val record = SessionConfigRecord(
                            sessionsEnabled,
                            sessionsSampleRate,
                            sessionTimeoutSeconds,
                            cacheDurationSeconds ?: RemoteConfigComponents.CACHE_DURATION_SECONDS,
                            WallClock.now().epochMillis,
                        )
                        label = 1
                        if (components.localRC.configsFetched(record, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.VALUE
            }
            // Collects the node's interaction flow with a collector bound to both the node and the
            // scope. The block ends only when that collection completes.
            1 -> {
                val node = second as RippleNode
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = first as ScopeHandle
                        val interactions = node.C.a()
                        val collector = IndexedFlowCollector(5, node, scope)
                        label = 1
                        if (interactions.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.VALUE
            }
            // Runs the block only inside a transaction. The scope's context must carry a
            // TransactionContextElement, or an illegal-state error is raised.
            2 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        if ((first as ScopeHandle).coroutineContext.getElement(TransactionContextElement.KEY) != null) {
                            val block = second as UnaryFunction
                            label = 1
                            // The block's own result is returned directly. If it suspends, the
                            // marker propagates, and step 1 later returns the resumed value
                            // unchanged.
                            return block.invoke(this)
                        }
                        Errors.illegalState("Expected a TransactionElement in the CoroutineContext but none was found.")
                        return null
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Converts the speed state into a signed direction plus a multiplier and dispatches
            // both to the player's scrollable state. Example: reverse with multiplier 1.5 packs
            // (-1.0, 1.5).
            3 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val speed = first as SpeedPlaybackState
                        val direction = if (speed.reverse) -1.0f else 1.0f
                        val scrollableState = (second as MultiWaveformPlayer).scrollableState
                        val packed = PackedValues.pack(direction, speed.multiplier)
                        label = 1
                        if (scrollableState.dispatch(packed, false, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.VALUE
            }
            // Resets the audio source while holding the player's switch coordinator. If that reset
            // fails, it retries the request through a fallback source when the player allows one.
            4 -> {
                val request = second as AudioRequest
                val player = first as MusicPlayer
                var failure: Exception? = null
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        try {
                            val coordinator = player.switchCoordinator
                            val resetTask = SourceResetTask(player, null, 1)
                            label = 1
                            if (coordinator.runExclusive(resetTask, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    1 -> {
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    2 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Only a failure at step 0 or 1 reaches here. After the fallback switch resumes at
                // step 2, failure is null and the block simply ends, so there is at most one
                // fallback per run.
                if (failure != null) {
                    failure.message
                    if (player.isFallbackAvailable(request)) {
                        val fallbackSource = player.resolver.resolveFallback(request.source)
                        // The current request is rewritten to the fallback source before the
                        // engine switch, so anything reading currentRequest during or after the
                        // switch sees the fallback.
                        player.currentRequest = request.copy(fallbackSource, null)
                        val tracker = player.fallbackTracker
                        // The fallback report runs as its own coroutine in a scope built from the
                        // tracker's context, independent of this block's progress.
                        CoroutineBuilders.launch(
                            Scopes.scopeOf(tracker.context),
                            null,
                            null,
                            FallbackReportTask(tracker, fallbackSource, null),
                            3,
                        )
                        val url = fallbackSource.url
                        val reason = FallbackReason.FALLBACK
                        label = 2
                        if (player.switchFallbackEngine(url, reason, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return UnitValue.VALUE
            }
            // Worker loop: it receives items from the channel and hands each to the handler. After
            // each handled item it decrements the shared counter and stops when the counter
            // reaches zero. Example: a counter of 3 handles three items, then returns.
            5 -> {
                val worker = second as ChannelWorker
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Precondition: the counter must be positive on entry. If it is already 0
                        // or below, "Check failed." is raised and nothing is received.
                        if (((worker.counter as ValueHolder).value as AtomicInteger).get() <= 0) {
                            Errors.illegalState("Check failed.")
                            return null
                        }
                    }
                    1 -> {
                        // Resumed after receive. The handler was stored in first because a local
                        // does not survive the suspension.
                        val handler: BinaryFunction = first as SuspendHandler
                        ResultChecks.throwOnFailure(result)
                        // first is only needed across the receive, so it is cleared before the
                        // handler runs.
                        first = null
                        label = 2
                        if (handler.invoke(result, this) === suspended) {
                            return suspended
                        }
                        if (((worker.counter as ValueHolder).value as AtomicInteger).decrementAndGet() == 0) {
                            return UnitValue.VALUE
                        }
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        if (((worker.counter as ValueHolder).value as AtomicInteger).decrementAndGet() == 0) {
                            return UnitValue.VALUE
                        }
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Handle received items until the shared counter drops to zero.
                while (true) {
                    // Each round checks that the worker's scope is still active, so cancellation
                    // stops the loop before the next receive.
                    JobChecks.ensureActive((worker.scope as ScopeHandle).coroutineContext)
                    val handler: BinaryFunction = worker.handler as SuspendHandler
                    val channel = worker.channel as ItemChannel
                    first = handler
                    label = 1
                    val item = channel.receive(this)
                    if (item === suspended) {
                        return suspended
                    }
                    first = null
                    label = 2
                    if (handler.invoke(item, this) === suspended) {
                        return suspended
                    }
                    if (((worker.counter as ValueHolder).value as AtomicInteger).decrementAndGet() == 0) {
                        return UnitValue.VALUE
                    }
                }
            }
            // Collects the event flow with an album collector that forwards to the BGM album
            // callback.
            6 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val events = (first as EventSourceImpl).events
                        val collector = AlbumCollector(second as BgmAlbumCallback, 2)
                        label = 1
                        events.collect(collector, this)
                        return suspended
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return UnitValue.VALUE
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Marks a BGM selection as running, syncs the sound input from user input in a child
            // scope, then clears the mark.
            7 -> {
                val viewModel = first as SoundInputViewModel
                val bgmSelecting = viewModel.bgmSelecting
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        bgmSelecting.setValue(true)
                        val loader = viewModel.inputLoader
                        val playState = viewModel.playState
                        val source = SyncSource.UserInput
                        val screenState = second as SoundInput
                        label = 1
                        if (Scopes.withScope(SoundInputSyncTask(source, loader, screenState, playState, null), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                bgmSelecting.setValue(false)
                return UnitValue.VALUE
            }
            // Keeps a shown message for a time based on its duration, then dismisses it. Duration
            // ordinals 0 and 1 map to 4000 and 10000 ms, and 2 maps to Long.MAX_VALUE. Example:
            // ordinal 1 with no accessibility timeouts waits 10000 ms and then dismisses.
            8 -> {
                val handle = first as MessageHandle?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // With no message handle there is nothing to time, and the block ends at
                        // once.
                        if (handle != null) {
                            val visuals = (handle as MessageHandleImpl).visuals
                            val duration = visuals.duration
                            val hasAction = visuals.actionLabel != null
                            val timeouts = second as AccessibilityTimeouts?
                            var timeout = Long.MAX_VALUE
                            val baseTimeout = when (duration.ordinal) {
                                0 -> 4000L
                                1 -> 10000L
                                2 -> Long.MAX_VALUE
                                else -> {
                                    Errors.noWhenBranchMatched()
                                    return null
                                }
                            }
                            if (timeouts != null) {
                                val manager = (timeouts as AccessibilityTimeoutsImpl).accessibilityManager
                                // Only a finite duration can be passed as an Int to the
                                // accessibility adjustment. An indefinite duration keeps its
                                // Long.MAX_VALUE wait.
                                if (baseTimeout < 2147483647L) {
                                    // Content flags: icons and text, plus controls when an action is shown.
                                    val contentFlags = if (hasAction) 7 else 3
                                    if (Build.VERSION.SDK_INT >= 29) {
                                        val recommended = AccessibilityApi29.recommendedTimeout(manager, baseTimeout.toInt(), contentFlags)
                                        // The platform's recommended timeout replaces the base
                                        // one, unless it returns Int.MAX_VALUE. In that case the
                                        // wait stays Long.MAX_VALUE.
                                        if (recommended != Int.MAX_VALUE) {
                                            timeout = recommended.toLong()
                                        }
                                    } else if (!hasAction || !manager.isTouchExplorationEnabled) {
                                        timeout = baseTimeout
                                    }
                                } else {
                                    timeout = baseTimeout
                                }
                            } else {
                                timeout = baseTimeout
                            }
                            label = 1
                            if (Delays.delay(timeout, this) === suspended) {
                                return suspended
                            }
                            handle.dismiss()
                        }
                    }
                    // Resumed after the delay: the message is dismissed here, because the dismiss
                    // in step 0 only runs when the delay returned without suspending.
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        (handle as MessageHandleImpl).dismiss()
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.VALUE
            }
            // Animates the host's float animator to 0 with the captured animation spec and ends
            // when the animation returns.
            13 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val animator = (first as AnimationHost).animator as FloatAnimator
                        val target = 0.0f
                        val spec = second as AnimSpec
                        label = 1
                        if (FloatAnimator.animateToDefault(animator, target, spec, null, this, 12) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.VALUE
            }
            // Waits for the job to complete, then refreshes the target. If the refresh suspends,
            // step 2 ends the block without using its result.
            14 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val job = first as JobHandle
                        label = 1
                        if (job.awaitCompletion(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return UnitValue.VALUE
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val target = second as RefreshTarget
                label = 2
                if (target.refresh(this) === suspended) {
                    return suspended
                }
                return UnitValue.VALUE
            }
            // Applies a settings change through the repository and returns the update's own
            // result, passing a suspension straight through.
            17 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val repository = (first as SettingsUpdater).repository
                        val change = second as SettingsChange
                        label = 1
                        return repository.update(change, this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Fetches topics from the client. onDone runs exactly once whether the fetch succeeds
            // or throws, and a failure is rethrown after it runs.
            18 -> {
                val onDone = second as NullaryFunction
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        try {
                            val client = first as ConnectionClient
                            label = 1
                            if (client.fetchTopics(this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            onDone.invoke()
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            onDone.invoke()
                            throw e
                        }
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                onDone.invoke()
                return UnitValue.VALUE
            }
            // Emits the single captured value to the collector. first is cleared before emit, so
            // this instance does not hold the value while the collector runs.
            19 -> {
                val value = first
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val collector = second as FlowReceiver
                        first = null
                        label = 1
                        if (collector.emit(value, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.VALUE
            }
            // Runs two 5000 ms delays on the trigger, then sets the visibility flag to true. The
            // flag is set either right after the second delay or when step 2 resumes.
            20 -> {
                val trigger = first as DelayedTrigger
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        label = 1
                        if (DelayedTrigger.runFirstDelay(trigger, 5000, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        (second as VisibilityFlag).setValue(true)
                        return UnitValue.VALUE
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                label = 2
                if (TriggerDelays.runSecondDelay(trigger, 5000, this) === suspended) {
                    return suspended
                }
                (second as VisibilityFlag).setValue(true)
                return UnitValue.VALUE
            }
            // Waits until the recomposer's state matches the predicate. It then clears the view's
            // composition-context tag if it still points to this recomposer. The cleanup runs even
            // on failure or cancellation, and the failure is rethrown afterwards.
            21 -> {
                val recomposer = first as ViewRecomposer
                val compositionView = second as View
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        try {
                            label = 1
                            val state = FlowOps.firstMatching(recomposer.state, StatePredicate(2, null, 11), this)
                            if (state === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> {
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Clears the tag only while it still refers to this recomposer, so a different
                // recomposer set on the view later is left in place.
                if (ViewCompositionContexts.find(compositionView) === recomposer) {
                    compositionView.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                if (failure != null) {
                    throw failure
                }
                return UnitValue.VALUE
            }
            22 -> {
                // Sends the captured text once through the sender and ends, whether or not the
                // send suspended.
                val resumedAt = label
                ResultChecks.throwOnFailure(result)
                if (resumedAt == 0) {
                    val sender = first as TextSender
                    val text = second as String
                    label = 1
                    if (sender.send(text, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.VALUE
            }
            // The app's blocks (9-12, 15, 16) run in AppStartupCoroutine2.kt.
            else -> throw IllegalStateException("unknown block $id")
        }
    }
}
