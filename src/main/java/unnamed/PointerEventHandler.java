/*
 * Library fragment: Compose foundation's text-field tap and press pointer-input handler
 * (tapPressTextFieldModifier's PointerInputEventHandler, with the internal detectTapAndPress
 * inlined: a PressGestureScopeImpl over the pointer scope, then coroutineScope). Compose
 * foundation is on the class path and is the copy built.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerEventHandler implements PointerInputEventHandler {
    public final CoroutineScope2 scope;
    public final ObservableState block;
    public final BgmFlowHolder lambda;
    public final ObservableState onDrag;

    public PointerEventHandler(CoroutineScope2 coroutineScope, ObservableState mutableState, BgmFlowHolder bgmFlowHolder, ObservableState mutableState2) {
        this.scope = coroutineScope;
        this.block = mutableState;
        this.lambda = bgmFlowHolder;
        this.onDrag = mutableState2;
    }

    @Override
    public final Object invoke(PointerEvents $this$pointerInput, SuspendContinuation $completion) {
        UnitResult unit = UnitResult.INSTANCE;
        PointerInputBlock pointerInputBlock2 = new PointerInputBlock(this.scope, this.block, this.lambda, null);
        DragAdapter dragAdapter = new DragAdapter(this.onDrag, 20);
        TaskDispatcher coroutineDispatcher = DispatcherRegistry.DEFAULT;
        Object obj4 = ScrollMathKt.runInScope(new BackgroundSaveCoroutine($this$pointerInput, pointerInputBlock2, dragAdapter, new TimerFontPreloader($this$pointerInput), null, 12), $completion);
        SuspendMarker object = SuspendMarker.COROUTINE_SUSPENDED;
        if (obj4 != object) {
            obj4 = unit;
        }
        return obj4 == object ? obj4 : unit;
    }
}
