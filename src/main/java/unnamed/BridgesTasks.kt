/*
 * Bridges for the Java code of the task list, its labels (ComposeSlotRenderer) and the
 * subscription screen: each function hands on to a Compose member whose JVM name is mangled with a
 * hyphen (value-class parameters such as Color, Dp and TextUnit), which Java cannot call by name.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** A colour slot the decompiled calls leave at 0 means the default (Color.Unspecified). */
private fun Color.orUnspecified(): Color = if (value == 0UL) Color.Unspecified else this

/**
 * material3 `Text--4IGK_g` in the shape of the decompiled label calls (R8 left out fontStyle and
 * textAlign): a null or 0 slot leaves Text's default (a 0 colour, size, spacing or line height is
 * unspecified, overflow 2 is Ellipsis, maxLines 0 is unlimited); text's default only gives the
 * function the trailing flag word the calls pass.
 */
@Composable
@JvmName("slotText")
fun slotText(
    text: String = "",
    modifier: Modifier?,
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: TextUnit,
    textDecoration: TextDecoration?,
    lineHeight: TextUnit,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?,
) {
    Text(
        text,
        modifier ?: Modifier,
        color = color.orUnspecified(),
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        lineHeight = lineHeight,
        overflow = if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip,
        softWrap = softWrap || maxLines != 1,
        maxLines = if (maxLines == 0) Int.MAX_VALUE else maxLines,
        minLines = if (minLines == 0) 1 else minLines,
        onTextLayout = onTextLayout,
        style = style ?: LocalTextStyle.current,
    )
}

/**
 * ui-text `TextStyle.copy-p1EtxEg` in the decompiled calls' shape: the style with another colour,
 * size and weight (a 0 colour or size keeps the style's own); the later slots are left at the
 * style's own in every call.
 */
@JvmName("styleCopy")
fun styleCopy(
    style: TextStyle, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
    fontFamily: Any?, lineHeight: Long, textDecoration: Any?, textAlign: Any?, mask: Int,
): TextStyle = style.copy(color = color.orUnspecified(), fontSize = fontSize, fontWeight = fontWeight ?: style.fontWeight)

/** ui-graphics `Color.copy-wmQWz5c`: [color] at [alpha]. */
@JvmName("colorAlpha")
fun colorAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

/** foundation `border-xT4_qwU`: a [width] border of [color] in [shape]. */
@JvmName("borderOf")
fun borderOf(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier = modifier.border(width, color, shape)

/** material3 `CircularProgressIndicator-LxG7B9w` with a colour and a stroke width. */
@Composable
@JvmName("progressIndicator")
fun progressIndicator(modifier: Modifier, color: Color, strokeWidth: Dp) {
    CircularProgressIndicator(modifier, color, strokeWidth)
}

/** material3 `HorizontalDivider-9IZ8Weo` in [color]. */
@Composable
@JvmName("dividerOf")
fun dividerOf(color: Color) {
    HorizontalDivider(color = color)
}

/** material3 `CardDefaults.cardColors-ro_MJ88` with a container colour. */
@Composable
@JvmName("cardColorsOf")
fun cardColorsOf(containerColor: Color, contentColor: Color = Color.Unspecified): CardColors =
    CardDefaults.cardColors(containerColor = containerColor, contentColor = contentColor)

/** material3 `CardDefaults.cardElevation-aqJV_2Y` with a resting elevation. */
@Composable
@JvmName("cardElevationOf")
fun cardElevationOf(defaultElevation: Dp): CardElevation = CardDefaults.cardElevation(defaultElevation = defaultElevation)

/** ColorScheme's `getSecondary-0d7_KjU` and the other colours the task and subscription code reads. */
@JvmName("onBackgroundColor")
fun onBackgroundColor(scheme: ColorScheme): Color = scheme.onBackground

@JvmName("primaryContainerColor")
fun primaryContainerColor(scheme: ColorScheme): Color = scheme.primaryContainer

@JvmName("tertiaryColor")
fun tertiaryColor(scheme: ColorScheme): Color = scheme.tertiary

@JvmName("errorContainerColor")
fun errorContainerColor(scheme: ColorScheme): Color = scheme.errorContainer

@JvmName("outlineVariantColor")
fun outlineVariantColor(scheme: ColorScheme): Color = scheme.outlineVariant

@JvmName("surfaceContainerLowestColor")
fun surfaceContainerLowestColor(scheme: ColorScheme): Color = scheme.surfaceContainerLowest

/**
 * ui `stringResource` in the decompiled calls' shape (composer first): the string [id] in the
 * composition's configuration.
 */
@OptIn(InternalComposeApi::class)
fun stringOf(composer: Composer, id: Int): String {
    composer.consume(LocalConfiguration)
    return composer.consume(LocalContext).getString(id)
}
