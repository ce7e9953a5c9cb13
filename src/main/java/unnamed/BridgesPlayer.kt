/*
 * Bridges for the player's Java code (ActionRunner, PlayerUiUtils, TrackListComposables,
 * PlayerScreen): each function hands on to a Compose member whose JVM name is mangled with a
 * hyphen (value-class parameters or results such as Dp, Color, TextUnit and TextAlign), which Java
 * cannot call by name. Colours travel as their packed Long values.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/** ui-graphics `toArgb-8_81llA` of a boxed Color (a picked colour held in a State). */
@JvmName("colorToArgb")
fun colorToArgb(color: Color?): Int = (color ?: Color.Unspecified).toArgb()

/** The packed value of `Color.Black`. */
fun black(): Long = Color.Black.value.toLong()

/** ui-graphics `Color.box-impl`: a packed colour as a Color object (a ProvidedValue or a list entry). */
fun boxedColor(color: Long): Any = Color(color.toULong())

/** foundation `widthIn-VpY3zN4` with only a maximum width. */
@JvmName("maxWidth")
fun maxWidth(modifier: Modifier, max: Dp): Modifier = modifier.widthIn(max = max)

/** foundation `offset-VpY3zN4` with only a vertical offset. */
@JvmName("offsetY")
fun offsetY(modifier: Modifier, y: Dp): Modifier = modifier.offset(y = y)

/** ui `graphicsLayer-Ap8cVGQ` with only the alpha set (the rest at its defaults). */
fun alphaLayer(modifier: Modifier, alpha: Float): Modifier = modifier.graphicsLayer(alpha = alpha)

/** foundation `Arrangement.spacedBy-D5KLDUw`: spaced children aligned within the row. */
@JvmName("spacedBy")
fun spacedBy(space: Dp, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(space, alignment)

/** ui-graphics `Brush.radialGradient-P_Vx-Ks` over the given (boxed) colours. */
@Suppress("UNCHECKED_CAST")
fun glowBrush(colors: List<*>): Brush = Brush.radialGradient(colors as List<Color>)

/** ui-text `TextStyle.copy-p1EtxEg` with the colour and, when given, the weight replaced. */
fun styleCopy(style: TextStyle, color: Long, fontWeight: FontWeight?): TextStyle =
    style.copy(color = Color(color.toULong()), fontWeight = fontWeight ?: style.fontWeight)

/** material3 `CardDefaults.cardColors-ro_MJ88` with only the container colour given. */
@Composable
fun cardColors(containerColor: Long): CardColors = CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))

/**
 * material3 `Text--4IGK_g` in the order the player's Java code passes its arguments; a colour of 0
 * and a null alignment mean the default, 3 is TextAlign.Center, an overflow of 2 is Ellipsis and a
 * line limit of 0 none (the font size, letter spacing, line height and soft wrap stay at their
 * defaults).
 */
@Composable
fun playerText(
    text: String,
    modifier: Modifier?,
    color: Long,
    @Suppress("UNUSED_PARAMETER") fontSize: Long,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    @Suppress("UNUSED_PARAMETER") letterSpacing: Long,
    textAlign: Int?,
    @Suppress("UNUSED_PARAMETER") lineHeight: Long,
    overflow: Int,
    @Suppress("UNUSED_PARAMETER") softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle,
) {
    Text(
        text,
        modifier ?: Modifier,
        color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        textAlign = if (textAlign == 3) TextAlign.Center else TextAlign.Unspecified,
        overflow = if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip,
        maxLines = if (maxLines <= 0) Int.MAX_VALUE else maxLines,
        minLines = if (minLines <= 0) 1 else minLines,
        onTextLayout = onTextLayout,
        style = style,
    )
}

/** coil `AsyncImage-Vb_qNX0` with a content description, modifier and content scale. */
@Composable
fun coverImage(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
    AsyncImage(model, contentDescription, modifier, contentScale = contentScale)
}

/** The full player's collapse button content: a downward arrow. */
fun collapseIconContent(): @Composable () -> Unit = { Icon(Icons.Filled.KeyboardArrowDown, "Collapse") }

/** The full player's overflow button content: the more-vert icon. */
fun menuIconContent(): @Composable () -> Unit = { Icon(Icons.Filled.MoreVert, "더보기") }

/** ui-graphics `luminance-8_81llA` of a packed colour. */
fun luminance(color: Long): Float = Color(color.toULong()).luminance()

/** ui-graphics `toArgb-8_81llA` of a packed colour. */
fun argbOf(color: Long): Int = Color(color.toULong()).toArgb()

/**
 * material3 `LinearProgressIndicator-GJbTh5U` with a progress lambda, colours and stop indicator
 * (default stroke cap and gap).
 */
@Composable
fun linearProgress(
    progress: () -> Float,
    modifier: Modifier,
    color: Long,
    trackColor: Long,
    drawStopIndicator: (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit,
) {
    androidx.compose.material3.LinearProgressIndicator(
        progress = progress,
        modifier = modifier,
        color = Color(color.toULong()),
        trackColor = Color(trackColor.toULong()),
        drawStopIndicator = drawStopIndicator,
    )
}

// PlayerScreen (Home's "main" route): the padding, material3 Scaffold and modal sheet it calls,
// with their defaults spelled out.

/** foundation `padding-qDBjuR0`; bit 0-2 of [defaults] leave start, top and end at 0. */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, @Suppress("UNUSED_PARAMETER") defaults: Int): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

/**
 * material3 `Scaffold` with the given bottom bar and content; the other slots are left empty and
 * the container is transparent, so Home's background shows through.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun scaffold(
    modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
    containerColor: Long, contentColor: Long, insets: Any?, content: Any, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
) = runComposable({
    Scaffold(
        modifier = modifier ?: Modifier,
        bottomBar = { (bottomBar as? ComposableLambda)?.invoke(currentComposer, 0) },
        containerColor = Color.Transparent,
    ) { padding -> (content as ComposableLambda).invoke(padding, currentComposer, 0) }
}, composer, 0)

/** material3 `rememberModalBottomSheetState` with its defaults (the sheet may rest half open). */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun rememberState(changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, confirmValueChange: Any?): SheetState {
    val state: @Composable () -> SheetState = { rememberModalBottomSheetState() }
    return (state as (androidx.compose.runtime.Composer, Int) -> SheetState)(composer, 0)
}

/** material3 `ModalBottomSheet` over [sheetState] with [content]; the other arguments keep their defaults. */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun show(
    onDismissRequest: () -> Unit, modifier: Modifier?, sheetState: SheetState, sheetMaxWidth: Float, gesturesEnabled: Boolean, shape: Any?,
    containerColor: Long, contentColor: Long, tonalElevation: Float, scrimColor: Long, dragHandle: Any?, insets: Any?, properties: Any?,
    content: Any, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
) = runComposable({
    ModalBottomSheet(onDismissRequest = onDismissRequest, sheetState = sheetState) { (content as ComposableLambda).invoke(this, currentComposer, 0) }
}, composer, 0)
