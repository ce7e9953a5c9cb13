/*
 * Library fragments that R8 merged into CoroutineTask (CoroutineTask.kt) beside the app's own
 * cases, as the first commit has them: 0 Compose foundation's launch in a coroutineScope, 1 Compose
 * animation's animateValueAsState target loop, 4 Compose UI's scroll capture, 5 and 6 Compose
 * foundation's draggable (drag block, drag stop velocity), 7 and 19 Lifecycle's flowWithLifecycle
 * and repeatOnLifecycle, 8 and 9 kotlinx.coroutines' stateIn sharing, 12 a Compose frame loop
 * (MotionDurationScale), 14 navigation-compose's NavHost transition effect (SeekableTransitionState
 * animated to a new entry, or a cancelled predictive back run down to 0), 16 Compose foundation's
 * text classifier wait, 17 Firebase Sessions' remote settings fetch (HTTPS GET of JSON), 18
 * kotlinx.coroutines' Mutex.withLock in a
 * coroutineScope, 20 Room's transaction context, 21 Compose UI's session mutex (one job at a time),
 * 22 Compose foundation's gesture loop, 23 a queue processor's receive loop (kotlinx.coroutines
 * channel), 24 Room's invalidation tracker flow, 26 Lifecycle's withStateAtLeast, 27 WorkManager's
 * setForeground. The real libraries are the copies built; this file stays out of the build.
 */

package unnamed

/** The cases of CoroutineTask (see CoroutineTask.kt) that this file holds. */
internal class CoroutineTaskFragments {
    /**
     * Builds case 22. onEnd goes to stateF, the gesture scope to stateG and the gesture handler to
     * stateH. stateE stays null until create stores the receiver scope there.
     */
    constructor(
        gestureScope: GestureScope?,
        onGesture: Lambda3?,
        onEnd: Lambda1?,
        completion: Continuation?,
    ) : this(22, 0, null, onEnd, gestureScope, onGesture, completion)

    /**
     * Builds case 9 with the case number fixed. The initial value sits in stateE, so create passes
     * it on explicitly instead of replacing stateE with the invoke argument as most cases do.
     */
    constructor(
        started: SharingStarted?,
        upstream: Flow?,
        state: MutableStateFlowImpl?,
        initialValue: Any?,
        completion: Continuation?,
    ) : this(9, 0, initialValue, started, upstream, state, completion)

    /**
     * Case 16. It takes the holder's mutex, and if the holder's classifier is null or destroyed it
     * waits up to 300 ms for one. It then releases the mutex and runs the stateH block with the
     * classifier under a 200 ms timeout. Label 1 resumes after the mutex is acquired, label 2
     * after the classifier wait, and label 3 after the final block. The final block's result
     * becomes this coroutine's result.
     */
    private fun waitForClassifier(result: Any?): Any? {
        val state = label
        val unit = DurationUnit.MILLISECONDS
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val lock: AsyncLock
        var classifier: TextClassifier?
        if (state == 3) {
            // Label 3 means the timed final block has finished. After the failure check, its
            // result is returned unchanged.
            ResultUtils.throwOnFailure(result)
            return result
        }
        if (state == 2) {
            // Label 2 resumes with the classifier from the timed wait. The mutex is still held at
            // this point, so a failed result must release it before the exception is rethrown.
            lock = stateE as AsyncLock
            try {
                ResultUtils.throwOnFailure(result)
                classifier = result as TextClassifier?
            } catch (e: Throwable) {
                lock.release(null)
                throw e
            }
        } else {
            val holder: TextClassifierHolder
            if (state == 1) {
                // Label 1 resumes after acquire suspended. The holder and the lock were saved in
                // stateF and stateE before suspending, and they are read back here.
                holder = stateF as TextClassifierHolder
                lock = stateE as AsyncLock
                ResultUtils.throwOnFailure(result)
            } else if (state == 0) {
                ResultUtils.throwOnFailure(result)
                holder = stateG as TextClassifierHolder
                val mutex = holder.mutex
                lock = mutex
                // Both values are saved before acquire, because label 1 can only find them in the
                // slots if acquire suspends.
                stateE = lock
                stateF = holder
                label = 1
                if (mutex.acquire(this) === suspended) {
                    return suspended
                }
            } else {
                // Any label other than 0 to 3 is not a resume point this body ever sets.
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                classifier = holder.textClassifier
                // Only a null or destroyed classifier triggers the 300 ms wait. A live classifier
                // is used directly, and label 2 is skipped.
                if (classifier == null || classifier.isDestroyed) {
                    val timeout = CoroutineUtils.toDuration(300L, unit)
                    val block = AwaitClassifierBlock(holder, null, 6)
                    stateE = lock
                    // The holder is no longer needed once the wait starts, so stateF is cleared.
                    // The lock stays in stateE so that label 2 can release it.
                    stateF = null
                    label = 2
                    val loaded = TimeoutUtils.withTimeout(DelayUtils.toDelayMillis(timeout), block, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                    classifier = loaded as TextClassifier?
                }
            } catch (e: Throwable) {
                lock.release(null)
                throw e
            }
        }
        // The mutex is released before the 200 ms block starts, so the final block runs without
        // holding the holder's lock.
        lock.release(null)
        val timeout = CoroutineUtils.toDuration(200L, unit)
        // The classifier is a nullable cast of the wait's result, and it is handed to the block as
        // it is.
        val block = UseClassifierBlock(classifier, stateH as Lambda2?, null, 27)
        // The slots are cleared, so nothing refers to the lock or holder while the final block
        // runs.
        stateE = null
        stateF = null
        label = 3
        return TimeoutUtils.withTimeout(DelayUtils.toDelayMillis(timeout), block, this)
    }

    /**
     * Case 17. It runs an HTTPS GET against the URL in stateE with the headers in stateF. A 200
     * response body is parsed as one JSON object and passed to the stateG callback. Any other
     * response code or exception sends a message to the stateH error callback. Label 1 marks the
     * success callback, label 2 the bad-code callback and label 3 the exception callback.
     */
    private fun fetchJson(result: Any?): Any? {
        val onError = stateH as ErrorCallback
        val unit = KotlinUnit.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val failure: Exception
        if (label != 0) {
            // A resume at label 1 or 2 still checks for failure, and any exception raised there is
            // caught and reported through onError below. This means a failure inside onSuccess
            // also reaches the error callback.
            if (label != 1 && label != 2) {
                if (label == 3) {
                    ResultUtils.throwOnFailure(result)
                    return unit
                }
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            failure = try {
                ResultUtils.throwOnFailure(result)
                return unit
            } catch (e: Exception) {
                e
            }
        } else {
            ResultUtils.throwOnFailure(result)
            failure = try {
                val connection = (stateE as RequestUrl).toUrl().openConnection() as HttpsURLConnection
                connection.requestMethod = "GET"
                connection.setRequestProperty("Accept", "application/json")
                // The headers from stateF are set after Accept. A map entry whose key is Accept
                // therefore replaces the default, because setRequestProperty overwrites an
                // existing value.
                for (entry in (stateF as Map<*, *>).entries) {
                    connection.setRequestProperty(entry.key as String?, entry.value as String?)
                }
                val responseCode = connection.responseCode
                // Only exactly 200 counts as success. Other 2xx codes such as 204 take the error
                // path, and a 404, for example, produces the message "Bad response code: 404".
                if (responseCode == 200) {
                    val inputStream = connection.inputStream
                    // The lines are joined without their separators. JSON treats line breaks
                    // outside strings as whitespace, so the joined text parses the same way.
                    val reader = BufferedReader(InputStreamReader(inputStream))
                    val response = StringBuilder()
                    try {
                        while (true) {
                            val line = reader.readLine() ?: break
                            response.append(line)
                        }
                    } finally {
                        reader.close()
                        inputStream.close()
                    }
                    // A body that is not a single JSON object, for example an array, makes
                    // JSONObject throw. The catch below turns that into an onError call.
                    val json = JSONObject(response.toString())
                    val onSuccess = stateG as SuspendCallback
                    label = 1
                    if (onSuccess.invoke(json, this) === suspended) {
                        return suspended
                    }
                    return unit
                }
                label = 2
                onError.invoke("Bad response code: $responseCode", this)
                return unit
            } catch (e: Exception) {
                e
            }
        }
        // The error text is the exception message, or the exception's toString() when the message
        // is null.
        val message = failure.message
        val text = message ?: failure.toString()
        label = 3
        onError.invoke(text, this)
        return unit
    }

    /**
     * Case 18. It acquires the AsyncLockImpl in stateG and runs the stateH block inside a
     * coroutineScope wrapper. The lock is released whether the block completes or fails. Label 1
     * resumes after acquire and label 2 after the scoped block.
     */
    private fun withLock(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val lock: AsyncLock
        if (label == 2) {
            lock = stateE as AsyncLock
            try {
                ResultUtils.throwOnFailure(result)
            } catch (e: Throwable) {
                lock.release(null)
                throw e
            }
        } else {
            val block: CollectBlock
            if (label == 1) {
                block = stateF as CollectBlock
                lock = stateE as AsyncLock
                ResultUtils.throwOnFailure(result)
            } else if (label == 0) {
                ResultUtils.throwOnFailure(result)
                val mutex = stateG as AsyncLockImpl
                lock = mutex
                block = stateH as CollectBlock
                // The lock and block are stored before acquire, because label 1 reads them back if
                // acquiring suspends.
                stateE = lock
                stateF = block
                label = 1
                if (mutex.acquire(this) === suspended) {
                    return suspended
                }
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val scoped: Any?
            try {
                val scopedBlock = ScopedCollectBlock(block, null, 2)
                stateE = lock
                // The block is not needed after it has been passed in, so stateF is cleared. Only
                // the lock has to survive until label 2.
                stateF = null
                label = 2
                scoped = ScopeUtils.coroutineScope(scopedBlock, this)
            } catch (e: Throwable) {
                lock.release(null)
                throw e
            }
            if (scoped === suspended) {
                return suspended
            }
        }
        // Both the direct path and the resumed paths reach this line, so the lock is released
        // exactly once per run.
        lock.release(null)
        return KotlinUnit.INSTANCE
    }

    /**
     * Case 20. It builds a context from the receiver scope's interceptor, a transaction element,
     * and a thread-local element carrying the database's suspending transaction id. The stateH
     * block runs in that context, and its result is handed to the waiting continuation in stateG.
     */
    private fun collectInContext(result: Any?): Any? {
        val continuation: Continuation
        var value = result
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            continuation = stateE as Continuation
            ResultUtils.throwOnFailure(value)
        } else {
            ResultUtils.throwOnFailure(value)
            // The interceptor is taken from the receiver scope, so the block runs on the same
            // dispatcher with the transaction elements added.
            val interceptor = (stateE as CoroutineScope).coroutineContext.get(ContextKeys.INTERCEPTOR) as ContinuationInterceptor
            val database = stateF as Database
            val element = TransactionElement(interceptor)
            val context = ContextUtils.plus(interceptor as AbstractContextElement, element)
            val transactionId = database.suspendingTransactionId
            val transactionContext = context.plus(ThreadLocalElement(context, transactionId))
            continuation = stateG as CancellableContinuation
            val block = stateH as SuspendCallback
            // Only the continuation is kept across the suspension, because the other inputs are no
            // longer needed once withContext has started.
            stateE = continuation
            label = 1
            value = CoroutineUtils.withContext(transactionContext, block, this)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (value === suspended) {
                return suspended
            }
        }
        // A failed result at label 1 is thrown by throwOnFailure above and never reaches this
        // call. Only successful values are forwarded to the waiting continuation.
        continuation.resumeWith(value)
        return KotlinUnit.INSTANCE
    }

    /**
     * Case 21. It keeps at most one running entry in the AtomicReference in stateG. A new JobEntry
     * pairs the current job with a value produced by the stateF function. The previous entry's job
     * is cancelled and joined, and then the stateH block runs with the new value. When the block
     * ends or fails, the slot is cleared only if it still holds this entry.
     */
    private fun replaceJob(result: Any?): Any? {
        val reference = stateG as AtomicReference<Any?>
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var value = result
        val entry: JobEntry
        if (label == 2) {
            entry = stateE as JobEntry
            try {
                ResultUtils.throwOnFailure(value)
            } catch (e: Throwable) {
                // compareAndSet clears the slot while it still holds this entry. The loop repeats
                // only if the set failed and the slot still holds this entry, so it stops as soon
                // as a newer entry has taken its place.
                while (!reference.compareAndSet(entry, null) && reference.get() === entry) {
                }
                throw e
            }
        } else {
            if (label == 1) {
                entry = stateE as JobEntry
                ResultUtils.throwOnFailure(value)
            } else if (label == 0) {
                ResultUtils.throwOnFailure(value)
                val scope = stateE as CoroutineScope
                entry = JobEntry(JobUtils.jobOf(scope.coroutineContext), (stateF as Lambda1).invoke(scope))
                // getAndSet publishes the new entry before the old job is cancelled, so a later
                // caller finds this entry and cancels it in turn.
                val previous = reference.getAndSet(entry) as JobEntry?
                if (previous != null) {
                    val job = previous.job
                    stateE = entry
                    label = 1
                    // Cancelling and then joining makes this body wait until the previous block
                    // has fully stopped before its own block starts.
                    job.cancel(null)
                    val joined = job.join(this)
                    // A non-suspended join result is replaced by Unit, so only COROUTINE_SUSPENDED
                    // leads to the early return.
                    if ((if (joined !== suspended) KotlinUnit.INSTANCE else joined) === suspended) {
                        return suspended
                    }
                }
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                val block = stateH as Lambda2
                val current = entry.value
                // The entry is saved so that the clearing loops can compare against it after a
                // resume at label 2.
                stateE = entry
                label = 2
                value = block.invoke(current, this)
            } catch (e: Throwable) {
                while (!reference.compareAndSet(entry, null) && reference.get() === entry) {
                }
                throw e
            }
            if (value === suspended) {
                return suspended
            }
        }
        // Only clear the slot if no newer job has replaced this one.
        while (!reference.compareAndSet(entry, null) && reference.get() === entry) {
        }
        // Whatever the stateH block returned becomes the coroutine's result.
        return value
    }

    /**
     * Case 22. It wraps the gesture scope in a tracker and runs the gesture loop with the receiver
     * scope, the stateH handler and the stateF end callback. The body finishes when that loop
     * returns.
     */
    private fun launchFlow(result: Any?): Any? {
        val gestureScope = stateG as GestureScope
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val scope = stateE as CoroutineScope
            val tracker = GestureTracker(gestureScope)
            val block = GestureLoopBlock(scope, tracker, stateH as Lambda3, stateF as Lambda1, null)
            label = 1
            val outcome = ScopeUtils.runGestureLoop(gestureScope, block, this)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return KotlinUnit.INSTANCE
    }

    /**
     * Case 23. While the receiver scope's job is active, it receives an item from the processor's
     * channel and processes it with the processor's key. Label 1 resumes with a received item and
     * label 2 after processing. On every exit, normal or failing, activeJob is set back to null.
     */
    private fun collectWithRetry(result: Any?): Any? {
        val processor = stateH as QueueProcessor
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val scope: CoroutineScope
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                scope = stateE as CoroutineScope
                try {
                    ResultUtils.throwOnFailure(result)
                } catch (e: Throwable) {
                    processor.activeJob = null
                    throw e
                }
            } else {
                // Label 1 resumes with the received item. The key and target were saved in stateG
                // and stateF before receive suspended, so the item is processed with exactly
                // those, not with freshly read values.
                val key = stateG as ProcessorKey
                val target = stateF as QueueProcessor
                scope = stateE as CoroutineScope
                try {
                    ResultUtils.throwOnFailure(result)
                    val item = result as QueueItem
                    stateE = scope
                    stateF = null
                    stateG = null
                    label = 2
                    if (target.process(key, item, this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    processor.activeJob = null
                    throw e
                }
            }
        } else {
            ResultUtils.throwOnFailure(result)
            scope = stateE as CoroutineScope
        }
        try {
            while (JobUtils.isActive(scope.coroutineContext)) {
                // The key and channel are read again on every pass, so a change to the processor
                // between items takes effect at the next receive.
                val key = processor.key
                val channel = processor.channel
                stateE = scope
                stateF = processor
                stateG = key
                label = 1
                val received = channel.receive(this)
                if (received === suspended) {
                    return suspended
                }
                val item = received as QueueItem
                stateE = scope
                // The key and processor slots are cleared before process, because the loop reads
                // both again from stateH on the next pass.
                stateF = null
                stateG = null
                label = 2
                if (processor.process(key, item, this) === suspended) {
                    return suspended
                }
            }
        } catch (e: Throwable) {
            // Any failure, including cancellation while receiving or processing, clears activeJob
            // before it propagates.
            processor.activeJob = null
            throw e
        }
        // This line is reached once the job is no longer active; activeJob is then null on every
        // exit path.
        processor.activeJob = null
        return KotlinUnit.INSTANCE
    }

    /**
     * Case 24. It counts interest in the table ids from stateG on the invalidation tracker in
     * stateF, and syncs tables when some count rises from zero. It then observes invalidations
     * through the notifier, forwarding them to the collector in stateE. When observing ends, it
     * decrements the same counts under the lock and rethrows the failure, including a
     * cancellation.
     */
    private fun updateRefCounts(result: Any?): Any? {
        val tableIds = stateG as IntArray
        val tracker = stateF as InvalidationTracker
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val failure: Throwable
        if (label == 3) {
            failure = try {
                ResultUtils.throwOnFailure(result)
                // A resume at label 3 means observe has ended. A successful result is not
                // expected, so NothingValueException is thrown and caught as the failure that
                // drives the cleanup below.
                throw NothingValueException()
            } catch (e: Throwable) {
                e
            }
        } else {
            val collector: FlowCollector
            var needsSync = false
            var transactionContext: Any? = null
            when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    collector = stateE as FlowCollector
                    val counts = tracker.observerCounts
                    val lock = counts.lock
                    // The count array and the sync flags are changed only while the tracker's lock
                    // is held.
                    lock.lock()
                    var changed = 0
                    try {
                        val length = tableIds.size
                        var added = 0
                        for (index in 0 until length) {
                            val tableId = tableIds[index]
                            // Post-increment compares the old count, so a table moving from 0 to 1
                            // gets its first observer and marks a sync as pending. For example,
                            // counts [0, 2] for ids [0, 1] become [1, 3], and only id 0 sets
                            // pendingSync.
                            if (counts.counts[tableId]++ == 0L) {
                                counts.pendingSync = true
                                added = 1
                            }
                        }
                        // A sync is needed if any table was newly observed, or if a sync was
                        // already pending or forced.
                        changed = if (added == 0 && !counts.pendingSync && !counts.forceSync) 0 else 1
                    } finally {
                        lock.unlock()
                    }
                    if (changed != 0) {
                        val database = tracker.database
                        stateE = collector
                        label = 1
                        // This obtains a transaction context from the database, and label 1
                        // resumes with that context if the call suspends.
                        transactionContext = CoroutineUtils.transactionContext(database, false, this)
                        if (transactionContext === suspended) {
                            return suspended
                        }
                        needsSync = true
                    }
                }
                1 -> {
                    collector = stateE as FlowCollector
                    ResultUtils.throwOnFailure(result)
                    transactionContext = result
                    needsSync = true
                }
                2 -> {
                    collector = stateE as FlowCollector
                    ResultUtils.throwOnFailure(result)
                }
                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            if (needsSync) {
                val context = transactionContext as CoroutineContext
                // The table sync runs inside the transaction context, and label 2 resumes after
                // it.
                val block = SyncTablesBlock(tracker, null, 9)
                stateE = collector
                label = 2
                if (CoroutineUtils.withContext(context, block, this) === suspended) {
                    return suspended
                }
            }
            failure = try {
                val ref = ObjectRef()
                val notifier = tracker.notifier
                // The ObjectRef starts empty and is shared with the InvalidationCollector. The
                // collector also receives the downstream collector, the table names from stateH
                // and the ids.
                val invalidationCollector = InvalidationCollector(ref, collector, stateH as Array<String>, tableIds)
                stateE = null
                label = 3
                notifier.observe(invalidationCollector, this)
                // After observe the body returns COROUTINE_SUSPENDED whatever observe gave back.
                // It only moves on through a failure caught below or a resume at label 3.
                return suspended
            } catch (e: Throwable) {
                e
            }
        }
        val counts = tracker.observerCounts
        val lock = counts.lock
        lock.lock()
        try {
            val length = tableIds.size
            var removed = 0
            for (index in 0 until length) {
                val tableId = tableIds[index]
                // Post-decrement compares the old count, so a table dropping from 1 to 0 loses its
                // last observer and sets pendingSync.
                if (counts.counts[tableId]-- == 1L) {
                    counts.pendingSync = true
                    removed = 1
                }
            }
            if (removed == 0 && !counts.pendingSync) {
                val forced = counts.forceSync
            }
        } finally {
            lock.unlock()
        }
        // The original failure is rethrown once the counts are restored, so cancellation still
        // ends the coroutine.
        throw failure
    }

    /**
     * Case 26. If the ObjectRef holds a state holder, the holder is set to a snapshot of the task
     * state. The task then runs on its own dispatcher. The lifecycle observer is removed from the
     * owner when this finishes or fails.
     */
    private fun observeLifecycle(result: Any?): Any? {
        val observer = stateH as LifecycleCleanupObserver
        val owner = stateG as LifecycleOwner
        val task = stateF as ObservedTask
        val unit = KotlinUnit.INSTANCE
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                ResultUtils.throwOnFailure(result)
            } catch (e: Throwable) {
                owner.lifecycle.removeObserver(observer)
                throw e
            }
        } else {
            ResultUtils.throwOnFailure(result)
            val holder = (stateE as ObjectRef).element as StateHolder?
            if (holder != null) {
                holder.value = ScopeUtils.snapshotOf(task.state)
            }
            var outcome: Any?
            try {
                label = 1
                val block = ObservedTaskBlock(task, null)
                // context here is this coroutine's own context. The element looked up from it is
                // passed into the LaunchBlock.
                val element = ContextLookups.elementOf(context)
                outcome = CoroutineUtils.withContext(task.dispatcher, LaunchBlock(task, block, element, null, 9), this)
            } catch (e: Throwable) {
                owner.lifecycle.removeObserver(observer)
                throw e
            }
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            // A non-suspended outcome is replaced by Unit, so only COROUTINE_SUSPENDED leads to
            // the early return.
            if (outcome !== suspended) {
                outcome = unit
            }
            if ((if (outcome !== suspended) unit else outcome) === suspended) {
                return suspended
            }
        }
        // Both the direct path and the resume at label 1 reach this line, so the observer is
        // removed once on normal completion.
        owner.lifecycle.removeObserver(observer)
        return unit
    }

    /**
     * Case 27. It awaits the worker's foregroundInfoAsync future and fails if that yields null. It
     * then submits a setForegroundAsync task on the updater's serial executor and waits for its
     * future. Label 1 resumes with the ForegroundInfo, and label 2 with the final future's value,
     * which is returned.
     */
    private fun setForeground(result: Any?): Any? {
        val spec = stateF as WorkSpec
        val worker = stateE as ListenableWorker
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var value = result
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    ResultUtils.throwOnFailure(value)
                    return value
                }
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(value)
        } else {
            ResultUtils.throwOnFailure(value)
            val foregroundInfoAsync = worker.foregroundInfoAsync
            label = 1
            value = FutureUtils.await(foregroundInfoAsync, worker, this)
            if (value === suspended) {
                return suspended
            }
        }
        val info = value as ForegroundInfo?
        if (info == null) {
            // A worker marked important must supply ForegroundInfo. A null value is reported as an
            // illegal state, with the worker's class name in the message.
            Errors.illegalState(
                StringBuilders.appendAndBuild(
                    StringBuilder("Worker was marked important ("), spec.workerClassName,
                    ") but did not provide ForegroundInfo"
                )
            )
            return null
        }
        Logger.get()
        val updater = stateG as ForegroundUpdater
        val appContext = stateH as Context
        val id = worker.id
        val handle = ContextUtils.executeAsync(
            updater.taskExecutor.serialExecutor, "setForegroundAsync",
            SetForegroundTask(updater, id, info, appContext, 9)
        )
        val future = handle.future
        // Label 2 is set before the final future is checked, so a later resume with that future's
        // value takes the label 2 branch and returns the value.
        label = 2
        var outcome: Any? = null
        var done = false
        try {
            // A future that is already done is read directly, without creating a continuation.
            if (future.isDone) {
                outcome = AbstractFuture.getDone(handle)
                done = true
            }
        } catch (e: ExecutionException) {
            // ExecutionException is unwrapped, so the caller sees the task's own failure. A
            // missing cause becomes a NullCauseException instead.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            val exception = NullCauseException()
            Intrinsics.sanitizeStackTrace(exception, Intrinsics::class.java.name)
            throw exception
        }
        if (!done) {
            // Otherwise, a cancellable continuation is resumed by a listener on the future, and
            // the listener runs on a direct executor. Cancelling this coroutine cancels the future
            // through the registered handler.
            val continuation = CancellableContinuation(1, ContinuationUtils.intercepted(this))
            future.addListener(FutureResultListener(6, handle, continuation), DirectExecutor.INSTANCE)
            continuation.invokeOnCancellation(CancelFutureHandler(handle, 7))
            // getResult returns COROUTINE_SUSPENDED until the listener fires, and that value
            // becomes this method's return value.
            outcome = continuation.getResult()
        }
        return outcome
    }


    fun invokeSuspend(result: Any?): Any? {
        when (caseId) {
            // Case 0. It runs a LaunchBlock built from the receiver, block, config and target
            // inside coroutineScope. This body is not expected to finish with a value, so
            // NothingErrors.nothingValue is called if the scope returns.
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val receiver = stateE as ReceiverScope
                    val block = stateF as Lambda1
                    val config = stateG as ScopeConfig
                    val target = stateH as ScopeTarget
                    val launch = LaunchBlock(receiver, block, config, target, null, 0)
                    label = 1
                    if (ScopeUtils.coroutineScope(launch, this) === suspended) {
                        return suspended
                    }
                }
                NothingErrors.nothingValue()
                return null
            }
            1 -> {
                // Case 1. It animates the Animatable toward the target in stateE, using the spec
                // currently held by the stateG state. It then calls the listener held by the
                // stateH state, if there is one, with the current value.
                val animatable = stateF as Animatable
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // If the target already equals the animatable's target value, both the
                    // animation and the listener call are skipped.
                    if (Intrinsics.areEqual(stateE, animatable.targetValueState.value)) {
                        return KotlinUnit.INSTANCE
                    }
                    val target = stateF as Animatable
                    val targetValue = stateE
                    val spec = (stateG as MutableState).value as AnimationSpec?
                    label = 1
                    if (Animatable.animateTo(target, targetValue, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                val listener = (stateH as MutableState).value as Lambda1?
                listener?.invoke(animatable.currentValue())
                return KotlinUnit.INSTANCE
            }
            4 -> {
                // Case 4. It asks the scroll capture callback for an image of the rect's bounds.
                // The rectangle it captures is converted back to an Android Rect and passed to the
                // consumer in stateH.
                val image: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    image = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val callback = stateE as ScrollCaptureCallback
                    val session = stateF as ScrollCaptureSession
                    val rect = stateG as Rect
                    val left = rect.left
                    val top = rect.top
                    val right = rect.right
                    val bottom = rect.bottom
                    val bounds = IntRectangle(left, top, right, bottom)
                    label = 1
                    image = callback.requestImage(session, bounds, this)
                    if (image === suspended) {
                        return suspended
                    }
                }
                val captured = image as IntRectangle
                (stateH as Consumer<Any?>).accept(RectConversions.toAndroidRect(captured))
                return KotlinUnit.INSTANCE
            }
            5 -> {
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Case 5. It invokes the drag block with a DragCallback built from the
                    // receiver drag scope, the node and the orientation, and finishes when the
                    // block returns.
                    val dragScope = stateE as DragEventScope
                    val dragBlock = stateF as DragBlock
                    val node = stateG as DraggableNode
                    val orientation = stateH as Orientation
                    val callback = DragCallback(14, dragScope, node, orientation)
                    label = 1
                    if (dragBlock.invoke(callback, this) === suspended) {
                        return suspended
                    }
                }
                return KotlinUnit.INSTANCE
            }
            6 -> {
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Case 6. It flips the velocity when the node's direction is reversed, keeps
                    // only the component along the orientation, and passes it to the node's
                    // onDragStopped. For example, reversed and vertical with a y velocity of 500
                    // gives -500.
                    val scope = stateE as CoroutineScope
                    val node = stateF as DraggableNode
                    val onStopped = node.onDragStopped
                    val velocity = (stateG as Velocity).packedValue
                    val scaled = VelocityMath.times(if (node.reverseDirection) -1.0f else 1.0f, velocity)
                    val orientation = stateH as Orientation
                    val component = if (orientation === Orientation.Vertical) VelocityMath.getY(scaled) else VelocityMath.getX(scaled)
                    label = 1
                    if (onStopped.invoke(scope, component, this) === suspended) {
                        return suspended
                    }
                }
                return KotlinUnit.INSTANCE
            }
            7 -> {
                val unit = KotlinUnit.INSTANCE
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Case 7. It builds a collect block that forwards the flow into the producer,
                    // then repeats it on the lifecycle at minState through a case 19 coroutine
                    // inside coroutineScope.
                    val producer = stateE as ProducerScope
                    val lifecycle = stateF as Lifecycle
                    val minState = stateG as LifecycleState
                    val flow = stateH as Flow
                    val block = CollectBlock(flow, producer, null, 0)
                    label = 1
                    // A minimum state of INITIALIZED is rejected as an illegal argument before any
                    // work starts.
                    if (minState === LifecycleState.INITIALIZED) {
                        Errors.illegalArgument("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
                        return null
                    }
                    var outcome: Any? = unit
                    // A lifecycle that is already destroyed cannot reach minState again, so the
                    // body returns Unit without collecting.
                    if (lifecycle.currentState !== LifecycleState.DESTROYED) {
                        outcome = ScopeUtils.coroutineScope(CoroutineTask(lifecycle, minState, block, null, 19), this)
                        if (outcome !== suspended) {
                            outcome = unit
                        }
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            8 -> {
                // Case 8 handles one sharing command. Ordinal 0 collects upstream into the state
                // flow, ordinal 1 does nothing, and ordinal 2 resets the state flow to the initial
                // value. The reset is refused when the initial value is the no-value marker.
                val state = stateG as MutableStateFlowImpl
                val command = stateE as SharingCommand?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val ordinal = command!!.ordinal
                    if (ordinal == 0) {
                        val upstream = stateF as Flow
                        // The command is no longer needed during collection, so stateE is cleared
                        // first.
                        stateE = null
                        label = 1
                        if (upstream.collect(state, this) === suspended) {
                            return suspended
                        }
                    } else if (ordinal != 1) {
                        if (ordinal != 2) {
                            Errors.noWhenBranchMatched()
                            return null
                        }
                        val initialValue = stateH
                        if (initialValue === SharingSymbols.NO_VALUE) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        // tryEmit writes the initial value without suspending, so this branch
                        // finishes at once.
                        state.tryEmit(initialValue)
                    }
                }
                return KotlinUnit.INSTANCE
            }
            9 -> {
                // Case 9 shares the upstream into the state flow according to the SharingStarted
                // in stateF. EAGERLY collects at once, and LAZILY waits for the subscription count
                // to match a predicate before collecting. Any other strategy turns subscription
                // counts into commands, and case 8 coroutines handle those commands, with each new
                // command replacing the previous one.
                val upstream = stateG as Flow
                val state = stateH as MutableStateFlowImpl
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                        return KotlinUnit.INSTANCE
                    }
                    if (label != 2) {
                        if (label != 3 && label != 4) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultUtils.throwOnFailure(result)
                        return KotlinUnit.INSTANCE
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val started = stateF as SharingStarted
                    if (started === SharingStartedKinds.EAGERLY) {
                        label = 1
                        if (upstream.collect(state, this) === suspended) {
                            return suspended
                        }
                        return KotlinUnit.INSTANCE
                    }
                    if (started !== SharingStartedKinds.LAZILY) {
                        // distinctUntilChanged drops repeated commands, and collectLatest cancels
                        // a running case 8 body when a new command arrives. A later command
                        // therefore interrupts a collection started by an earlier one.
                        val commands = FlowOps.distinctUntilChanged(started.command(state.subscriptionCount()))
                        val initialValue = stateE
                        val block = CoroutineTask(upstream, state, initialValue, null, 8)
                        label = 4
                        if (FlowCollectors.collectLatest(commands, block, this) === suspended) {
                            return suspended
                        }
                        return KotlinUnit.INSTANCE
                    }
                    val subscriptionCount = state.subscriptionCount()
                    val predicate = SubscriberPredicate(2, null, 0)
                    label = 2
                    // Label 2 resumes once the subscription count flow yields a value that matches
                    // the predicate, and collection then starts at label 3.
                    if (FlowTerminals.firstMatching(subscriptionCount, predicate, this) === suspended) {
                        return suspended
                    }
                }
                label = 3
                if (upstream.collect(state, this) === suspended) {
                    return suspended
                }
                return KotlinUnit.INSTANCE
            }
            12 -> {
                // Case 12. It keeps a FloatRef starting at 1.0 that is shared with each
                // FrameBlock, and runs frames in a loop forever. Label 1 resumes after a frame and
                // label 2 after waiting on the scope's activity flow. This body never returns
                // Unit; it ends only by suspending or by an exception.
                val ref: FloatRef
                val scope: CoroutineScope
                var resumedFromFrame = false
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        scope = stateE as CoroutineScope
                        ref = FloatRef()
                        ref.element = 1.0f
                    }
                    1 -> {
                        ref = stateF as FloatRef
                        scope = stateE as CoroutineScope
                        ResultUtils.throwOnFailure(result)
                        // A resume at label 1 skips the initial frame below, so the loop's zero
                        // check runs next and no extra frame is added.
                        resumedFromFrame = true
                    }
                    2 -> {
                        ref = stateF as FloatRef
                        scope = stateE as CoroutineScope
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (!resumedFromFrame) {
                    val enabled = stateG as MutableState
                    val settings = stateH as FrameSettings
                    val frame = FrameBlock(enabled, settings, ref, scope, 4)
                    stateE = scope
                    stateF = ref
                    label = 1
                    if (FrameUtils.withFrame(frame, this) === suspended) {
                        return suspended
                    }
                }
                // Runs a frame callback each frame; while the value is 0, waits until the scope is busy again.
                while (true) {
                    if (ref.element == 0.0f) {
                        val activity = SnapshotFlows.snapshotFlow(ScopeActivitySource(scope, 1))
                        val predicate = IdlePredicate(2, null)
                        stateE = scope
                        stateF = ref
                        label = 2
                        // Label 2 resumes once the activity flow yields a value matching the
                        // predicate, and the next frame then runs.
                        if (FlowTerminals.firstMatching(activity, predicate, this) === suspended) {
                            return suspended
                        }
                    }
                    val enabled = stateG as MutableState
                    val settings = stateH as FrameSettings
                    val frame = FrameBlock(enabled, settings, ref, scope, 4)
                    stateE = scope
                    stateF = ref
                    label = 1
                    if (FrameUtils.withFrame(frame, this) === suspended) {
                        return suspended
                    }
                }
            }
            14 -> {
                val unit = KotlinUnit.INSTANCE
                // Case 14. If the item is not the current one, it switches to the item under the
                // controller's mutex when a player exists. If it is already current, progress is
                // animated from its value to 0 over a time proportional to that progress.
                val item = stateG as PlaybackItem
                val controller = stateF as PlaybackController
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val scope = stateE as CoroutineScope
                    val current = controller.currentItem
                    val progress = controller.progress
                    if (!Intrinsics.areEqual(current.value, item)) {
                        label = 1
                        val player = controller.player
                        var outcome: Any? = unit
                        // Without a player the switch is skipped, and the body returns Unit at
                        // once.
                        if (player != null) {
                            outcome = MutexUtils.withLock(controller.mutex, SwitchItemBlock(controller, item, player, null, 0), this)
                            if (outcome !== suspended) {
                                outcome = unit
                            }
                        }
                        if (outcome !== suspended) {
                            return unit
                        }
                    } else {
                        // Nanoseconds are divided down to milliseconds. For example, progress 0.5
                        // on a track of 200,000,000 ns gives a 200 ms duration and a 100 ms tween
                        // toward 0.
                        val durationMillis = ((stateH as Player).durationNanos.value as Number).toLong() / 1000000L
                        val from = progress.floatValue()
                        val spec = AnimationSpecs.tween((progress.floatValue() * durationMillis).toInt(), 0, null, 6)
                        val block = ProgressUpdateBlock(9, scope, controller, item)
                        label = 2
                        if (Animations.animate(from, 0.0f, spec, block, this, 4) !== suspended) {
                            return unit
                        }
                    }
                    return suspended
                }
                if (label != 1 && label != 2) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultUtils.throwOnFailure(result)
                return unit
            }
            16 -> return waitForClassifier(result)
            17 -> return fetchJson(result)
            18 -> return withLock(result)
            // Case 19. It runs a RepeatBlock on the immediate main dispatcher, built from the
            // lifecycle, the minimum state, the receiver scope and the collect block. Case 7 uses
            // it as the body of its coroutineScope.
            19 -> {
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = stateE as CoroutineScope
                    val dispatcher = MainDispatcherLoader.dispatcher.immediate
                    val lifecycle = stateF as Lifecycle
                    val minState = stateG as LifecycleState
                    val block = stateH as CollectBlock
                    val repeat = RepeatBlock(lifecycle, minState, scope, block, null, 4)
                    label = 1
                    if (CoroutineUtils.withContext(dispatcher, repeat, this) === suspended) {
                        return suspended
                    }
                }
                return KotlinUnit.INSTANCE
            }
            20 -> return collectInContext(result)
            21 -> return replaceJob(result)
            22 -> return launchFlow(result)
            23 -> return collectWithRetry(result)
            24 -> return updateRefCounts(result)
            26 -> return observeLifecycle(result)
            27 -> return setForeground(result)
        }
    }

    fun create(value: Any?, completion: Continuation): Continuation {
        val h = stateH
        when (caseId) {
            0 -> {
                val coroutine = CoroutineTask(stateF as Lambda1?, stateG as ScopeConfig?, h as ScopeTarget?, completion, 0)
                coroutine.stateE = value
                return coroutine
            }
            1 -> return CoroutineTask(stateE, stateF as Animatable?, stateG as MutableState?, h as MutableState?, completion, 1)
            4 -> return CoroutineTask(
                stateE as ScrollCaptureCallback?, stateF as ScrollCaptureSession?, stateG as Rect?,
                h as Consumer<*>?, completion, 4
            )
            5 -> {
                val coroutine = CoroutineTask(stateF as DragBlock?, stateG as DraggableNode?, h as Orientation?, completion, 5)
                coroutine.stateE = value
                return coroutine
            }
            6 -> {
                val coroutine = CoroutineTask(stateF as DraggableNode?, stateG as Velocity?, h as Orientation?, completion, 6)
                coroutine.stateE = value
                return coroutine
            }
            7 -> {
                val coroutine = CoroutineTask(stateF as Lifecycle?, stateG as LifecycleState?, h as Flow?, completion, 7)
                coroutine.stateE = value
                return coroutine
            }
            8 -> {
                val coroutine = CoroutineTask(stateF as Flow?, stateG as MutableStateFlowImpl?, stateH, completion, 8)
                coroutine.stateE = value
                return coroutine
            }
            // Case 9 keeps its initial value in stateE, so the invoke argument is not stored.
            9 -> return CoroutineTask(stateF as SharingStarted?, stateG as Flow?, h as MutableStateFlowImpl?, stateE, completion)
            12 -> {
                val coroutine = CoroutineTask(stateG as MutableState?, h as FrameSettings?, completion, 12)
                coroutine.stateE = value
                return coroutine
            }
            14 -> {
                val coroutine = CoroutineTask(stateF as PlaybackController?, stateG as PlaybackItem?, h as Player?, completion, 14)
                coroutine.stateE = value
                return coroutine
            }
            16 -> return CoroutineTask(stateG as TextClassifierHolder?, h as Lambda2?, completion, 16)
            17 -> return CoroutineTask(
                stateE as RequestUrl?, stateF as Map<*, *>?, stateG as SuspendCallback?, h as ErrorCallback?,
                completion, 17
            )
            18 -> return CoroutineTask(stateG as AsyncLockImpl?, h as CollectBlock?, completion, 18)
            19 -> {
                val coroutine = CoroutineTask(stateF as Lifecycle?, stateG as LifecycleState?, h as CollectBlock?, completion, 19)
                coroutine.stateE = value
                return coroutine
            }
            20 -> {
                val coroutine = CoroutineTask(stateF as Database?, stateG as CancellableContinuation?, h as SuspendCallback?, completion, 20)
                coroutine.stateE = value
                return coroutine
            }
            21 -> {
                val coroutine = CoroutineTask(stateF as Lambda1?, stateG as AtomicReference<*>?, h as Lambda2?, completion, 21)
                coroutine.stateE = value
                return coroutine
            }
            22 -> {
                val coroutine = CoroutineTask(stateG as GestureScope?, h as Lambda3?, stateF as Lambda1?, completion)
                coroutine.stateE = value
                return coroutine
            }
            23 -> {
                val coroutine = CoroutineTask(h as QueueProcessor?, completion, 23)
                coroutine.stateE = value
                return coroutine
            }
            24 -> {
                val coroutine = CoroutineTask(stateF as InvalidationTracker?, stateG as IntArray?, h as Array<String>?, completion, 24)
                coroutine.stateE = value
                return coroutine
            }
            26 -> return CoroutineTask(
                stateE as ObjectRef?, stateF as ObservedTask?, stateG as LifecycleOwner?,
                h as LifecycleCleanupObserver?, completion, 26
            )
            27 -> return CoroutineTask(
                stateE as ListenableWorker?, stateF as WorkSpec?, stateG as ForegroundUpdater?, h as Context?,
                completion, 27
            )
        }
    }
}
