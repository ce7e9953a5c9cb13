/*
 * NotifyStateAction's cases (see NotifyStateAction.kt) that wait for other parts of the app, as
 * the first commit has them: 3 and 4 a selection view model's refresh and list save, 7 a
 * suspending navigator, 15 a Uri importer, 17 a motion controller, 20 a delayed status update and
 * 29 a counter's visible flag; nothing constructs them. Each goes back into NotifyStateAction.kt
 * once a caller comes in. This file stays out of the build.
 */

package unnamed

/** The cases of NotifyStateAction (see NotifyStateAction.kt) that this file holds. */
internal object NotifyStateActionPending {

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
