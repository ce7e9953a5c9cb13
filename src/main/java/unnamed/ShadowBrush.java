/*
 * Draw callback that paints layered fills over the whole canvas and then a two-ring marker at a
 * fractional position. It first fills with the solid color held in startTime, then overlays a
 * START-to-MIDDLE gradient and then a MIDDLE-to-END gradient, so each later layer sits on the
 * earlier ones.
 */
package unnamed;

public final class ShadowBrush implements SuspendInvoke {
   public final long startTime;
   public final float width;
   public final float alpha;

   public ShadowBrush(float width, float alpha, long startTime) {
      this.startTime = startTime;
      this.width = width;
      this.alpha = alpha;
   }

   @Override
   public final Object invoke(Object value) {
      CanvasScope scope = (CanvasScope) value;
      CanvasScope.fillRect(scope, this.startTime, 0L, 0L, 0.0F, null, 126);
      ColorGroup brushes = BrushValue.Companion;
      ColorDefaults[] colors = new ColorDefaults[2];
      long start = ColorDefaults.START;
      colors[0] = new ColorDefaults(start);
      long middle = ColorDefaults.MIDDLE;
      colors[1] = new ColorDefaults(middle);
      CanvasScope.fillRectWithBrush(scope, ColorGroup.gradient(brushes, ListFactory.listOf(colors)), 0L, 0L, 0.0F, null, 126);
      ColorDefaults middleColor = new ColorDefaults(middle);
      long end = ColorDefaults.END;
      CanvasScope.fillRectWithBrush(
         scope,
         ColorGroup.gradientWithDefaults(brushes, ListFactory.listOf(new ColorDefaults[]{middleColor, new ColorDefaults(end)}), 14),
         0L,
         0L,
         0.0F,
         null,
         126
      );
      // Marker position as fractions of the canvas size; the vertical one is measured from the bottom.
      float x = Float.intBitsToFloat((int) (scope.size() >> 32)) * this.width;
      float inverse = 1.0F - this.alpha;
      // The canvas size is a packed long, with width in the high 32 bits and height in the low 32.
      // For a 200 by 100 canvas with width 0.25 and alpha 0.8, the marker lands at x 50, y 20.
      float y = Float.intBitsToFloat((int) (scope.size() & 0xffffffffL)) * inverse;
      // Inner ring: radius 8 with stroke 2, both converted to pixels, in the START color. The
      // center is the same x and y packed back into one long.
      CanvasScope.drawCircle(
         scope,
         start,
         scope.toPx(8.0F),
         (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
         new StrokeStyle(scope.toPx(2.0F), 0.0F, 0, 0, 30),
         104
      );
      // Outer ring: radius 9 with stroke 1, in END at half opacity, around the same center.
      CanvasScope.drawCircle(
         scope,
         ColorDefaults.withAlpha(0.5F, end),
         scope.toPx(9.0F),
         (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
         new StrokeStyle(scope.toPx(1.0F), 0.0F, 0, 0, 30),
         104
      );
      return Unit.INSTANCE;
   }
}
