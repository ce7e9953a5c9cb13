/*
 * Runs one of thirty small coroutine bodies, chosen by caseId, and each body can pause and resume
 * at suspension points. The create method builds a fresh instance that carries the captured state
 * and data. The invoke method calls create and then runs invokeSuspend on the new instance.
 * invokeSuspend dispatches first on caseId and then on label, which tells it whether the body is
 * starting or resuming after a suspending call. The state field is reused to keep values, such as
 * a scope, a job or a view model, that the body still needs after it resumes. The bodies here
 * cover reminder rescheduling, the customization's photo download, Home's tab scroll, the daily
 * music summary fallback, connectivity watching, onboarding saves, the player cover's palette and
 * focus-session recording; cases 3, 4, 7, 15, 17, 20 and 29 (selection refresh and save,
 * navigation, Uri import, motion requests, a delayed status update, a counter's visible flag) are
 * built by no file.
 * (The library fragments that share this class are in NotifyStateActionFragments.kt, out of the
 * build.)
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.core.graphics.drawable.toBitmap
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Palette.Builder as PaletteBuilder
import androidx.palette.graphics.Palette.Swatch
import androidx.palette.graphics.Target as PaletteTarget
import coil.Coil
import coil.request.ImageRequest.Builder as ImageRequestBuilder
import coil.request.ImageResult
import coil.transform.CircleCropTransformation as BitmapTransformation
import coil.transform.Transformation
import kotlin.coroutines.cancellation.CancellationException
import android.net.ConnectivityManager
import android.net.Uri
import android.net.NetworkRequest
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import com.renravo.studyaide.MyAppApplication
import com.renravo.studyaide.core.data.database.AppDatabase
import com.renravo.studyaide.core.data.database.entity.FocusTask
import com.renravo.studyaide.core.reminder.FocusReminderWorker
import com.renravo.studyaide.feature.home.presentation.HomeActivity
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingGoal
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingStep
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda shared by several call sites; [caseId] selects which body runs,
 * [state] and [data] hold the captured values and [label] is the resume point.
 */
internal class NotifyStateAction(
    @JvmField var state: Any?,
    @JvmField val data: Any?,
    continuation: Continuation<*>?,
    @JvmField val caseId: Int
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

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
     * PaletteCache.colorsState. The image load is the only suspension point, so label is 0 on the
     * first pass and 1 when the load result arrives. A missing drawable, bitmap or swatch
     * publishes the default colors instead. The method returns Unit unless it suspends or finds an
     * unexpected label.
     */
    private fun extractPalette(result: Result<Any?>): Any? {
        val context = state as Context?
        val imageUrl = data as String?
        val suspended = COROUTINE_SUSPENDED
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
        // becomes a ColorResultError state.
        try {
            val loaded: Any?
            if (step == 0) {
                val builder = ImageRequestBuilder(context!!)
                builder.data(imageUrl)
                // The request applies a single BitmapTransformation, passed as an immutable
                // one-element list.
                builder.transformations(
                    listOf(*arrayOf<Transformation>(BitmapTransformation())))
                val request = builder.build()
                val loader = Coil.imageLoader(context)
                // label is set before execute. When the loader later resumes this continuation,
                // the else branch below then takes the ImageResult from result.
                label = 1
                loaded = loader.execute(request, this)
                if (loaded === suspended) {
                    return suspended
                }
            } else {
                // On resume, result holds the loader's outcome. A failed load rethrows here and
                // ends in the Exception handler, which publishes ColorResultError.
                ResultUtils.throwOnFailure(result)
                loaded = result.getOrNull()
            }
            val drawable: Drawable? = (loaded as ImageResult).drawable
            // A null drawable skips the bitmap conversion and leads to the default-colors branch
            // further down.
            val bitmap: Bitmap? = if (drawable != null) drawable.toBitmap() else null
            if (bitmap != null) {
                val palette = PaletteBuilder(bitmap).generate()
                val swatches = palette as Palette
                val dominant = palette.dominantSwatch as Swatch?
                // Dominant swatch first, then the two preferred targets.
                val rgb: Int? = if (dominant != null) {
                    dominant.rgb
                } else {
                    // Reached only when there is no dominant swatch. The vibrant target is looked
                    // up before the muted one.
                    val primary = swatches.getSwatchForTarget(PaletteTarget.VIBRANT) as Swatch?
                    if (primary != null) {
                        primary.rgb
                    } else {
                        val secondary = swatches.getSwatchForTarget(PaletteTarget.MUTED) as Swatch?
                        secondary?.rgb
                    }
                }
                // rgb is null only when the dominant, the vibrant and the muted swatch are
                // all missing.
                if (rgb != null) {
                    // Each channel is scaled from 0..255 down to 0..1, so a red of 204 becomes
                    // 0.8f. Alpha is fixed at 1.0f, so the base color is always opaque whatever
                    // the swatch held.
                    val base = ComposeColor(
                        Color.red(rgb) / 255.0f,
                        Color.green(rgb) / 255.0f,
                        Color.blue(rgb) / 255.0f,
                        1.0f,
                        ColorSpaces.Srgb
                    )
                    // The top color is derived from the base color by PaletteCache.topColor. Its
                    // raw value also goes into the published PaletteColors.
                    val top = PaletteCache.topColor(base)
                    val topColor = ComposeColor(top.value)
                    // The darkening amount is the constant 0.15. It already lies in 0..1, so
                    // coerceIn returns it unchanged and factor works out to 0.85.
                    val darkening = 0.15f.coerceIn(0.0f, 1.0f)
                    val red = base.red
                    val factor = 1.0f - darkening
                    // The bottom color multiplies red, green and blue by 0.85 and keeps the base
                    // alpha. For example, a base red of 0.8 becomes 0.68.
                    val bottom = ComposeColor(
                        red * factor,
                        base.green * factor,
                        base.blue * factor,
                        base.alpha,
                        ColorSpaces.Srgb
                    )
                    val bottomColor = ComposeColor(bottom.value)
                    val colors = Pair(topColor, bottomColor)
                    // The gradient is stored under imageUrl in the cache first. The state update
                    // then carries the raw top and bottom values.
                    PaletteCache.cache.put(imageUrl, colors)
                    val paletteState = PaletteCache.colorsState
                    val ready = PaletteColors(top.value.toLong(), bottom.value.toLong())
                    // Every branch of this method sets the state's value.
                    paletteState.value = ready
                    val log = Timber.Forest
                    log.tag("PaletteUtils")
                    log.d(
                        "Extracted colors for imageUrl: " + imageUrl + ", top: " + top.toString() +
                            ", bottom: " + bottom.toString()
                    )
                } else {
                    // Without a usable swatch the state still becomes PaletteColors, built from the
                    // default top and bottom colors. Nothing is written to the cache.
                    val paletteState = PaletteCache.colorsState
                    val ready = PaletteColors(
                        (PaletteCache.defaultColors().first as ComposeColor).value.toLong(),
                        (PaletteCache.defaultColors().second as ComposeColor).value.toLong()
                    )
                    paletteState.value = ready
                    val log = Timber.Forest
                    log.tag("PaletteUtils")
                    log.d("No valid swatch found for imageUrl: " + imageUrl)
                }
            } else {
                // A bitmap that could not be produced is handled like a missing swatch: default
                // colors are published and nothing is cached.
                val paletteState = PaletteCache.colorsState
                val ready = PaletteColors(
                    (PaletteCache.defaultColors().first as ComposeColor).value.toLong(),
                    (PaletteCache.defaultColors().second as ComposeColor).value.toLong()
                )
                paletteState.value = ready
                val log = Timber.Forest
                log.tag("PaletteUtils")
                log.d("Failed to load bitmap for imageUrl: " + imageUrl)
            }
        } catch (e: CancellationException) {
            // Cancellation is only logged. No state update is made, and the method falls through
            // to return Unit instead of rethrowing.
            val log = Timber.Forest
            log.tag("PaletteUtils")
            log.d("Palette extraction cancelled for imageUrl: " + imageUrl)
        } catch (e: Exception) {
            // Any other exception, including a failed load or a failed cast, publishes
            // ColorResultError. Its message is e.message appended to a fixed prefix.
            val paletteState = PaletteCache.colorsState
            val failed = ColorResultError(Strings.concat("Failed to extract palette: ", e.message))
            paletteState.value = failed
            val log = Timber.Forest
            log.tag("PaletteUtils")
            log.e(e, "Error extracting palette for imageUrl: " + imageUrl)
        }
        return KotlinUnit.INSTANCE
    }

    /**
     * Builds a new instance for the same caseId and casts state and data to the types that case
     * expects. For cases 1, 17, 19 and 22 the value argument becomes the new instance's state,
     * which gives those bodies the scope they run in. The other cases ignore value and pass this
     * instance's state along. Any caseId outside 0..28 builds case 29.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseId) {
            0 -> NotifyStateAction(state, data, completion, 0)
            1 -> {
                val action = NotifyStateAction(data as FocusReminderWorker?, completion, 1)
                action.state = value
                action
            }
            2 -> NotifyStateAction(state, data, completion, 2)
            3 -> NotifyStateAction(state as Deferred<*>?, data as SelectionViewModel?, completion, 3)
            4 -> NotifyStateAction(state as SelectionViewModel?, data as List<*>?, completion, 4)
            5 -> NotifyStateAction(state as BackgroundManager?, data as BackgroundRequest?, completion, 5)
            6 -> NotifyStateAction(state as PagerState?, data as State<*>?, completion, 6)
            7 -> NotifyStateAction(state as RouteNavigator?, data as String?, completion, 7)
            8 -> NotifyStateAction(state, data, completion, 8)
            9 -> NotifyStateAction(state, data, completion, 9)
            10 -> NotifyStateAction(state, data, completion, 10)
            11 -> NotifyStateAction(state, data, completion, 11)
            12 -> NotifyStateAction(state, data, completion, 12)
            13 -> NotifyStateAction(state, data, completion, 13)
            14 -> NotifyStateAction(state, data, completion, 14)
            15 -> NotifyStateAction(state as UriImporter?, data as Uri?, completion, 15)
            16 -> NotifyStateAction(state, data, completion, 16)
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
            20 -> NotifyStateAction(state, data as ProducerScope<*>?, completion, 20)
            21 -> NotifyStateAction(state, data, completion, 21)
            22 -> {
                val action = NotifyStateAction(data, completion, 22)
                action.state = value
                action
            }
            23 -> NotifyStateAction(state as OnboardingViewModel?, data as List<*>?, completion, 23)
            24 -> NotifyStateAction(state as OnboardingViewModel?, data as OnboardingGoal?, completion, 24)
            25 -> NotifyStateAction(state as Context?, data as String?, completion, 25)
            26 -> NotifyStateAction(state, data, completion, 26)
            27 -> NotifyStateAction(state, data, completion, 27)
            28 -> NotifyStateAction(data as PomodoroViewModel?, completion, 28)
            else -> NotifyStateAction(state as Counter?, data as MutableState<*>?, completion, 29)
        }
    }

    /**
     * Always builds a fresh instance through create and runs it from label 0, so the same
     * NotifyStateAction can be invoked again without its own label changing. For cases 8, 13 and
     * 16 the result is replaced by COROUTINE_SUSPENDED. Only case 19 casts the first argument to
     * ProducerScope.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = Result.success<Any?>(Unit)
        return when (caseId) {
            8, 13, 16 -> {
                (create(p1 as CoroutineScope?, p2 as Continuation<*>) as NotifyStateAction).invokeSuspend(unit)
                suspended
            }
            19 -> (create(p1 as ProducerScope<*>?, p2 as Continuation<*>) as NotifyStateAction).invokeSuspend(unit)
            else -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as NotifyStateAction).invokeSuspend(unit)
        }
    }

    /**
     * Each branch returns COROUTINE_SUSPENDED when a nested call suspends, and otherwise returns
     * its final value. When resumed, a branch is re-entered with the nested call's result and
     * first rethrows it if it is a failure.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        return when (caseId) {
            // Reschedules the focus reminder from the worker's application context with source
            // WORKER_CHAIN. The outcome is wrapped in a ResultWrapper instead of being thrown, so
            // a scheduling failure is logged under focus_reminder and returned as a failure value.
            1 -> {
                val scope = state as CoroutineScope?
                var outcome: Result<Unit> = Result.success(unit)
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val worker = data as FocusReminderWorker
                        try {
                            val scheduler = FocusModeFactory.INSTANCE
                            val applicationContext = worker.applicationContext
                            val source = ScheduleTrigger.WORKER_CHAIN
                            // The scope in state is cleared before suspending. No path after
                            // resumption reads it.
                            state = null
                            label = 1
                            if (scheduler.scheduleReminder(applicationContext, source, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            // Both a synchronous throw from schedule and a failed resume become a
                            // ResultFailure, so exceptionOrNull below finds either one.
                            outcome = Result.failure<Unit>(e)
                        }
                    }
                    1 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            outcome = Result.failure<Unit>(e)
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A null error means scheduling succeeded and outcome is still Unit. The body then
                // returns a wrapper around Unit.
                val error = outcome.exceptionOrNull()
                if (error != null) {
                    val log = Timber.Forest
                    log.tag("focus_reminder")
                    log.e(error, "\ub2e4\uc74c \ub0a0 \uc7ac\uc608\uc57d \uc2e4\ud328")
                }
                outcome
            }
            // Awaits the pending operation, then refreshes the model and tracks a SelectionEvent.
            // The refresh and tracking run the same way whether the await finished at once or
            // after resuming.
            3 -> {
                val model = data as SelectionViewModel
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val operation = state as Deferred<*>
                        label = 1
                        if (step { operation.await() } === suspended) {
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
                val tracker = Analytics.logger
                // The key is read from uiState after refresh has returned. uiState.value must be a
                // SelectionUiState, or the cast throws.
                Analytics.log(SelectionEvent((model.uiState.value as SelectionUiState).selection.key))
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
                        if (step { store.save(encoded) } === suspended) {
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
            // Applies the change in data to the model in state. It returns Unit once selectBackground
            // completes, immediately or on resume.
            5 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val model = state as BackgroundManager
                        val change = data as BackgroundRequest
                        label = 1
                        if (model.selectBackground(change, this) === suspended) {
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
                        val selectedTab = data as State<*>
                        val initialTab = HomeActivity.INITIAL_TAB
                        if ((selectedTab.value as Int?) != null) {
                            val target = state as PagerState
                            label = 1
                            if (step { target.animateScrollToPage(selectedTab.value as Int) } === suspended) {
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
                        val navigator = state as RouteNavigator
                        val route = data as String
                        label = 1
                        if (step { navigator.navigate(route, null, null) } === suspended) {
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
            // Passes the Uri to the importer's handler. It returns Unit once handling completes.
            15 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val handler = (state as UriImporter).handler
                        val uri = data as Uri?
                        label = 1
                        if (step { handler.handle(uri) } === suspended) {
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
                            received = result.getOrNull()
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
                            if (!scope.coroutineContext.isActive) {
                                break
                            }
                            val requests = controller.requests
                            // The scope is stored in state before each suspension, because on
                            // resume the local scope is rebuilt from state.
                            state = scope
                            label = 1
                            received = step { requests.receive() }
                            if (received === suspended) {
                                return suspended
                            }
                        }
                        resumedWithRequest = false
                        val request = received as MotionRequest?
                        val edgePx = with(controller.density) { 6.0f.dp.toPx() }
                        val stepPx = with(controller.density) { 1.0f.dp.toPx() }
                        val scrollState = controller.scrollState
                        state = scope
                        label = 2
                        if (step { controller.animate(scrollState, request, edgePx, stepPx) } === suspended) {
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
                        val repository = MusicHistoryRepository(
                            database.musicDatabase(),
                            database.musicDao(),
                            database.musicCache()
                        )
                        val useCase = PlaybackSummaryCollector(repository)
                        label = 1
                        if (useCase.collectPlaybackSummaries(7L, this) === suspended) {
                            return suspended
                        }
                    } else {
                        ResultUtils.throwOnFailure(result)
                    }
                    val log = Timber.Forest
                    log.tag("MyAppApplication")
                    log.d("Direct music summarization fallback completed successfully (" + source + ").")
                } catch (e: Exception) {
                    val log = Timber.Forest
                    log.tag("MyAppApplication")
                    log.e(e, "Direct music summarization fallback failed (" + source + ")")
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
                        val producer = state as ProducerScope<Boolean>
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
                            val cleanup = { manager.unregisterNetworkCallback(callback) }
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
                        if (step { delay(1000L) } === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (data as ProducerScope<StatusUpdate>).trySend(StatusUpdate(7))
                unit
            }
            // Saves the selection list through the controller. It returns Unit once saveSelections
            // completes.
            23 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val controller = state as OnboardingViewModel
                        val selections = data as List<*>
                        label = 1
                        if (controller.savePainPoints(selections, this) === suspended) {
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
                val controller = state as OnboardingViewModel
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val repository = controller.onboardingRepository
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
                val repository = controller.onboardingRepository
                val key = OnboardingStep.GOAL.key
                label = 2
                if (repository.markStepDone(key, this) === suspended) {
                    return suspended
                }
                unit
            }
            // Case 25 runs the palette body, with the Context in state and the image URL in data.
            25 -> extractPalette(result)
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
                        val repository = viewModel.timerService
                        // Skips the insert when sessionId is already set, so a repeated call after
                        // a successful insert does nothing.
                        if (repository == null || viewModel.sessionId != null) {
                            return unit
                        }
                        System.currentTimeMillis()
                        val taskId = viewModel.taskId
                        val title = viewModel.selectedTaskTitle
                        val seconds = viewModel.focusSecondsState.intValue
                        // The view model is stored in state before suspending, so that the resumed
                        // branch can write sessionId to it.
                        state = viewModel
                        label = 1
                        // The row takes the task id, the title, the current time as its start, and
                        // the focus duration in seconds as planned. The other arguments are fixed
                        // literals.
                        val task = FocusTask(
                            0L, taskId, title,
                            LocalDateTime.now(), null, seconds, 0, false, false,
                            "FOCUS", false
                        )
                        val dao = repository.focusTaskDao
                        // The DAO's insert runs in Room's own transaction. Its value, cast to Long?,
                        // becomes sessionId.
                        inserted = step { dao.insert(task) }
                        if (inserted === suspended) {
                            return suspended
                        }
                    } else {
                        inserted = result.getOrThrow()
                    }
                    // A null result leaves sessionId null, so a later call passes the check above
                    // and inserts again.
                    owner.sessionId = inserted as Long?
                    return unit
                } catch (e: Exception) {
                    val log = Timber.Forest
                    log.tag("PomodoroVM")
                    log.e(
                        e,
                        "\ubf40\ubaa8\ub3c4\ub85c \uc138\uc158 \uc2dc\uc791 DB \uae30\ub85d \uc2e4\ud328: taskId=" +
                            viewModel.taskId
                    )
                }
                unit
            }
            29 -> {
                // Sets the visible flag to true for 2500 ms when the counter has a positive count,
                // then sets it back to false. With a count of 0 or less it returns without
                // touching visible.
                val visible = data as MutableState<Boolean>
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
                        if (step { delay(2500L) } === suspended) {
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
            else -> throw IllegalStateException("unknown case $caseId")
        }
    }

    /** Runs [block] as this instance's next step: the marker if it suspends, else its value. */
    private fun <T> step(block: suspend () -> T): Any? {
        return block.startCoroutineUninterceptedOrReturn(this as Continuation<T>)
    }
}
