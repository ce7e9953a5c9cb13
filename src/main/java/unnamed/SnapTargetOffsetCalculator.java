/*
 * Returns a page number from the pager's current layout and offset state, reading both afresh on
 * each invoke. It unpacks the two item indices for page, replaces either one that does not map
 * back to the offset value, and returns the page of one of them.
 */
package unnamed;

public final class SnapTargetOffsetCalculator implements Function0 {
    public final PagerState pagerState;
    public final int page;
    public final int targetPage;
    public final FlowChannel direction;
    public final IntState offsetState;

    public SnapTargetOffsetCalculator(PagerState pagerState, int i, int i2, FlowChannel flowChannel, IntState intState) {
        this.pagerState = pagerState;
        this.page = i;
        this.targetPage = i2;
        this.direction = flowChannel;
        this.offsetState = intState;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        int i;
        PagerState pagerState = this.pagerState;
        LazyMeasureResult lazyMeasureResult = (LazyMeasureResult) pagerState.layoutInfo;
        int iIntValue = ((Number) this.offsetState.getValue()).intValue();
        ScrollDirection direction = ScrollDirection.CROSSED;
        FlowChannel flowChannel = this.direction;
        boolean z = flowChannel.reverse;
        boolean z2 = flowChannel.getDirection() == direction;
        int i2 = this.page;
        // The high 32 bits hold the first item index and the low 32 bits the second; for example,
        // 0x0000000300000005 gives 3 and 5.
        long itemRange = lazyMeasureResult.getItemRange(i2);
        ItemBounds bounds = lazyMeasureResult.bounds;
        int defaultValue = PagerDefaults.DEFAULT_VALUE;
        int i3 = (int) (itemRange >> 32);
        int size = bounds.size;
        boolean z3 = true ^ (bounds.getIndexOf(i3) == iIntValue);
        int itemIndex = i3;
        // An index that does not match is looked up at the offset, clamped to size - 1; for
        // example, with size 4 and offset 6 the lookup uses 3.
        if (z3) {
            itemIndex = iIntValue >= size ? lazyMeasureResult.findItemIndex(size - 1) : lazyMeasureResult.findItemIndex(iIntValue);
        }
        int i4 = (int) (4294967295L & itemRange);
        if (!(bounds.getIndexOf(i4) == iIntValue)) {
            i4 = iIntValue >= size ? bounds.findIndexNear(size - 1, false) : bounds.findIndexNear(iIntValue, false);
        }
        int i5 = this.targetPage;
        // When either index equals targetPage, the page of the other one is returned.
        if (itemIndex == i5) {
            return pagerState.getPageForItem(i4);
        }
        if (i4 == i5) {
            return pagerState.getPageForItem(itemIndex);
        }
        // True when exactly one of reverse and CROSSED holds. Then i4 wins only if page is
        // strictly greater than it; otherwise it wins when page is at or past itemIndex. Example:
        // z4 false, page 4, itemIndex 3 returns the page of i4.
        boolean z4 = z ^ z2;
        if (z4) {
            if (i2 > i4) {
                i = i4;
                return pagerState.getPageForItem(i);
            }
        } else if (i2 >= itemIndex) {
            i = i4;
            return pagerState.getPageForItem(i);
        }
        i = itemIndex;
        return pagerState.getPageForItem(i);
    }
}
