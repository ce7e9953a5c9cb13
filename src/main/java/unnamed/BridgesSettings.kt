/*
 * Bridges for the settings, report, mixer and merged content lambdas (ComposeContentLambda,
 * ComposeContent, UiHelpers, ComposeSceneLambda): each function hands on to a Compose member whose
 * JVM name is mangled with a hyphen (value-class parameters or results such as Dp, Color, TextUnit
 * and Constraints), which Java cannot call by name.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * material3 `Text--4IGK_g` with the parameters the merged lambdas set (colour, size, weight, line
 * height, overflow as TextOverflow's value, max lines, style); the rest at their defaults.
 */
@Composable
@JvmName("styledText")
fun styledText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
) {
    val textOverflow = when (overflow) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
    Text(text, modifier, color, fontSize = fontSize, fontWeight = fontWeight, lineHeight = lineHeight, overflow = textOverflow, maxLines = maxLines, style = style)
}

/** foundation `width-3ABfNKs`. */
@JvmName("width")
fun width(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

/** material3 `ColorScheme.getOnErrorContainer-0d7_KjU`. */
@JvmName("onErrorContainerColor")
fun onErrorContainerColor(scheme: ColorScheme): Color = scheme.onErrorContainer

/** material3 `ColorScheme.getBackground-0d7_KjU`. */
@JvmName("backgroundColor")
fun backgroundColor(scheme: ColorScheme): Color = scheme.background

/** ui `Constraints.getMaxWidth-impl` of a boxed Constraints (a layout lambda's third argument). */
fun maxWidthOf(constraints: Any): Int = (constraints as Constraints).maxWidth

/** ui `Constraints.getMaxHeight-impl` of a boxed Constraints. */
fun maxHeightOf(constraints: Any): Int = (constraints as Constraints).maxHeight

/** ui `Measurable.measure-BRTryo0` with `Constraints(minWidth, maxWidth, minHeight, maxHeight)`. */
fun measureIn(measurable: Measurable, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Placeable =
    measurable.measure(Constraints(minWidth, maxWidth, minHeight, maxHeight))

/** foundation `Arrangement.spacedBy-0680j_4`: children [space] apart. */
@JvmName("spacedBy")
fun spacedBy(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
