/*
 * Holds the outcome of one list measure pass (visible items, items kept before and after them,
 * viewport bounds, padding, spacing, and the first visible index and offset) and forwards every
 * layout query to the wrapped measureResult. copyWithScrollOffset applies a small scroll by
 * shifting the existing items in place and returning a new result over the same lists, so no new
 * measure pass is needed. It returns null whenever that shortcut is not allowed.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class LazyListMeasureResult implements MeasuredLayoutResult {
    /**
     * afterItems and beforeItems get the same applyScrollOffset shift as items, so all three lists
     * stay in one coordinate space.
     */
    public final List afterItems;
    public final AdManager2 arrangement;
    public final boolean canScrollBackward;
    public final int firstIndex;
    public final float firstVisibleOffset;
    public final List items;
    public final boolean isLookahead;
    public final SnapItemInfo lastItem;
    public final MeasuredLayoutResult measureResult;
    public final iv5 orientation;
    public final int spacing;
    public final int totalItemCount;
    public final SnapItemInfo firstItem;
    public final List beforeItems;
    public final CoroutineScope2 scope;
    public final DensityConverter layoutDirection;
    public final long constraints;
    public final int viewportStart;
    public final int viewportEnd;
    public final int beforeContentPadding;
    public final int afterContentPadding;

    public LazyListMeasureResult(List items, int viewportStart, int viewportEnd, int totalItemCount, iv5 orientation, int beforeContentPadding, int afterContentPadding, int spacing, SnapItemInfo firstItem, SnapItemInfo lastItem, float firstVisibleOffset, int firstIndex, boolean canScrollBackward, AdManager2 arrangement, MeasuredLayoutResult measureResult, boolean isLookahead, List afterItems, List beforeItems, CoroutineScope2 scope, DensityConverter layoutDirection, long constraints) {
        this.items = items;
        this.viewportStart = viewportStart;
        this.viewportEnd = viewportEnd;
        this.totalItemCount = totalItemCount;
        this.orientation = orientation;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.spacing = spacing;
        this.firstItem = firstItem;
        this.lastItem = lastItem;
        this.firstVisibleOffset = firstVisibleOffset;
        this.firstIndex = firstIndex;
        this.canScrollBackward = canScrollBackward;
        this.arrangement = arrangement;
        this.measureResult = measureResult;
        this.isLookahead = isLookahead;
        this.afterItems = afterItems;
        this.beforeItems = beforeItems;
        this.scope = scope;
        this.layoutDirection = layoutDirection;
        this.constraints = constraints;
    }

    /**
     * Builds a result with no items: first and last item null, offset 0, index 0, not lookahead,
     * orientation iv5.Horizontal, and yf2.C for all three lists. Because firstItem is null,
     * copyWithScrollOffset on such a result always returns null.
     */
    public LazyListMeasureResult(int viewportStart, int viewportEnd, int totalItemCount, int beforeContentPadding, int afterContentPadding, int spacing, AdManager2 arrangement, MeasuredLayoutResult measureResult, CoroutineScope2 scope, DensityConverter layoutDirection, long constraints) {
        this(yf2.C, viewportStart, viewportEnd, totalItemCount, iv5.Horizontal, beforeContentPadding, afterContentPadding, spacing, null, null, 0.0f, 0, false, arrangement, measureResult, false, yf2.C, yf2.C, scope, layoutDirection, constraints);
    }

    public LazyListMeasureResult copyWithScrollOffset(int scrollOffset) {
        // This main-axis extent is both the upper bound for the new first index and the divisor
        // that turns pixels into a fraction. A zero or negative sum leaves the index range empty,
        // so the method returns null before it divides.
        int mainAxisMax = this.viewportStart + this.viewportEnd;
        if (!this.isLookahead && !this.items.isEmpty() && this.firstItem != null) {
            // Example: firstIndex 10 and scrollOffset 4 give 6. Any result outside 0 until
            // mainAxisMax rejects the shift.
            int newFirstIndex = this.firstIndex - scrollOffset;
            if (newFirstIndex < 0 || newFirstIndex >= mainAxisMax) {
                return null;
            }
            // With viewportStart 0 and viewportEnd 100 (mainAxisMax 100), a scrollOffset of 4
            // gives a delta of 0.04, so a firstVisibleOffset of 0.2 becomes 0.16.
            float delta = mainAxisMax != 0 ? (float) scrollOffset / mainAxisMax : 0.0f;
            float newOffset = this.firstVisibleOffset - delta;
            // The shortcut needs a last item and a new offset strictly between -0.5 and 0.5. An
            // offset of 0.16 passes; exactly 0.5 or -0.5 does not.
            if (this.lastItem != null && !(newOffset >= 0.5f) && !(newOffset <= -0.5f)) {
                SnapItemInfo first = (SnapItemInfo) CollectionUtils2.first(this.items);
                SnapItemInfo last = (SnapItemInfo) CollectionUtils2.last(this.items);
                // Shift in place only while both end items stay within their padding bounds.
                if (scrollOffset < 0
                        ? Math.min(first.offset + mainAxisMax - this.beforeContentPadding, last.offset + mainAxisMax - this.afterContentPadding) > -scrollOffset
                        : Math.min(this.beforeContentPadding - first.offset, this.afterContentPadding - last.offset) > scrollOffset) {
                    // Items are changed in place, so the original result and the returned one
                    // share the same shifted SnapItemInfo objects. After this, the original's item
                    // offsets no longer reflect the state before the scroll.
                    int size = this.items.size();
                    for (int i = 0; i < size; i++) {
                        ((SnapItemInfo) this.items.get(i)).applyScrollOffset(scrollOffset);
                    }
                    int size2 = this.afterItems.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        ((SnapItemInfo) this.afterItems.get(i2)).applyScrollOffset(scrollOffset);
                    }
                    int size3 = this.beforeItems.size();
                    for (int i3 = 0; i3 < size3; i3++) {
                        ((SnapItemInfo) this.beforeItems.get(i3)).applyScrollOffset(scrollOffset);
                    }
                    // Once any positive offset has been applied, backward scrolling is reported as
                    // possible. A zero or negative offset keeps the previous flag.
                    boolean z = this.canScrollBackward || scrollOffset > 0;
                    return new LazyListMeasureResult(this.items, this.viewportStart, this.viewportEnd, this.totalItemCount, this.orientation, this.beforeContentPadding, this.afterContentPadding, this.spacing, this.firstItem, this.lastItem, newOffset, newFirstIndex, z, this.arrangement, this.measureResult, this.isLookahead, this.afterItems, this.beforeItems, this.scope, this.layoutDirection, this.constraints);
                }
            }
        }
        return null;
    }

    /**
     * The layout accessors below all delegate to measureResult; this object adds only list data on
     * top of it.
     */
    @Override
    public u63 getBeforeMeasure() {
        return this.measureResult.getBeforeMeasure();
    }

    @Override
    public TwoArgFunction getAfterMeasure() {
        return this.measureResult.getAfterMeasure();
    }

    @Override
    public u63 getPlacementScope() {
        return this.measureResult.getPlacementScope();
    }

    @Override
    public Map getAlignmentLines() {
        return this.measureResult.getAlignmentLines();
    }

    @Override
    public void placeChildren() {
        this.measureResult.placeChildren();
    }

    @Override
    public int getWidth() {
        return this.measureResult.getWidth();
    }

    @Override
    public int getHeight() {
        return this.measureResult.getHeight();
    }

    public long getPackedSize() {
        MeasuredLayoutResult result = this.measureResult;
        // Packs the width into the high 32 bits and the height into the low 32. Masking the height
        // stops a negative value from sign-extending over the width. Width 3 and height 5 give
        // 0x0000000300000005.
        return ((long) result.getWidth() << 32) | (result.getHeight() & 4294967295L);
    }
}
