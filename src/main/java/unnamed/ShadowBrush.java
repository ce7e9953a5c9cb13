/*
 * Draw callback that paints layered fills over the whole canvas and then a two-ring marker at a
 * fractional position. It first fills with the solid color held in startTime, then overlays a
 * white-to-transparent gradient across and then a transparent-to-black gradient down, so each
 * later layer sits on the earlier ones.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ShadowBrush implements Function1 {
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
      DrawScope scope = (DrawScope) value;
      BridgesRestKt.drawRect(scope, this.startTime, null);
      Color[] colors = new Color[2];
      long start = BridgesRestKt.getColorWhite();
      colors[0] = BridgesRestKt.color(start);
      long middle = BridgesRestKt.getColorTransparent();
      colors[1] = BridgesRestKt.color(middle);
      BridgesRestKt.drawRect(scope, BridgesRestKt.horizontalGradient(CollectionsKt.listOf(colors)), null);
      Color middleColor = BridgesRestKt.color(middle);
      long end = BridgesRestKt.getColorBlack();
      BridgesRestKt.drawRect(
         scope,
         BridgesRestKt.verticalGradient(CollectionsKt.listOf(new Color[]{middleColor, BridgesRestKt.color(end)})),
         null
      );
      // Marker position as fractions of the canvas size; the vertical one is measured from the bottom.
      float x = Float.intBitsToFloat((int) (BridgesRestKt.size(scope) >> 32)) * this.width;
      float inverse = 1.0F - this.alpha;
      // The canvas size is a packed long, with width in the high 32 bits and height in the low 32.
      // For a 200 by 100 canvas with width 0.25 and alpha 0.8, the marker lands at x 50, y 20.
      float y = Float.intBitsToFloat((int) (BridgesRestKt.size(scope) & 0xffffffffL)) * inverse;
      // Inner ring: radius 8 with stroke 2, both converted to pixels, in white (start). The
      // center is the same x and y packed back into one long.
      BridgesRestKt.drawCircle(
         scope,
         start,
         BridgesRestKt.toPx(scope, 8.0F),
         (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
         BridgesRestKt.stroke(BridgesRestKt.toPx(scope, 2.0F))
      );
      // Outer ring: radius 9 with stroke 1, in black (end) at half opacity, around the same center.
      BridgesRestKt.drawCircle(
         scope,
         BridgesRestKt.colorWithAlpha(0.5F, end),
         BridgesRestKt.toPx(scope, 9.0F),
         (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
         BridgesRestKt.stroke(BridgesRestKt.toPx(scope, 1.0F))
      );
      return Unit.INSTANCE;
   }
}
