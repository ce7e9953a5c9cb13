/*
 * Runs one of thirty small coroutine bodies, chosen by caseId, and each body can pause and resume
 * at suspension points. The create method builds a fresh instance that carries the captured state
 * and data. The invoke method calls create and then runs invokeSuspend on the new instance.
 * invokeSuspend dispatches first on caseId and then on label, which tells it whether the body is
 * starting or resuming after a suspending call. The state field is reused to keep values, such as
 * a scope, a job or a view model, that the body still needs after it resumes. The bodies cover
 * palette extraction, reminder rescheduling, selection saving, navigation, connectivity watching,
 * preference editing, onboarding saves and focus-session recording.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.net.Uri
import android.view.textclassifier.TextClassifier
import com.renravo.studyaide.MyAppApplication
import com.renravo.studyaide.core.data.database.AppDatabase
import com.renravo.studyaide.core.data.database.entity.FocusTask
import com.renravo.studyaide.core.reminder.FocusReminderWorker
import com.renravo.studyaide.feature.home.presentation.HomeActivity
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingGoal
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingStep
import java.time.LocalDateTime
import java.util.concurrent.CancellationException

/**
 * Suspend lambda shared by several call sites; [caseId] selects which body runs,
 * [state] and [data] hold the captured values and [label] is the resume point.
 */
class NotifyStateAction(
    @JvmField var state: Any?,
    @JvmField val data: Any?,
    continuation: Continuation<*>?,
    @JvmField val caseId: Int
) : SuspendLambda(2, continuation), TwoArgFunction {

    /**
     * Step counter for the current body. 0 means the body has not started. Before each suspending
     * call a body sets label to the step that continues after it. Any label a body does not expect
     * makes it report an illegal-state failure and return null.
     */
    @JvmField
    var label: Int = 0

    /**
     * Leaves state null. State is filled in later: by create, which assigns the invoke argument
     * for cases 1, 17, 19 and 22, or by the body itself, as case 28 does before it suspends.
     */
    constructor(data: Any?, continuation: Continuation<*>?, caseId: Int) : this(null, data, continuation, caseId)

    /**
     * Loads imageUrl with the image loader for the context in state, derives a two-color gradient
     * from the bitmap's palette, caches it by URL and publishes it through
     * PaletteUtils.paletteState. The image load is the only suspension point, so label is 0 on the
     * first pass and 1 when the load result arrives. A missing drawable, bitmap or swatch
     * publishes the default colors instead. The method returns Unit unless it suspends or finds an
     * unexpected label.
     */
    private fun extractPalette(result: Any?): Any? {
        val context = state as Context?
        val imageUrl = data as String?
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val step = label
        // Only labels 0 and 1 are valid for this body. Any other label reports misuse and returns
        // null without touching the palette state.
        if (step != 0 && step != 1) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // On a fresh start the incoming result is only the initial value, but checking it still
        // rethrows if the caller passed in a failure.
        if (step == 0) {
            ResultUtils.throwOnFailure(result)
        }
        // The try covers both the load and the color work, so a failure in either path reaches the
        // generic handler. CancellationException is caught separately, so a cancelled load never
        // becomes a PaletteFailed state.
        try {
            val loaded: Any?
            if (step == 0) {
                val builder = ImageRequestBuilder(context)
                builder.data = imageUrl
                // The request applies a single BitmapTransformation, passed as an immutable
                // one-element list.
                builder.transformations =
                    Extensions.toImmutableList(ArrayUtils.toList(arrayOf<Transformation>(BitmapTransformation())))
                val request = builder.build()
                val loader = Globals.imageLoader(context)
                // label is set before execute. When the loader later resumes this continuation,
                // the else branch below then takes the ImageResult from result.
                label = 1
                loaded = loader.execute(request, this)
                if (loaded === suspended) {
                    return suspended
                }
            } else {
                // On resume, result holds the loader's outcome. A failed load rethrows here and
                // ends in the Exception handler, which publishes PaletteFailed.
                ResultUtils.throwOnFailure(result)
                loaded = result
            }
            val drawable: Drawable? = (loaded as ImageResult).getDrawable()
            // A null drawable skips the bitmap conversion and leads to the default-colors branch
            // further down.
            val bitmap: Bitmap? = if (drawable != null) Converters.toBitmap(drawable, 7) else null
            if (bitmap != null) {
                val palette = PaletteBuilder(bitmap).generate()
                val swatches = palette.swatches as SwatchMap
                val dominant = palette.dominantSwatch as Swatch?
                // Dominant swatch first, then the two preferred targets.
                val rgb: Int? = if (dominant != null) {
                    dominant.rgb
                } else {
                    // Reached only when there is no dominant swatch. The PRIMARY target is looked
                    // up in the swatch map before SECONDARY.
                    val primary = swatches.get(PaletteTarget.PRIMARY) as Swatch?
                    if (primary != null) {
                        primary.rgb
                    } else {
                        val secondary = swatches.get(PaletteTarget.SECONDARY) as Swatch?
                        secondary?.rgb
                    }
                }
                // rgb is null only when the dominant swatch, the PRIMARY swatch and the SECONDARY
                // swatch are all missing.
                if (rgb != null) {
                    // Each channel is scaled from 0..255 down to 0..1, so a red of 204 becomes
                    // 0.8f. Alpha is fixed at 1.0f, so the base color is always opaque whatever
                    // the swatch held.
                    val base = Support.color(
                        Color.red(rgb) / 255.0f,
                        Color.green(rgb) / 255.0f,
                        Color.blue(rgb) / 255.0f,
                        1.0f,
                        16
                    )
                    // The top color is derived from the base color by PaletteUtils.topColor. Its
                    // raw value also goes into the published PaletteReady.
                    val top = PaletteUtils.topColor(base)
                    val topColor = ColorValue(top)
                    // The darkening amount is the constant 0.15. It already lies in 0..1, so
                    // coerceIn returns it unchanged and factor works out to 0.85.
                    val darkening = Ranges.coerceIn(0.15f, 0.0f, 1.0f)
                    val red = ColorValue.red(base)
                    val factor = 1.0f - darkening
                    // The bottom color multiplies red, green and blue by 0.85 and keeps the base
                    // alpha. For example, a base red of 0.8 becomes 0.68.
                    val bottom = Support.color(
                        red * factor,
                        ColorValue.green(base) * factor,
                        ColorValue.blue(base) * factor,
                        ColorValue.alpha(base),
                        16
                    )
                    val bottomColor = ColorValue(bottom)
                    val colors = GradientColors(topColor, bottomColor)
                    // The gradient is stored under imageUrl in colorCache first. The state update
                    // then carries the raw top and bottom values.
                    PaletteUtils.colorCache.put(imageUrl, colors)
                    val paletteState = PaletteUtils.paletteState
                    val ready = PaletteReady(top, bottom)
                    // Every branch of this method calls updateState with null as its first
                    // argument.
                    paletteState.updateState(null, ready)
                    val log = Logging.tree
                    log.tag("PaletteUtils")
                    log.debug(
                        "Extracted colors for imageUrl: " + imageUrl + ", top: " + ColorValue.format(top) +
                            ", bottom: " + ColorValue.format(bottom)
                    )
                } else {
                    // Without a usable swatch the state still becomes PaletteReady, built from the
                    // default top and bottom colors. Nothing is written to the cache.
                    val paletteState = PaletteUtils.paletteState
                    val ready = PaletteReady(
                        (PaletteUtils.defaultColors().top as ColorValue).value,
                        (PaletteUtils.defaultColors().bottom as ColorValue).value
                    )
                    paletteState.updateState(null, ready)
                    val log = Logging.tree
                    log.tag("PaletteUtils")
                    log.debug("No valid swatch found for imageUrl: " + imageUrl)
                }
            } else {
                // A bitmap that could not be produced is handled like a missing swatch: default
                // colors are published and nothing is cached.
                val paletteState = PaletteUtils.paletteState
                val ready = PaletteReady(
                    (PaletteUtils.defaultColors().top as ColorValue).value,
                    (PaletteUtils.defaultColors().bottom as ColorValue).value
                )
                paletteState.updateState(null, ready)
                val log = Logging.tree
                log.tag("PaletteUtils")
                log.debug("Failed to load bitmap for imageUrl: " + imageUrl)
            }
        } catch (e: CancellationException) {
            // Cancellation is only logged. No state update is made, and the method falls through
            // to return Unit instead of rethrowing.
            val log = Logging.tree
            log.tag("PaletteUtils")
            log.debug("Palette extraction cancelled for imageUrl: " + imageUrl)
        } catch (e: Exception) {
            // Any other exception, including a failed load or a failed cast, publishes
            // PaletteFailed. Its message is e.message appended to a fixed prefix.
            val paletteState = PaletteUtils.paletteState
            val failed = PaletteFailed(Strings.concat("Failed to extract palette: ", e.message))
            paletteState.updateState(null, failed)
            val log = Logging.tree
            log.tag("PaletteUtils")
            log.error(e, "Error extracting palette for imageUrl: " + imageUrl)
        }
        return UnitValue.INSTANCE
    }

    /**
     * Builds a new instance for the same caseId and casts state and data to the types that case
     * expects. For cases 1, 17, 19 and 22 the value argument becomes the new instance's state,
     * which gives those bodies the scope they run in. The other cases ignore value and pass this
     * instance's state along. Any caseId outside 0..28 builds case 29.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (caseId) {
            0 -> NotifyStateAction(state as Sink?, data as Message?, completion, 0)
            1 -> {
                val action = NotifyStateAction(data as FocusReminderWorker?, completion, 1)
                action.state = value
                action
            }
            2 -> NotifyStateAction(state as RequestHandler?, data as HandlerRequest?, completion, 2)
            3 -> NotifyStateAction(state as PendingOperation?, data as SelectionViewModel?, completion, 3)
            4 -> NotifyStateAction(state as SelectionViewModel?, data as List<*>?, completion, 4)
            5 -> NotifyStateAction(state as SelectionViewModel?, data as Change?, completion, 5)
            6 -> NotifyStateAction(state as ScrollTarget?, data as MutableValue?, completion, 6)
            7 -> NotifyStateAction(state as Navigator?, data as String?, completion, 7)
            8 -> NotifyStateAction(state as EventSource?, data as EventHandler?, completion, 8)
            9 -> NotifyStateAction(state as HttpEngine?, data as RequestData?, completion, 9)
            10 -> NotifyStateAction(state as SuspendTransform?, data as MutableValue?, completion, 10)
            11 -> NotifyStateAction(state as JavaDataStorage?, data as SuspendTransform?, completion, 11)
            12 -> NotifyStateAction(state as InputScope?, data as ScrollController?, completion, 12)
            13 -> NotifyStateAction(state as AnimationTarget?, data as AnimationSpec?, completion, 13)
            14 -> NotifyStateAction(state as Job?, data as PendingWork?, completion, 14)
            15 -> NotifyStateAction(state as UriImporter?, data as Uri?, completion, 15)
            16 -> NotifyStateAction(state as StateStream?, data as StreamListener?, completion, 16)
            17 -> {
                val action = NotifyStateAction(data as MotionController?, completion, 17)
                action.state = value
                action
            }
            18 -> NotifyStateAction(state as MyAppApplication?, data as String?, completion, 18)
            19 -> {
                val action = NotifyStateAction(data as Context?, completion, 19)
                action.state = value
                action
            }
            20 -> NotifyStateAction(state as StatusSource?, data as ProducerScope?, completion, 20)
            21 -> NotifyStateAction(state as ScrollRequester?, data as TwoArgFunction?, completion, 21)
            22 -> {
                val action = NotifyStateAction(data as RequestChannel?, completion, 22)
                action.state = value
                action
            }
            23 -> NotifyStateAction(state as OnboardingController?, data as List<*>?, completion, 23)
            24 -> NotifyStateAction(state as OnboardingController?, data as OnboardingGoal?, completion, 24)
            25 -> NotifyStateAction(state as Context?, data as String?, completion, 25)
            26 -> NotifyStateAction(state as TwoArgFunction?, data as Payload?, completion, 26)
            27 -> NotifyStateAction(state as TextClassifier?, data as TwoArgFunction?, completion, 27)
            28 -> NotifyStateAction(data as PomodoroViewModel?, completion, 28)
            else -> NotifyStateAction(state as Counter?, data as MutableValue?, completion, 29)
        }
    }

    /**
     * Always builds a fresh instance through create and runs it from label 0, so the same
     * NotifyStateAction can be invoked again without its own label changing. For cases 8, 13 and
     * 16 the result is replaced by COROUTINE_SUSPENDED. Only case 19 casts the first argument to
     * ProducerScope.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        return when (caseId) {
            8, 13, 16 -> {
                (create(p1 as CoroutineScope?, p2 as Continuation<*>) as NotifyStateAction).invokeSuspend(unit)
                suspended
            }
            19 -> (create(p1 as ProducerScope?, p2 as Continuation<*>) as NotifyStateAction).invokeSuspend(unit)
            else -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as NotifyStateAction).invokeSuspend(unit)
        }
    }

    /**
     * Each branch returns COROUTINE_SUSPENDED when a nested call suspends, and otherwise returns
     * its final value. When resumed, a branch is re-entered with the nested call's result and
     * first rethrows it if it is a failure.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (caseId) {
            // Sends the message in data to the sink once. It returns Unit after the send
            // completes, either right away or on resume.
            0 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val sink = state as Sink
                        val message = data as Message?
                        label = 1
                        if (sink.send(message, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                unit
            }
            // Reschedules the focus reminder from the worker's application context with source
            // WORKER_CHAIN. The outcome is wrapped in a ResultWrapper instead of being thrown, so
            // a scheduling failure is logged under focus_reminder and returned as a failure value.
            1 -> {
                val scope = state as CoroutineScope?
                var outcome: Any? = unit
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val worker = data as FocusReminderWorker
                        try {
                            val scheduler = ReminderScheduler.INSTANCE
                            val applicationContext = worker.applicationContext
                            val source = ScheduleSource.WORKER_CHAIN
                            // The scope in state is cleared before suspending. No path after
                            // resumption reads it.
                            state = null
                            label = 1
                            if (scheduler.schedule(applicationContext, source, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            // Both a synchronous throw from schedule and a failed resume become a
                            // ResultFailure, so exceptionOrNull below finds either one.
                            outcome = ResultFailure(e)
                        }
                    }
                    1 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            outcome = ResultFailure(e)
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A null error means scheduling succeeded and outcome is still Unit. The body then
                // returns a wrapper around Unit.
                val error = ResultWrapper.exceptionOrNull(outcome)
                if (error != null) {
                    val log = Logging.tree
                    log.tag("focus_reminder")
                    log.error(error, "\ub2e4\uc74c \ub0a0 \uc7ac\uc608\uc57d \uc2e4\ud328")
                }
                ResultWrapper(outcome)
            }
            // Returns whatever handle returns. A COROUTINE_SUSPENDED from it passes straight to
            // the caller, and the handler's real value later arrives as result at label 1.
            2 -> when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val handler = state as RequestHandler
                    val request = data as HandlerRequest?
                    label = 1
                    handler.handle(request, this)
                }
                1 -> {
                    ResultUtils.throwOnFailure(result)
                    result
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            // Awaits the pending operation, then refreshes the model and tracks a SelectionEvent.
            // The refresh and tracking run the same way whether the await finished at once or
            // after resuming.
            3 -> {
                val model = data as SelectionViewModel
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val operation = state as PendingOperation?
                        label = 1
                        if (Operations.await(operation, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                model.refresh()
                val tracker = Analytics.tracker
                // The key is read from uiState after refresh has returned. uiState.value must be a
                // SelectionUiState, or the cast throws.
                Analytics.track(SelectionEvent((model.uiState.value as SelectionUiState).selection.key))
                unit
            }
            // Encodes the list with the model's codec and saves the encoded value to the model's
            // store. Encoding happens once, at label 0, before the save can suspend.
            4 -> {
                val model = state as SelectionViewModel
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val encoded = model.codec.encode(data as List<*>?)
                        val store = model.store
                        label = 1
                        if (store.save(encoded, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                unit
            }
            // Applies the change in data to the model in state. It returns Unit once applyChange
            // completes, immediately or on resume.
            5 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val model = state as SelectionViewModel
                        val change = data as Change?
                        label = 1
                        if (model.applyChange(change, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                unit
            }
            // Scrolls the target only when the selected tab value is non-null. With a null value
            // the body returns Unit at label 0 without suspending.
            6 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val selectedTab = data as MutableValue
                        val initialTab = HomeActivity.INITIAL_TAB
                        if ((selectedTab.value as Int?) != null) {
                            val target = state as ScrollTarget?
                            label = 1
                            if (ScrollController.animateScroll(target, 2, null, this, 6) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                unit
            }
            // Navigates to the route in data. If navigate suspends, label 1 later just checks the
            // result and returns Unit.
            7 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val navigator = state as Navigator?
                        val route = data as String?
                        label = 1
                        if (Navigator.navigate(navigator, route, null, null, this, 14) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                unit
            }
            // Collects the event source's flow into a ValueCollector that wraps the handler. If
            // that collection ever returns, the body treats it as impossible and calls
            // Unreachable.fail.
            8 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val events = (state as EventSource).events
                        val collector = ValueCollector(data as EventHandler?, 3)
                        label = 1
                        if (events.flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unreachable.fail()
                null
            }
            9 -> {
                val engine = state as HttpEngine
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // The job is looked up in the engine's own coroutine context. An inactive
                        // job throws ClientClosedException before the request is sent.
                        val job = engine.coroutineContext.get(Globals.JOB_KEY) as Job?
                        // A missing job counts as a closed client.
                        if (job == null || !job.isActive) {
                            throw ClientClosedException("Client already closed")
                        }
                        val request = data as RequestData?
                        label = 1
                        // Like case 2, the value from execute is returned as it is, and a
                        // suspended execute delivers its response as result at label 1.
                        engine.execute(request, this)
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            // Composes a flow from the transform, wraps it in BlockFlow and ChainedFlow, and moves
            // its upstream work onto WorkDispatcher with flowOn. Each emitted value is collected
            // into the MutableValue in data.
            10 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val transform = state as SuspendTransform?
                        val landscapistState = com.skydoves.landscapist.c.b
                        val source = com.skydoves.landscapist.a(transform, null)
                        val blockFlow = BlockFlow(source, 4)
                        val fallback = com.skydoves.landscapist.b(3, null)
                        val flow = FlowOperators.flowOn(
                            Converters.transformFlow(ChainedFlow(2, blockFlow, fallback)),
                            WorkDispatcher.INSTANCE
                        )
                        val collector = ValueCollector(data as MutableValue?, 4)
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                unit
            }
            // Guards against nested edits with the storage's editing flag. The flag is set to true
            // before editing and reset to false on every exit: success, a synchronous throw, a
            // failed resume or a failed cast. A call made while the flag is already true reports
            // the deadlock message and returns null without editing.
            11 -> {
                val storage = state as JavaDataStorage
                val editing = storage.editing
                var edited: Any? = null
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val current = editing.get()
                        if (Equality.areEqual(current, true)) {
                            Failures.illegalState("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                            return null
                        }
                        editing.set(true)
                        try {
                            val dataStore = storage.dataStore
                            val block = EditBlock(data as SuspendTransform?, null)
                            label = 1
                            // The edit result is kept in edited so that the shared code after the
                            // when handles the direct and resumed paths alike.
                            edited = Extensions.edit(dataStore, block, this)
                            if (edited === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            editing.set(false)
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                            edited = result
                        } catch (e: Throwable) {
                            editing.set(false)
                            throw e
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The cast sits inside a try, so even an unexpected result type clears the flag
                // before the error propagates.
                val preferences = try {
                    edited as Preferences?
                } catch (e: Throwable) {
                    editing.set(false)
                    throw e
                }
                editing.set(false)
                preferences
            }
            // Runs an InputBlock built around the ScrollController inside the input scope. It
            // returns Unit after InputHandling.run finishes.
            12 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val scope = state as InputScope?
                        val block = InputBlock(data as ScrollController?, null, 1)
                        label = 1
                        if (InputHandling.run(scope, block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                unit
            }
            // Starts the animation and returns COROUTINE_SUSPENDED whatever start returns. A later
            // resume at label 1 is treated as impossible and ends in Unreachable.fail.
            13 -> when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val target = state as AnimationTarget?
                    val spec = data as AnimationSpec?
                    label = 1
                    Animations.start(target, spec, this)
                    suspended
                }
                1 -> {
                    ResultUtils.throwOnFailure(result)
                    Unreachable.fail()
                    null
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            // Waits for a previous job when one is given. Then, if work has pending items, it runs
            // WorkBlock on the background dispatcher. Label 2 marks the resume after that second
            // step, which returns Unit at once.
            14 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val job = state as Job?
                        if (job != null) {
                            label = 1
                            if (job.join(this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val work = data as PendingWork
                label = 2
                // The && short-circuits: withContext runs only when pendingCount is above zero.
                // With a count of 0, for example, the body returns Unit without suspending.
                if (work.pendingCount > 0 &&
                    Builders.withContext(Dispatchers.background, WorkBlock(work, null, 18), this) === suspended
                ) {
                    return suspended
                }
                unit
            }
            // Passes the Uri to the importer's handler. It returns Unit once handling completes.
            15 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val handler = (state as UriImporter).handler
                        val uri = data as Uri?
                        label = 1
                        if (handler.handle(uri, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                unit
            }
            // Collects the state stream into a ValueCollector that wraps the listener. As in case
            // 8, a completed collection is treated as impossible.
            16 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val stream = state as StateStream
                        val collector = ValueCollector(data as StreamListener?, 6)
                        label = 1
                        if (stream.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unreachable.fail()
                null
            }
            // Serves motion requests from controller.requests in a loop until the scope is no
            // longer active, and animates each request before taking the next. Label 1 resumes
            // with a received request, and label 2 resumes after an animation finishes. activeJob
            // is set to null on every exit, normal or failing.
            17 -> {
                val controller = data as MotionController
                val scope: CoroutineScope
                var received: Any? = null
                var resumedWithRequest = false
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        scope = state as CoroutineScope
                    }
                    1, 2 -> {
                        scope = state as CoroutineScope
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            controller.activeJob = null
                            throw e
                        }
                        // At label 1 the resumed result is the request itself, so the loop skips
                        // receive once and animates it directly. At label 2 the loop goes back to
                        // the activity check and receives the next request.
                        if (label == 1) {
                            received = result
                            resumedWithRequest = true
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    // Takes requests from the channel and animates each one while the scope is active.
                    while (true) {
                        if (!resumedWithRequest) {
                            // This check is the loop's only normal exit. Any throw from receive or
                            // animate leaves through the handler below.
                            if (!ContextChecks.isActive(scope.coroutineContext)) {
                                break
                            }
                            val requests = controller.requests
                            // The scope is stored in state before each suspension, because on
                            // resume the local scope is rebuilt from state.
                            state = scope
                            label = 1
                            received = requests.receive(this)
                            if (received === suspended) {
                                return suspended
                            }
                        }
                        resumedWithRequest = false
                        val request = received as MotionRequest?
                        val edgePx = controller.density.dpToPx(6.0f)
                        val stepPx = controller.density.dpToPx(1.0f)
                        val scrollState = controller.scrollState
                        state = scope
                        label = 2
                        if (controller.animate(scrollState, request, edgePx, stepPx, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    controller.activeJob = null
                    throw e
                }
                controller.activeJob = null
                unit
            }
            // Builds the summary repository from the database's session, summary and stats DAOs
            // and runs the summarize use case with 7L. Success and failure are both logged
            // together with the source string. No Exception escapes, so the body returns Unit
            // either way.
            18 -> {
                val source = data as String?
                val step = label
                // As in extractPalette, only labels 0 and 1 are valid, and the try below spans
                // both the start and the resumed paths.
                if (step != 0 && step != 1) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (step == 0) {
                    ResultUtils.throwOnFailure(result)
                }
                try {
                    if (step == 0) {
                        val companion = AppDatabase.Companion
                        val applicationContext = (state as MyAppApplication).applicationContext
                        val database = companion.getInstance(applicationContext)
                        val repository = SummaryRepository(
                            database.sessionDao(),
                            database.summaryDao(),
                            database.statsDao()
                        )
                        val useCase = SummarizeUseCase(repository)
                        label = 1
                        if (useCase.run(7L, this) === suspended) {
                            return suspended
                        }
                    } else {
                        ResultUtils.throwOnFailure(result)
                    }
                    val log = Logging.tree
                    log.tag("MyAppApplication")
                    log.debug("Direct music summarization fallback completed successfully (" + source + ").")
                } catch (e: Exception) {
                    val log = Logging.tree
                    log.tag("MyAppApplication")
                    log.error(e, "Direct music summarization fallback failed (" + source + ")")
                }
                unit
            }
            // Feeds connectivity status into the producer. When no ConnectivityManager is
            // available, it sends false and closes the channel. Otherwise it sends the current
            // status, registers a network callback, and suspends in awaitClose with a
            // CallbackCleanup that holds the manager and the callback.
            19 -> {
                val context = data as Context
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val producer = state as ProducerScope
                        // The safe cast as? turns a missing or unexpected service into null rather
                        // than a ClassCastException.
                        val manager = context.getSystemService("connectivity") as? ConnectivityManager
                        if (manager == null) {
                            producer.trySend(false)
                            producer.close(null)
                        } else {
                            val callback = ConnectivityCallback(context, producer)
                            // The current status is sent before the callback is registered, so the
                            // first value does not depend on a callback firing.
                            producer.trySend(ConnectivityStatus.isConnected(context))
                            manager.registerNetworkCallback(
                                NetworkRequest.Builder().addCapability(12).build(),
                                callback
                            )
                            val cleanup = CallbackCleanup(18, manager, callback)
                            // The producer reference in state is dropped before suspending. After
                            // resuming, the body only returns Unit.
                            state = null
                            label = 1
                            if (Support.awaitClose(producer, cleanup, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                unit
            }
            // Waits 1000 ms and then sends StatusUpdate(7) to the producer in data. trySend does
            // not suspend, so the body completes right after the delay.
            20 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        label = 1
                        if (Delays.delay(1000L, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val services = ServiceLocator.getInstance()
                val flags = AppConstants.DEFAULT_FLAGS
                (data as ProducerScope).trySend(StatusUpdate(7))
                unit
            }
            // Runs the block in data as a scroll on the requester's scroll state, with UserInput
            // priority.
            21 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val scrollState = (state as ScrollRequester).scrollState
                        val block = data as TwoArgFunction?
                        label = 1
                        if (scrollState.scroll(MutatePriority.UserInput, block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                unit
            }
            // Launches a LaunchedBlock in the given scope, then waits for one request from the
            // channel and returns it. The launched job is cancelled on every exit, after success
            // and on any throw, so it runs only while this body waits.
            22 -> {
                val job: Job
                var received: Any? = null
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        job = Builders.launch(state as CoroutineScope?, null, null, LaunchedBlock(2, null), 3)
                        try {
                            val channel = data as RequestChannel
                            // The job is kept in state across the suspension so that the resumed
                            // path can cancel it.
                            state = job
                            label = 1
                            received = channel.receive(this)
                            if (received === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            job.cancel(null)
                            throw e
                        }
                    }
                    1 -> {
                        job = state as Job
                        try {
                            ResultUtils.throwOnFailure(result)
                            received = result
                        } catch (e: Throwable) {
                            job.cancel(null)
                            throw e
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                job.cancel(null)
                received
            }
            // Saves the selection list through the controller. It returns Unit once saveSelections
            // completes.
            23 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val controller = state as OnboardingController
                        val selections = data as List<*>?
                        label = 1
                        if (controller.saveSelections(selections, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                unit
            }
            // Has two suspension points: it saves the goal id and then marks the GOAL onboarding
            // step as done. Label 1 continues on to markStepDone, and label 2 returns Unit after
            // it.
            24 -> {
                val controller = state as OnboardingController
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val repository = controller.repository
                        val id = (data as OnboardingGoal).id
                        label = 1
                        if (repository.saveGoal(id, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val repository = controller.repository
                val key = OnboardingStep.GOAL.key
                label = 2
                if (repository.markStepDone(key, this) === suspended) {
                    return suspended
                }
                unit
            }
            // Case 25 runs the palette body, with the Context in state and the image URL in data.
            25 -> extractPalette(result)
            // Invokes the stored two-argument block with the payload and this continuation, and
            // returns its value directly, including COROUTINE_SUSPENDED.
            26 -> when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val block = state as TwoArgFunction
                    val payload = data as Payload?
                    label = 1
                    block.invoke(payload, this)
                }
                1 -> {
                    ResultUtils.throwOnFailure(result)
                    result
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            // With no classifier, returns null without calling the block. Otherwise it behaves
            // like case 26, passing the classifier as the first argument.
            27 -> when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val classifier = state as TextClassifier?
                    if (classifier != null) {
                        val block = data as TwoArgFunction
                        label = 1
                        block.invoke(classifier, this)
                    } else {
                        null
                    }
                }
                1 -> {
                    ResultUtils.throwOnFailure(result)
                    result
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            // Records the start of a focus session. It returns at once when there is no focus
            // repository or a session id already exists. Otherwise it inserts a FocusTask row and
            // stores the returned id as sessionId. Any Exception is logged under PomodoroVM with
            // the task id, and the body returns Unit.
            28 -> {
                val viewModel = data as PomodoroViewModel
                val step = label
                val owner: PomodoroViewModel
                when (step) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        owner = viewModel
                    }
                    // On resume, the view model that receives the id is read back from state
                    // rather than from data.
                    1 -> owner = state as PomodoroViewModel
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    val inserted: Any?
                    if (step == 0) {
                        val repository = viewModel.focusRepository
                        // Skips the insert when sessionId is already set, so a repeated call after
                        // a successful insert does nothing.
                        if (repository == null || viewModel.sessionId != null) {
                            return unit
                        }
                        System.currentTimeMillis()
                        val taskId = viewModel.taskId
                        val title = viewModel.taskTitle
                        val minutes = viewModel.durationFor(SessionType.FOCUS)
                        // The view model is stored in state before suspending, so that the resumed
                        // branch can write sessionId to it.
                        state = viewModel
                        label = 1
                        // The row takes the task id, the title, the current time as its start, and
                        // the duration in minutes for the FOCUS session type. The other arguments
                        // are fixed literals.
                        val task = FocusTask(
                            0L, taskId, title,
                            LocalDateTime.now(), null, minutes, 0, false, false,
                            "FOCUS", false
                        )
                        val dao = (repository.store as TaskStore).dao as FocusTaskDao
                        // performSuspending runs InsertTaskBlock against the DAO's database. Its
                        // value, cast to Long?, becomes sessionId.
                        inserted = Builders.performSuspending(this, dao.database, false, true, InsertTaskBlock(dao, task, 1))
                        if (inserted === suspended) {
                            return suspended
                        }
                    } else {
                        ResultUtils.throwOnFailure(result)
                        inserted = result
                    }
                    // A null result leaves sessionId null, so a later call passes the check above
                    // and inserts again.
                    owner.sessionId = inserted as Long?
                    return unit
                } catch (e: Exception) {
                    val log = Logging.tree
                    log.tag("PomodoroVM")
                    log.error(
                        e,
                        "\ubf40\ubaa8\ub3c4\ub85c \uc138\uc158 \uc2dc\uc791 DB \uae30\ub85d \uc2e4\ud328: taskId=" +
                            viewModel.taskId
                    )
                }
                unit
            }
            else -> {
                // Sets the visible flag to true for 2500 ms when the counter has a positive count,
                // then sets it back to false. With a count of 0 or less it returns without
                // touching visible.
                val visible = data as MutableValue
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // The state is cast to CounterImpl, so any other Counter implementation
                        // throws ClassCastException here.
                        if (((state as Counter) as CounterImpl).count() <= 0) {
                            return unit
                        }
                        visible.value = true
                        label = 1
                        if (Delays.delay(2500L, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // This runs on both the direct and the resumed paths, so visible ends up false
                // once the delay completes.
                visible.value = false
                unit
            }
        }
    }
}
