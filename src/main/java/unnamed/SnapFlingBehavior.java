/*
 * Computes snap targets for flings over a paged layout. combine turns a direction sign and a
 * distance into a whole-item offset, keeping the target within one item of the current index.
 * normalize finds the nearest laid-out item offsets at or below and at or above zero, pins them at
 * the scroll ends and lets snapAdjuster choose between them by velocity.
 */
package unnamed;

import java.util.List;

public final class SnapFlingBehavior implements FloatMathOps {
    /**
     * state supplies the current index, item size, item count, measured layout and scroll limits
     * for both methods.
     */
    public final SnapState state;
    /**
     * snapAdjuster receives the velocity and the lower and upper candidate offsets and returns the
     * offset to snap to.
     */
    public final SnapAdjustFunction snapAdjuster;

    public SnapFlingBehavior(SnapState state, SnapAdjustFunction snapAdjuster, AlwaysEqual alwaysEqual) {
        this.state = state;
        this.snapAdjuster = snapAdjuster;
    }

    // Interface methods
    @Override
    public float combine(float lowerBound, float upperBound) {
        SnapState state = this.state;
        // The step is itemSize() plus the measured viewportEnd; a step of 0 leaves nothing to snap
        // over, so the result is 0.
        int viewportEnd = state.itemSize() + ((LayoutMeasureResult) state.measureResult.getValue()).viewportEnd;
        if (viewportEnd == 0) {
            return 0.0f;
        }
        int firstVisibleItemIndex = state.currentIndex;
        // A negative lowerBound counts from the next item, and its sign also sets the sign of the
        // result.
        if (lowerBound < 0.0f) {
            firstVisibleItemIndex++;
        }
        int index = ((int) (upperBound / viewportEnd)) + firstVisibleItemIndex;
        int clampedIndex = CachedFullscreenExitIcon.clamp(index, 0, state.itemCount());
        state.itemSize();
        int viewportEnd2 = ((LayoutMeasureResult) state.measureResult.getValue()).viewportEnd;
        long candidate = firstVisibleItemIndex;
        int lowerCandidate = (int) Math.max(0L, candidate - 1);
        int upperCandidate = (int) Math.min(Integer.MAX_VALUE, candidate + 1);
        // The target is clamped to within one item of the start index, then to 0..itemCount.
        int snapIndexInRange = CachedFullscreenExitIcon.clamp(CachedFullscreenExitIcon.clamp(clampedIndex, lowerCandidate, upperCandidate), 0, state.itemCount());
        // Example: step 100, currentIndex 3, lowerBound -5 and upperBound 250 give a start of 4
        // and a raw index of 6; the clamp makes it 5, so the distance is |1*100| - 100 = 0, and 0
        // is returned.
        int distance = Math.abs((snapIndexInRange - firstVisibleItemIndex) * viewportEnd) - viewportEnd;
        if (distance < 0) {
            distance = 0;
        }
        if (distance == 0) {
            return distance;
        }
        return Math.signum(lowerBound) * distance;
    }

    @Override // unnamed.FloatMathOps
    public float normalize(float velocity) {
        SnapState state = this.state;
        AdManager2 adManager2 = state.layoutInfo().arrangement;
        List<SnapItemInfo> list = state.layoutInfo().items;
        int size = list.size();
        float upperOffset = Float.POSITIVE_INFINITY;
        float lowerOffset = Float.NEGATIVE_INFINITY;
        // Over the laid-out items, lowerOffset keeps the largest offset at or below zero and
        // upperOffset the smallest at or above zero; an item exactly at zero sets both.
        for (int i = 0; i < size; i++) {
            SnapItemInfo snapItemInfo = list.get(i);
            int viewportSize = LayoutInfoUtils.viewportSize(state.layoutInfo());
            int negativePadding = -state.layoutInfo().beforeContentPadding;
            int totalItemCount = state.layoutInfo().totalItemCount;
            int viewportStart = state.layoutInfo().viewportStart;
            state.itemCount();
            // Each item's offset is taken relative to adManager2.offsetFor for the viewport size,
            // viewport start, negated before-content padding and total item count; with that at 0,
            // items at -120, 30 and 280 give bounds -120 and 30.
            float itemOffset = (float) snapItemInfo.offset - adManager2.offsetFor(viewportSize, viewportStart, negativePadding, totalItemCount);
            if (itemOffset <= 0.0f && itemOffset > lowerOffset) {
                lowerOffset = itemOffset;
            }
            if (itemOffset >= 0.0f && itemOffset < upperOffset) {
                upperOffset = itemOffset;
            }
        }
        // With items on one side only, both bounds take that side's value; with no items, both end
        // up positive infinity.
        if (lowerOffset == Float.NEGATIVE_INFINITY) {
            lowerOffset = upperOffset;
        }
        if (upperOffset == Float.POSITIVE_INFINITY) {
            upperOffset = lowerOffset;
        }
        // At the forward end, a forward fling zeroes both bounds and any other fling zeroes only
        // the upper one.
        if (!state.canScrollForward()) {
            if (EnumEntriesFactory.isForwardFling(state, velocity)) {
                upperOffset = 0.0f;
                lowerOffset = 0.0f;
            } else {
                upperOffset = 0.0f;
            }
        }
        // At the backward end, the lower bound becomes 0, and a non-forward fling zeroes the upper
        // one too.
        if (!state.canScrollBackward()) {
            boolean forward = EnumEntriesFactory.isForwardFling(state, velocity);
            lowerOffset = 0.0f;
            if (!forward) {
                upperOffset = 0.0f;
            }
        }
        Number number = lowerOffset;
        Number number2 = upperOffset;
        float floatValue = ((Number) this.snapAdjuster.invoke(Float.valueOf(velocity), number, number2)).floatValue();
        // A result that is neither bound nor 0 is only logged and is still used.
        if (!(floatValue == number.floatValue() || floatValue == number2.floatValue() || floatValue == 0.0f)) {
            DebugLogger.log("Final Snapping Offset Should Be one of " + number + ", " + number2 + "");
        }
        // Infinite results, such as when no items were laid out and the adjuster returns a bound
        // unchanged, become 0.
        if (floatValue == Float.POSITIVE_INFINITY || floatValue == Float.NEGATIVE_INFINITY) {
            return 0.0f;
        }
        return floatValue;
    }
}
