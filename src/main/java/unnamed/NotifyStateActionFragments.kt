/*
 * Library fragments that R8 merged into NotifyStateAction (NotifyStateAction.kt) beside the app's
 * own cases, as the first commit has them: 9 Ktor's client engine execute, 10 Landscapist's image
 * flow, 11 Firebase common's JavaDataStorage.edit, 12 and 21 Compose foundation's pointer-input
 * and scroll blocks, 13 Compose animation, 26 and 27 Compose foundation's text classifier calls,
 * and kotlinx.coroutines' channel and flow plumbing (0 a channel send, 2 a request handler, 8 and
 * 16 collecting into a wrapped listener, 14 join-then-dispatch, 22 a launched job around one
 * receive). The real libraries are the copies built; this file stays out of the build.
 */

package unnamed

/** The cases of NotifyStateAction (see NotifyStateAction.kt) that this file holds. */
internal object NotifyStateActionFragments {
    fun invokeSuspend(action: NotifyStateAction, result: Any?): Any? = with(action) {
        when (caseId) {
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
            else -> throw IllegalStateException("unknown case $caseId")
        }
    }
}
