/*
 * Helpers for lazy list measurement: a default empty measure result, a scroll offset computed from
 * a result and an index, and a composable that remembers an item-state factory and builds a
 * NavigationContext from it.
 */
package unnamed;

public abstract class MeasureUtils {
    public static final MeasureCallback EMPTY = new MeasureCallback(0);
    public static final LazyListMeasureResult DEFAULT_CONSTRAINTS = new LazyListMeasureResult(0, 0, 0, 0, 0, 0, AdManager2.DEFAULT, new IndexedOption(2), CoroutineScopes.create(ScopeContexts.DEFAULT), EMPTY, ConstraintsPacker.pack(0, 0, 0, 0, 15));

    public static final long computeScrollOffset(LazyListMeasureResult ux, int i) {
        int viewportEnd = ux.viewportEnd;
        int viewportStart = ux.viewportStart;
        int negativePadding = -ux.beforeContentPadding;
        int totalItemCount = ux.totalItemCount;
        // The long cast makes the multiply 64-bit; for example i 2, viewportEnd 100, viewportStart
        // 10, beforeContentPadding 0 and totalItemCount 0 give 2 * 110 - 100 = 120.
        long offset = (long) i * (viewportEnd + viewportStart) + negativePadding + totalItemCount - viewportEnd;
        // Main-axis size: high 32 bits when horizontal, low 32 bits otherwise
        int size = (int) (ux.orientation == Orientation.Horizontal ? ux.getPackedSize() >> 32 : ux.getPackedSize() & 0xffffffffL);
        long j = offset - (size - CachedFullscreenExitIcon.clamp(ux.arrangement.arrange(size, viewportStart, negativePadding, totalItemCount), 0, size));
        if (j < 0L) {
            return 0L;
        }
        return j;
    }

    public static final NavigationContext rememberItemState(int i, Function0 function0, ComposerImpl composerImpl, int i2, int i3) {
        // Bit 1 of i3 marks i as not supplied, so i is replaced with 0.
        if ((i3 & 1) != 0) {
            i = 0;
        }
        Object[] keys = new Object[0];
        ExpressionEvaluator expressionEvaluator = NavigationContext.KEY;
        boolean changed = composerImpl.changed(i) | composerImpl.changed(0.0f);
        if ((((i2 & 896) ^ 384) > 256 && composerImpl.changedInstance(function0)) || (i2 & 384) == 256) {
            changed = true;
        }
        Object nextSlot = composerImpl.nextSlot();
        // A new ItemStateFactory is stored when any tracked input changed or the slot is still
        // empty; otherwise the stored one is reused.
        if (changed || nextSlot == ComposerEmpty.EMPTY) {
            nextSlot = new ItemStateFactory(i, function0);
            composerImpl.updateValue(nextSlot);
        }
        NavigationContext navigationContext = (NavigationContext) Log2.createNode(keys, expressionEvaluator, (Function0) nextSlot, composerImpl, 0);
        // The state gets the latest function0 on every call, even when the cached factory was
        // reused.
        navigationContext.state.setValue(function0);
        return navigationContext;
    }
}
