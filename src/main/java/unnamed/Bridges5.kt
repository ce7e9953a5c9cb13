/*
 * Bridges for DetailCardContent (Java): each function hands on to a Compose member whose JVM name
 * is mangled with a hyphen (value-class parameters or results such as Dp, Color, TextUnit and
 * TextAlign), which Java cannot call by name.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** foundation `padding-3ABfNKs`: the same padding on every side. */
@JvmName("cardPadding")
fun cardPadding(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

/** foundation `height-3ABfNKs`. */
@JvmName("cardHeight")
fun cardHeight(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

/** foundation `size-3ABfNKs`: a square of the given side. */
@JvmName("cardSize")
fun cardSize(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

/** foundation `RoundedCornerShape-0680j_4`: the same corner radius on every corner. */
@JvmName("cardRoundedShape")
fun cardRoundedShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

/** foundation `background-bw27NRU`: a solid colour in the given shape. */
@JvmName("cardBackground")
fun cardBackground(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

/** material3 `ColorScheme.getOnSurface-0d7_KjU`. */
@JvmName("cardOnSurfaceColor")
fun cardOnSurfaceColor(scheme: ColorScheme): Color = scheme.onSurface

/** material3 `ColorScheme.getOnPrimary-0d7_KjU`. */
@JvmName("cardOnPrimaryColor")
fun cardOnPrimaryColor(scheme: ColorScheme): Color = scheme.onPrimary

/** material3 `ColorScheme.getSecondary-0d7_KjU`. */
@JvmName("cardSecondaryColor")
fun cardSecondaryColor(scheme: ColorScheme): Color = scheme.secondary

/** material3 `ColorScheme.getOnSecondary-0d7_KjU`. */
@JvmName("cardOnSecondaryColor")
fun cardOnSecondaryColor(scheme: ColorScheme): Color = scheme.onSecondary

/** ui-graphics `Color.Companion.getUnspecified-0d7_KjU`: the colour a text takes from its style. */
@JvmName("cardUnspecifiedColor")
fun cardUnspecifiedColor(): Color = Color.Unspecified

/** ui-text `TextAlign.box-impl`: the alignment with the given value (1 Left ... 3 Center ... 6 End). */
@JvmName("cardTextAlignOf")
fun cardTextAlignOf(value: Int): TextAlign? = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> null
}

/** ui-text `TextStyle.copy-p1EtxEg`: the style with another colour, size and weight. */
@JvmName("cardCopyStyle")
fun cardCopyStyle(style: TextStyle, color: Color, fontSize: TextUnit, fontWeight: FontWeight?): TextStyle =
    style.copy(color = color, fontSize = fontSize, fontWeight = fontWeight)

/** material3 `ButtonDefaults.buttonColors-ro_MJ88` with a container and a content colour. */
@Composable
@JvmName("cardButtonColors")
fun cardButtonColors(containerColor: Color, contentColor: Color): ButtonColors =
    ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor)

/** material3 `Icon-ww6aTOc` for an ImageVector with a tint. */
@Composable
@JvmName("cardTintedIcon")
fun cardTintedIcon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Color) {
    Icon(imageVector, contentDescription, modifier, tint)
}

/**
 * material3 `Text--4IGK_g` with colour, size, alignment and line height (an unspecified colour or
 * size, or a null alignment, leaves the style's own).
 */
@Composable
@JvmName("cardStyledText")
fun cardStyledText(text: String, color: Color, fontSize: TextUnit, textAlign: TextAlign?, lineHeight: TextUnit) {
    Text(text, color = color, fontSize = fontSize, textAlign = textAlign ?: TextAlign.Unspecified, lineHeight = lineHeight)
}
