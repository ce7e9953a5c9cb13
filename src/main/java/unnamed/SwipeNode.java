/*
 * Scrollable node variant that launches fling and release handling as coroutines in its own scope,
 * only while attached and only when the matching predicate is not the no-op default. Release and
 * pre-fling handling also need an orientation lock, and pre-fling routes its work through the
 * overscroll dispatcher.
 */
package unnamed;

public final class SwipeNode extends ScrollableNode {
    public OverscrollDispatcher dispatcher;
    public TriFunction dragPredicate;
    public TriFunction flingPredicate;
    public boolean overscrollEnabled;
    public boolean pendingRelease;

    @Override
    public final boolean isOverscrollEnabled() {
        return this.overscrollEnabled;
    }

    @Override
    public final void onFling(long j) {
        if (isAttached()) {
            if (Intrinsics.areEqual(this.flingPredicate, ScrollDefaults.NO_OP_FLING)) {
                return;
            }
            // UNDISPATCHED starts the task at once on the calling thread and runs it until its
            // first suspension.
            CoroutineBuilders.launch(getCoroutineScope(), null, CoroutineStart.UNDISPATCHED, new SwipeNodeFlingTask(this, j, null), 1);
        }
    }

    @Override
    public final void onRelease(SpeedPlaybackState speedPlaybackState) {
        Orientation orientation;
        if (isAttached()) {
            if (Intrinsics.areEqual(this.dragPredicate, ScrollDefaults.NO_OP_RELEASE) || (orientation = orientationLock) == null) {
                return;
            }
            CoroutineBuilders.launch(getCoroutineScope(), null, CoroutineStart.UNDISPATCHED, new DragBlock(this, speedPlaybackState, orientation, null, 6), 1);
        }
    }

    @Override
    public final Object onPreFling(VelocityVector velocityVector, VelocityVector continuation) {
        Object a;
        Orientation orientation = orientationLock;
        // Returns Unit when there is no orientation or when dispatch finished without suspending;
        // otherwise it passes the suspension marker through so the caller suspends.
        return (orientation == null || (a = this.dispatcher.dispatch(new DragBlock(velocityVector, this, orientation, null, 5), continuation)) != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : a;
    }

    public SwipeNode(Function1 function1, boolean z, BgmFlowHolder bgmFlowHolder, Orientation orientation) {
        super(function1, z, bgmFlowHolder, orientation);
    }
}
