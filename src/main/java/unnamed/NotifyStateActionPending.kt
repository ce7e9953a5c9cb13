/*
 * NotifyStateAction's cases (see NotifyStateAction.kt) that wait for other parts of the app, as
 * the first commit has them: 3 and 4 a selection view model's refresh and list save (nothing constructs them), 7 a
 * suspending navigator, 15 a Uri importer, 17 a motion controller, 20 a delayed status update,
 * 25 the cover palette (extractPalette below; it needs androidx.palette) and 29 a counter's
 * visible flag. Each goes back into NotifyStateAction.kt once its classes are in the build. This
 * file stays out of the build.
 */

package unnamed

/** The cases of NotifyStateAction (see NotifyStateAction.kt) that this file holds. */
internal object NotifyStateActionPending {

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

    fun invokeSuspend(action: NotifyStateAction, result: Any?): Any? = with(action) {
        when (caseId) {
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
            // Case 25 runs the palette body, with the Context in state and the image URL in data.
            25 -> extractPalette(result)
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
            else -> throw IllegalStateException("unknown case $caseId")
        }
    }
}
