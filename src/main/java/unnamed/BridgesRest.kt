/*
 * Bridges for the Java draw callbacks brought in from the kept-out list (ShadowBrush): each hands
 * on to a Compose graphics member whose JVM name is mangled with a hyphen (Color, Offset and Size
 * are value classes, carried as packed longs in Java), which Java cannot call by name; and for the
 * white-noise picker's composables (MediaUtils): the layout-node setters, alignments and shapes as
 * fields, and the theme's colours and text style as objects with fields, under the forms the first
 * commit's lines read them.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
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

/** The key-hash write R8 outlined: `Updater.set(hash, SetCompositeKeyHash)` on the node being emitted. */
fun <T> setCompositeKeyHash(hash: Int, composer: Composer, setter: (T, Int) -> Unit, applier: Composer) {
    nodeSetInt(applier, setter, hash)
}

/** The alignments, arrangement and shapes of the sound tiles. */
@JvmField val CENTER: Alignment = Alignment.Center
@JvmField val TOP_END: Alignment = Alignment.TopEnd
@JvmField val CENTER_HORIZONTALLY: Alignment.Horizontal = Alignment.CenterHorizontally
@JvmField val CENTER_ARRANGEMENT: Arrangement.Vertical = Arrangement.Center
@JvmField val CIRCLE: Shape = CircleShape
@JvmField val RECTANGLE: Shape = RectangleShape
@JvmField val FILL_MAX_SIZE: Modifier = Modifier.fillMaxSize()

/** foundation `RoundedCornerShape-0680j_4`. */
fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)

/** foundation `heightIn-VpY3zN4$default`: bit 1 of [defaults] leaves the minimum, bit 2 the maximum unset. */
fun heightIn(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
    modifier.heightIn(if (defaults and 1 != 0) Dp.Unspecified else min.dp, if (defaults and 2 != 0) Dp.Unspecified else max.dp)

/** foundation `clickable-XHw0xAI$default`: bits 1, 2 and 4 of [defaults] leave enabled, label and role at their defaults. */
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaults: Int): Modifier =
    modifier.clickable(enabled = defaults and 1 != 0 || enabled, onClickLabel = if (defaults and 2 != 0) null else onClickLabel, role = null as Role?, onClick = onClick)

/** foundation `Spacer`, composer first as the first commit calls it. */
fun spacer(composer: Composer, modifier: Modifier) {
    val content: @Composable () -> Unit = { Spacer(modifier) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/** The check mark of a selected sound tile. */
fun selectedIcon(): ImageVector = Icons.Filled.Check

/** The theme colours a sound tile reads, as packed longs. */
class SystemState(scheme: ColorScheme) {
    @JvmField val primaryColor: Long = scheme.primary.value.toLong()
    @JvmField val onSurfaceColor: Long = scheme.onSurface.value.toLong()
    @JvmField val titleColor: Long = scheme.primary.value.toLong()
    @JvmField val containerColor: Long = scheme.primaryContainer.value.toLong()
    @JvmField val labelColor: Long = scheme.onPrimaryContainer.value.toLong()
}

/** The text style a sound tile's title takes. */
class ThemeState(typography: Typography) {
    @JvmField val bodyStyle: TextStyle = typography.bodySmall
}

/** MaterialTheme's colours, read in the composition of [composer]. */
fun findSystemState(composer: Composer): SystemState {
    val read: @Composable () -> ColorScheme = { MaterialTheme.colorScheme }
    @Suppress("UNCHECKED_CAST")
    return SystemState((read as (Composer, Int) -> ColorScheme)(composer, 0))
}

/** MaterialTheme's typography, read in the composition of [composer]. */
fun findThemeState(composer: Composer): ThemeState {
    val read: @Composable () -> Typography = { MaterialTheme.typography }
    @Suppress("UNCHECKED_CAST")
    return ThemeState((read as (Composer, Int) -> Typography)(composer, 0))
}

/** foundation `GridCells.Adaptive`: as many columns as fit, each at least [minSize] dp wide. */
fun adaptiveCells(minSize: Float): GridCells = GridCells.Adaptive(minSize.dp)

/** foundation `PaddingValues-a9UjIt4`. */
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
