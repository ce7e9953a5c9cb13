/*
 * Places a tab row's content inside a placement scope in this order: tabs left to right, then
 * divider content pinned to the bottom, then an indicator sized to the whole row. Finally, when
 * the selected index differs from the one last seen, it launches a scroll that centres the
 * selected tab. The tab bounds gathered in the first step feed both the indicator content and the
 * scroll target, so the order of steps matters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TabRowMeasurePolicy implements u63 {
    public final int $tabRowWidth;
    public final int $selectedTabIndex;
    public final ThreeArgFunction $tabPositions;
    public final int $tabRowHeight;
    public final TabRowScrollState $tabRowState;
    public final TwoArgFunction $tabsMeasurables;
    public final ArrayList $tabsMeasurePlaceables;
    public final ArrayList $tabsPlaceablesWidths;
    public final int $tabsStart;
    public final SubcomposeScope $this_SubcomposeTabRow;
    public final LayoutConstraints $tabRowMeasurableConstraints;

    public TabRowMeasurePolicy(int i, ArrayList arrayList, SubcomposeScope subcomposeScope, TwoArgFunction dividerContent, TabRowScrollState tabRowScrollState, int i2, ArrayList arrayList2, LayoutConstraints layoutConstraints, int i3, int i4, ThreeArgFunction tabPositions) {
        this.$tabsStart = i;
        this.$tabsPlaceablesWidths = arrayList;
        this.$this_SubcomposeTabRow = subcomposeScope;
        this.$tabsMeasurables = dividerContent;
        this.$tabRowState = tabRowScrollState;
        this.$selectedTabIndex = i2;
        this.$tabsMeasurePlaceables = arrayList2;
        this.$tabRowMeasurableConstraints = layoutConstraints;
        this.$tabRowWidth = i3;
        this.$tabRowHeight = i4;
        this.$tabPositions = tabPositions;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementContext placementContext = (PlacementContext) obj;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = this.$tabsPlaceablesWidths;
        SubcomposeScope scope = this.$this_SubcomposeTabRow;
        int size = arrayList2.size();
        int tabsStart = this.$tabsStart;
        // The x position starts at $tabsStart and grows by each tab's pixel width, so tabs sit
        // edge to edge with no gap.
        int i = tabsStart;
        for (int i2 = 0; i2 < size; i2++) {
            MeasuredItem measuredItem = (MeasuredItem) arrayList2.get(i2);
            PlacementContext.place(placementContext, measuredItem, i, 0);
            // Bounds are kept in dp (left and width converted from pixels), together with the
            // matching entry of $tabsMeasurePlaceables. They are stored in tab order, so index i
            // in this list is tab i.
            arrayList.add(new TabBounds(scope.toDp(i), scope.toDp(measuredItem.width), ((DpValue) this.$tabsMeasurePlaceables.get(i2)).value));
            i += measuredItem.width;
        }
        int width = this.$tabRowWidth;
        int height = this.$tabRowHeight;
        List dividers = scope.subcompose(TabSlot.Divider, this.$tabsMeasurables);
        int size1 = dividers.size();
        for (int i3 = 0; i3 < size1; i3++) {
            // Each divider is measured at exactly the row width. It is placed so its bottom edge
            // meets the row's bottom edge: y is height minus the divider's own height.
            MeasuredItem divider = ((MeasurableItem) dividers.get(i3)).measure(LayoutConstraints.copy(this.$tabRowMeasurableConstraints.value, width, width, 0, 0, 8));
            PlacementContext.place(placementContext, divider, 0, height - divider.height);
        }
        // The indicator content captures $tabPositions and the bounds list built above, so it has
        // to be composed after all tabs are placed.
        ComposableBlock indicator = new ComposableBlock(new CapturedLambda(7, this.$tabPositions, arrayList), true, 2125766411);
        List indicators = scope.subcompose(TabSlot.Indicator, indicator);
        int size2 = indicators.size();
        for (int i6 = 0; i6 < size2; i6++) {
            MeasurableItem measurable = (MeasurableItem) indicators.get(i6);
            if (((width >= 0 ? 1 : 0) & (height >= 0 ? 1 : 0)) == 0) {
                Checks.fail("width and height must be >= 0");
            }
            // Indicators are forced to exactly the row's width and height and placed at the
            // origin.
            PlacementContext.place(placementContext, measurable.measure(ConstraintsKit.create(width, width, height, height)), 0, 0);
        }
        // When the selection changed, scroll so the selected tab is centred as far as possible.
        TabRowScrollState tabRowState = this.$tabRowState;
        ScrollOffsetState scrollState = tabRowState.scrollState;
        Integer num = tabRowState.selectedTab;
        int selectedTabIndex = this.$selectedTabIndex;
        // Runs on the first pass (selectedTab null) or when the selection has changed. The index
        // is recorded first, so later passes with the same selection launch no scroll.
        if (num == null || num.intValue() != selectedTabIndex) {
            tabRowState.selectedTab = Integer.valueOf(selectedTabIndex);
            TabBounds selected = (TabBounds) CollectionUtils2.getOrNull(selectedTabIndex, arrayList);
            if (selected != null) {
                TabBounds lastTab = (TabBounds) CollectionUtils2.last(arrayList);
                // Example with tabsStart 0 and five 100 px tabs: totalWidth is 500, and a scroll
                // maximum of 200 makes visibleWidth 300.
                int totalWidth = scope.roundToPx(lastTab.left + lastTab.width) + tabsStart;
                int visibleWidth = totalWidth - scrollState.maxValue.getIntValue();
                // Selecting the tab at left 300 with width 100 gives 300 minus (150 minus 50),
                // which is 200. Selecting the tab at left 100 gives 0.
                int centeredOffset = scope.roundToPx(selected.left) - (visibleWidth / 2 - scope.roundToPx(selected.width) / 2);
                int availableSpace = totalWidth - visibleWidth;
                // The target is clamped to 0..availableSpace, with a negative span treated as 0,
                // so the row never scrolls before its start or past its end. In the example, 200
                // stays 200.
                int target = CachedFullscreenExitIcon.clamp(centeredOffset, 0, availableSpace < 0 ? 0 : availableSpace);
                // The scroll coroutine is launched only when the current scroll value differs from
                // the target.
                if (scrollState.value.getIntValue() != target) {
                    CoroutineBuilders.launch(tabRowState.coroutineScope, null, null, new ScheduleAlarmAction(tabRowState, target, null, 5), 3);
                }
            }
        }
        return wj8.a;
    }
}
