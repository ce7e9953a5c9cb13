/*
 * Builds one measured lazy-layout item. It looks up the key and content type for an index,
 * measures the item's children through measureItems, and packs them into a MeasuredItem together
 * with the layout direction and the spacing, offset and constraints key fixed at construction.
 */
package unnamed;

import java.util.List;

public final class LazyLayoutMeasure extends LazyMeasureBase {
   public final ItemProvider itemProvider;
   public final MeasureScope measureScope;
   public final int index;
   public final MeasureConfig measureConfig;
   public final int spacing;
   public final int mainAxisOffset;
   public final long constraintsKey;
   public final MeasureScope layoutScope;

   public LazyLayoutMeasure(
      ItemProvider itemProvider, MeasureScope scope, int index, MeasureConfig measureConfig, int spacing, int mainAxisOffset, long constraintsKey
   ) {
      super(4);
      this.itemProvider = itemProvider;
      this.measureScope = scope;
      this.index = index;
      this.measureConfig = measureConfig;
      this.spacing = spacing;
      this.mainAxisOffset = mainAxisOffset;
      this.constraintsKey = constraintsKey;
      // layoutScope is the same object as measureScope and is read only for the layout direction.
      this.layoutScope = scope;
   }

   public final MeasuredItem createPlaceable(int itemIndex, int lane, int span, int crossAxisSize, long constraints) {
      ItemProvider provider = this.itemProvider;
      Object key = provider.getKey(itemIndex);
      Object contentType = provider.intervals.contentTypeAt(itemIndex);
      List placeables = this.measureItems(this.measureScope, itemIndex, constraints);
      int mainAxisSize;
      // The main-axis size is the fixed width when the width is fixed, and otherwise the max
      // height. A height that is not fixed either is only reported, and its max height is still
      // used.
      if (ConstraintsUtil.hasFixedWidth(constraints)) {
         mainAxisSize = ConstraintsUtil.maxWidth(constraints);
      } else {
         if (!ConstraintsUtil.hasFixedHeight(constraints)) {
            DebugLogger.report("does not have fixed height");
         }

         mainAxisSize = ConstraintsUtil.maxHeight(constraints);
      }

      LayoutDirectionValue layoutDirection = this.layoutScope.scope.getLayoutDirection();
      ItemAnimator animator = this.measureConfig.animator;
      // lane, span, the animator and the caller's constraints pass through unchanged.
      return new MeasuredItem(
         itemIndex,
         key,
         mainAxisSize,
         crossAxisSize,
         layoutDirection,
         this.spacing,
         this.mainAxisOffset,
         placeables,
         this.constraintsKey,
         contentType,
         animator,
         constraints,
         lane,
         span
      );
   }
}
