/*
 * Bridges for the Java draw callbacks brought in from the kept-out list (ShadowBrush): each hands
 * on to a Compose graphics member whose JVM name is mangled with a hyphen (Color, Offset and Size
 * are value classes, carried as packed longs in Java), which Java cannot call by name.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/** `DrawScope.drawRect-n-J9OG0` over the whole canvas in one colour, other arguments at their defaults. */
fun drawRect(scope: DrawScope, color: Long, style: DrawStyle?) {
    scope.drawRect(Color(color.toULong()), style = style ?: Fill)
}

/** `DrawScope.drawRect-AsUm42w` over the whole canvas with a brush, other arguments at their defaults. */
fun drawRect(scope: DrawScope, brush: Brush, style: DrawStyle?) {
    scope.drawRect(brush, style = style ?: Fill)
}

/** `DrawScope.drawCircle-VaOC9Bg` in one colour at a packed-Offset centre. */
fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle) {
    scope.drawCircle(Color(color.toULong()), radius, Offset(center), style = style)
}

/** `Brush.Companion.horizontalGradient-8A-3gB4` over the whole width. */
fun horizontalGradient(colors: List<Color>): Brush = Brush.horizontalGradient(colors)

/** `Brush.Companion.verticalGradient-8A-3gB4` over the whole height. */
fun verticalGradient(colors: List<Color>): Brush = Brush.verticalGradient(colors)

/** `Color.copy-wmQWz5c` with only the alpha changed, as a packed long. */
fun colorWithAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** A packed colour boxed as Compose's `Color` (`Color.box-impl`). */
fun color(value: Long): Color? = Color(value.toULong())

/** `Color.White`, `Color.Transparent` and `Color.Black` as packed longs (`getWhite-0d7_KjU` ...). */
val colorWhite: Long get() = Color.White.value.toLong()
val colorTransparent: Long get() = Color.Transparent.value.toLong()
val colorBlack: Long get() = Color.Black.value.toLong()

/** `DrawScope.getSize-NH-jbRc` as a packed long (width in the high 32 bits, height in the low). */
fun size(scope: DrawScope): Long = scope.size.packedValue

/** `Density.toPx-0680j_4` for a Dp value. */
fun toPx(scope: DrawScope, dp: Float): Float = with(scope) { dp.dp.toPx() }

/** A `Stroke` of the given width, the rest at its defaults. */
fun stroke(width: Float): Stroke = Stroke(width)
