/*
 * Bridges for WhiteNoiseUtils.java: each function hands on to a Compose graphics member whose JVM
 * name or constructor Java cannot call (value-class parameters such as Dp and Color make them
 * mangled with a hyphen or synthetic).
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** `ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight)`, tint and blend mode at their defaults. */
fun newImageVectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
): ImageVector.Builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight)

/** `ImageVector.Builder.addPath-oIyEayM` with the path's nodes and fill; the rest at their defaults. */
fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush?): ImageVector.Builder =
    builder.addPath(pathData, fill = fill)

/** `SolidColor(Color)` from a packed Compose colour value. */
fun newSolidColor(color: Long): SolidColor = SolidColor(Color(color.toULong()))

/** The packed value of `Color.Black`, the fill colour of Material icons. */
fun fillColor(): Long = Color.Black.value.toLong()
