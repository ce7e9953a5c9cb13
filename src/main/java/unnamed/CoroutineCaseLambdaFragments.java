/*
 * The kinds of CoroutineCaseLambda that are not in the build, moved out of it; the kind numbers
 * stay those of CoroutineCaseLambda.java. Library fragments: kinds 3-5 (a flow gate, a pending-job
 * slot and an ordered-state check of kotlinx.coroutines internals), 8 (Compose material-ripple's
 * RippleAnimation.fadeIn: its alpha, radius and centre animations launched together), 17
 * (kotlinx.coroutines runInterruptible), 18 (lifecycle observer registration), 19 (an empty body
 * that only throws), 23 (a blocking run of a block on the scope's interceptor) and 24 (DataStore's
 * SharedPreferences-migration key check). The app kinds are all in CoroutineCaseLambda.java.
 */
package unnamed;

final class CoroutineCaseLambdaFragments {
    // The fields and switch arms as CoroutineCaseLambda's create, invoke and invokeSuspend have them.
    public int kind;
    public Object first;
    public Object second;

    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 3:
                CoroutineCaseLambda coroutineCaseLambda2 = new CoroutineCaseLambda((FlowGate) this.second, continuation, 3);
                // From here through kind 10, and again for kinds 17 to 26, the receiver goes into
                // first while the captured value stays in second.
                coroutineCaseLambda2.first = obj;
                return coroutineCaseLambda2;
            case 4:
                CoroutineCaseLambda coroutineCaseLambda3 = new CoroutineCaseLambda((PendingWork) this.second, continuation, 4);
                coroutineCaseLambda3.first = obj;
                return coroutineCaseLambda3;
            case 5:
                CoroutineCaseLambda coroutineCaseLambda4 = new CoroutineCaseLambda((ScreenState) this.second, continuation, 5);
                coroutineCaseLambda4.first = obj;
                return coroutineCaseLambda4;
            case 8:
                CoroutineCaseLambda coroutineCaseLambda7 = new CoroutineCaseLambda((ReminderScheduler) this.second, continuation, 8);
                coroutineCaseLambda7.first = obj;
                return coroutineCaseLambda7;
            case 17:
                CoroutineCaseLambda coroutineCaseLambda10 = new CoroutineCaseLambda((Function0) this.second, continuation, 17);
                coroutineCaseLambda10.first = obj;
                return coroutineCaseLambda10;
            case 18:
                CoroutineCaseLambda coroutineCaseLambda11 = new CoroutineCaseLambda((LifecycleObserverHolder) this.second, continuation, 18);
                coroutineCaseLambda11.first = obj;
                return coroutineCaseLambda11;
            case 19:
                CoroutineCaseLambda coroutineCaseLambda12 = new CoroutineCaseLambda((LifecycleRecord) this.second, continuation, 19);
                coroutineCaseLambda12.first = obj;
                return coroutineCaseLambda12;
            case 23:
                CoroutineCaseLambda coroutineCaseLambda16 = new CoroutineCaseLambda((TwoArgFunction) this.second, continuation, 23);
                coroutineCaseLambda16.first = obj;
                return coroutineCaseLambda16;
            case 24:
                CoroutineCaseLambda coroutineCaseLambda17 = new CoroutineCaseLambda((Set) this.second, continuation, 24);
                coroutineCaseLambda17.first = obj;
                return coroutineCaseLambda17;
        }
        throw new IllegalStateException(
                "CoroutineCaseLambda kind " + this.kind + " is built in CoroutineCaseLambda.java");
    }

    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = Unit.INSTANCE;
        switch (this.kind) {
            case 3:
                return ((CoroutineCaseLambda) create(obj, (Continuation) obj2)).invokeSuspend(obj3);
            case 4:
                return ((CoroutineCaseLambda) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(obj3);
            case 5:
                return ((CoroutineCaseLambda) create((ScreenState) obj, (Continuation) obj2)).invokeSuspend(obj3);
            case 8:
                ((CoroutineCaseLambda) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return obj3;
            case 17:
                return ((CoroutineCaseLambda) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(obj3);
            case 18:
                ((CoroutineCaseLambda) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return obj3;
            case 19:
                ((CoroutineCaseLambda) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(obj3);
                throw null;
            case 23:
                return ((CoroutineCaseLambda) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(obj3);
            case 24:
                return ((CoroutineCaseLambda) create((PreferenceStore) obj, (Continuation) obj2)).invokeSuspend(obj3);
        }
        throw new IllegalStateException(
                "CoroutineCaseLambda kind " + this.kind + " is built in CoroutineCaseLambda.java");
    }

    public final Object invokeSuspend(Object result) {
        boolean z = true;
        switch (this.kind) {
            case 3:
                Object obj4 = this.first;
                ResultKt.throwOnFailure(result);
                // The answer is false only when first is null and the gate is closed. A non-null
                // first, or an open gate, gives true.
                if (obj4 == null && !((FlowGate) this.second).isOpen()) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 4:
                ResultKt.throwOnFailure(result);
                CoroutineScope2 coroutineScope22 = (CoroutineScope2) this.first;
                PendingWork pendingWork = (PendingWork) this.second;
                // Takes the previous pending job out of the slot and passes it, with the
                // PendingWork, to the new coroutine.
                JobLike jobLike = (JobLike) pendingWork.pendingJob.getAndSet(null);
                AtomicReference atomicReference = pendingWork.pendingJob;
                LaunchHandle launchHandle = CoroutineBuilders.launch$default(coroutineScope22, null, null, new MultiCaseSuspendLambda(jobLike, pendingWork, null, 22), 3);
                // Tries to install the new handle in the emptied slot. The loop retries only while
                // the slot is still null and the compare fails. It gives up with false once
                // another handle has been stored, so the result tells whether this call's handle
                // became the pending one. The launched coroutine keeps running either way.
                while (!atomicReference.compareAndSet(null, launchHandle)) {
                    if (atomicReference.get() != null) {
                        z = false;
                        break;
                    }
                }
                return Boolean.valueOf(z);
            case 5:
                ResultKt.throwOnFailure(result);
                ScreenState screenState = (ScreenState) this.first;
                // True only for an OrderedState whose order is at most the captured one's. Order 2
                // against 3 gives true and 4 against 3 gives false; any other ScreenState gives
                // false.
                if (!(screenState instanceof OrderedState) || ((OrderedState) screenState).order > ((OrderedState) this.second).order) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 8:
                CoroutineScope2 coroutineScope23 = (CoroutineScope2) this.first;
                ResultKt.throwOnFailure(result);
                ReminderScheduler reminderScheduler = (ReminderScheduler) this.second;
                // Starts three tasks, kinds 0 to 2, as separate coroutines in the receiver scope
                // (ReminderScheduler is material-ripple's RippleAnimation, the tasks fadeIn's alpha,
                // radius and centre animations). They run concurrently, and this body returns
                // without waiting for them.
                CoroutineBuilders.launch$default(coroutineScope23, null, null, new ReminderSchedulerTask(reminderScheduler, null, 0), 3);
                CoroutineBuilders.launch$default(coroutineScope23, null, null, new ReminderSchedulerTask(reminderScheduler, null, 1), 3);
                CoroutineBuilders.launch$default(coroutineScope23, null, null, new ReminderSchedulerTask(reminderScheduler, null, 2), 3);
                return Unit.INSTANCE;
            case 17:
                CoroutineScope2 coroutineScope27 = (CoroutineScope2) this.first;
                ResultKt.throwOnFailure(result);
                // Registers the ThreadState as a completion handler on the scope's job before the
                // block starts, keeping the returned handle in the state.
                CoroutineContext coroutineContext = coroutineScope27.getCoroutineContext();
                Function0 function0 = (Function0) this.second;
                try {
                    ThreadState threadState = new ThreadState();
                    threadState.cancelHandle = BackgroundModifier.invokeOnCompletion(BackgroundModifier.jobOf(coroutineContext), true, threadState);
                    // Check the thread state before running the block; unexpected states are rejected
                    while (true) {
                        Unsafe unsafe = UnsafeHolder.UNSAFE;
                        long stateOffset = ThreadState.STATE_OFFSET;
                        // States 2 and 3 let the block run as is, state 0 is swapped to 0 and then
                        // runs, and any other value goes to invalidState.
                        int state = unsafe.getIntVolatile(threadState, stateOffset);
                        if (state != 0) {
                            if (state != 2 && state != 3) {
                                ThreadState.invalidState(state);
                                throw null;
                            }
                        } else if (!unsafe.compareAndSwapInt(threadState, stateOffset, state, 0)) {
                            continue;
                        }
                        try {
                            return function0.invoke();
                        } finally {
                            // clearInterrupt runs after the block whether it returns or throws.
                            threadState.clearInterrupt();
                        }
                    }
                } catch (Exception e) {
                    // An InterruptedException from the block becomes a CancellationException with
                    // the original as its cause, so the coroutine machinery treats it as
                    // cancellation. Other exceptions pass through unchanged.
                    if (e instanceof InterruptedException) {
                        throw (CancellationException) new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                    throw e;
                }
            case 18:
                ResultKt.throwOnFailure(result);
                CoroutineScope2 coroutineScope28 = (CoroutineScope2) this.first;
                LifecycleObserverHolder lifecycleObserverHolder = (LifecycleObserverHolder) this.second;
                ObservedLifecycle lifecycle = lifecycleObserverHolder.lifecycle;
                // The observer is added when the lifecycle state compares at or above INITIALIZED.
                // Otherwise the scope's context is cancelled through cancelPending.
                if (lifecycle.getCurrentState().compareTo(LifecycleState.INITIALIZED) >= 0) {
                    lifecycle.addObserver(lifecycleObserverHolder);
                } else {
                    BackgroundModifier.cancelPending(coroutineScope28.getCoroutineContext(), null);
                }
                return Unit.INSTANCE;
            case 19:
                ResultKt.throwOnFailure(result);
                CoroutineScope2 coroutineScope29 = (CoroutineScope2) this.first;
                throw null;
            case 23:
                ResultKt.throwOnFailure(result);
                // Reads the interceptor element from the scope context and starts the rewarded ad
                // coroutine on it undispatched, so it runs in the current thread until its first
                // suspension.
                ContextElement interceptorElement = ((CoroutineScope2) this.first).getCoroutineContext().get(MultiKindHelper.FOUR);
                ContinuationInterceptorLike continuationInterceptorLike = (ContinuationInterceptorLike) interceptorElement;
                JobHandle2 jobHandle = RewardedAdCallback.newJob();
                CoroutineBuilders.startCoroutine(EmptyCoroutineScope.INSTANCE, continuationInterceptorLike, CoroutineStart.UNDISPATCHED, new RewardedAdCoroutine(jobHandle, (TwoArgFunction) this.second, null, 8));
                // Block until the job completes, retrying after interruptions
                while (jobHandle.getState() instanceof Incomplete) {
                    try {
                        return CachedFullscreenExitIcon.withContext(continuationInterceptorLike, new BackgroundTaskCoroutine(jobHandle, null, 27));
                    } catch (Exception e) {
                        if (!(e instanceof InterruptedException)) {
                            throw e;
                        }
                    }
                }
                return jobHandle.getCompletedValue();
            case 24:
                ResultKt.throwOnFailure(result);
                // Collects the names of all stored keys so the requested set can be tested against
                // them.
                Iterable iterable3 = (Iterable) ((PreferenceStore) this.first).asMap().keySet();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
                for (Object key : iterable3) {
                    arrayList.add(((PreferenceKey) key).name);
                }
                Set set2 = (Set) this.second;
                // The shared empty set is compared by identity and answers true. Any other set,
                // even an empty one, answers true only if some name is missing, so a different
                // empty set answers false. For example, stored a and b with requested a and c
                // gives true.
                if (set2 != EmptySet.INSTANCE) {
                    // True only when some requested key is not stored yet
                    boolean missingKey = false;
                    for (Object key : set2) {
                        if (!arrayList.contains((String) key)) {
                            missingKey = true;
                            break;
                        }
                    }
                    z = missingKey;
                }
                return Boolean.valueOf(z);
        }
        throw new IllegalStateException(
                "CoroutineCaseLambda kind " + this.kind + " is built in CoroutineCaseLambda.java");
    }
}
