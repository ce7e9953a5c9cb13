/*
 * Bridges for the settings, report, mixer and merged content lambdas (ComposeContentLambda,
 * ComposeContent, UiHelpers, ComposeSceneLambda): each function hands on to a Compose member whose
 * JVM name is mangled with a hyphen (value-class parameters or results such as Dp, Color, TextUnit
 * and Constraints), which Java cannot call by name.
 */
package unnamed

import androidx.compose.material.icons.filled.Air
import androidx.compose.material.icons.filled.BeachAccess
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Keyboard
import androidx.compose.material.icons.filled.Landscape
import androidx.compose.material.icons.filled.LocalFireDepartment
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Mouse
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Timer
import androidx.compose.material.icons.filled.WaterDrop
import androidx.compose.material.icons.filled.Waves
import androidx.compose.material.icons.filled.WbSunny
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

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

/** material3 `Icon-ww6aTOc` for an image vector; modifier and tint may be left at their defaults. */
@Composable
@JvmName("tintedIcon")
fun tintedIcon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    Icon(imageVector, contentDescription, modifier, tint)
}

/** material3 `Icon-ww6aTOc` for a painter, with a modifier and a tint. */
@Composable
@JvmName("painterIcon")
fun painterIcon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Color) {
    Icon(painter, contentDescription, modifier, tint)
}

/** material3 `CircularProgressIndicator-LxG7B9w` in [color] with a [strokeWidth] line. */
@Composable
@JvmName("progressSpinner")
fun progressSpinner(modifier: Modifier, color: Color, strokeWidth: Dp) {
    CircularProgressIndicator(modifier, color, strokeWidth)
}

/** The packed value of `Color.White`. */
fun whiteColor(): Long = Color.White.value.toLong()

/** The packed value of `Color.White` as a field, the form the first commit reads it in. */
@JvmField
val WHITE: Long = Color.White.value.toLong()

/** ui-graphics `Brush.Companion.horizontalGradient-8A-3gB4` over packed colours, left to right. */
fun horizontalGradient(companion: Brush.Companion, colors: LongArray): Brush =
    companion.horizontalGradient(colors.map { Color(it.toULong()) })

/** `ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = true)`. */
fun autoMirroredVectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
): ImageVector.Builder =
    ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = true)

/** material3 `ColorScheme.getOutline-0d7_KjU`. */
@JvmName("outlineColor")
fun outlineColor(scheme: ColorScheme): Color = scheme.outline

/**
 * ui-text `TextStyle.copy-p1EtxEg$default` for colour, size and weight: a set bit of [keep] keeps
 * that field of [style] (1 colour, 2 size, 4 weight), as the decompiled copy's default mask does.
 */
@JvmName("copyStyle")
fun copyStyle(style: TextStyle, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, keep: Int): TextStyle =
    style.copy(
        color = if (keep and 1 != 0) style.color else color,
        fontSize = if (keep and 2 != 0) style.fontSize else fontSize,
        fontWeight = if (keep and 4 != 0) style.fontWeight else fontWeight,
    )

/** material3 `Text--4IGK_g` with a text alignment given as TextAlign's value (5 start, 6 end ...). */
@Composable
@JvmName("alignedText")
fun alignedText(text: String, textAlign: Int, style: TextStyle) {
    val align = when (textAlign) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        else -> TextAlign.End
    }
    Text(text, textAlign = align, style = style)
}

/** material3 `HorizontalDivider-9IZ8Weo` in [color]. */
@Composable
@JvmName("divider")
fun divider(color: Color) {
    HorizontalDivider(color = color)
}

/** foundation `padding-VpY3zN4$default` as the first commit calls it: bit 0 of [mask] leaves horizontal at 0, bit 1 vertical. */
@JvmName("paddingSymmetricDefault")
fun paddingSymmetricDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    modifier.padding(horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp, vertical = if (mask and 2 != 0) 0.dp else vertical.dp)

/** foundation `padding-qDBjuR0$default` as the first commit calls it: each set bit of [mask] leaves that edge at 0. */
@JvmName("paddingEdgesDefault")
fun paddingEdgesDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier {
    fun edge(value: Float, bit: Int) = if (mask and (1 shl bit) != 0) 0.dp else value.dp
    return modifier.padding(start = edge(start, 0), top = edge(top, 1), end = edge(end, 2), bottom = edge(bottom, 3))
}

/** The font weights as fields, the form the first commit reads them in. */
@JvmField
val SEMI_BOLD: FontWeight = FontWeight.SemiBold

@JvmField
val BOLD: FontWeight = FontWeight.Bold

@JvmField
val MEDIUM: FontWeight = FontWeight.Medium

@JvmField
val NORMAL: FontWeight = FontWeight.Normal

/** ui `stringResource(id, vararg formatArgs)` in the decompiled calls' shape (composer last). */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
@JvmName("formatted")
fun formatted(id: Int, formatArgs: Array<Any?>, composer: androidx.compose.runtime.Composer): String {
    composer.consume(androidx.compose.ui.platform.LocalConfiguration)
    return composer.consume(androidx.compose.ui.platform.LocalContext).getString(id, *formatArgs)
}

/** Closes groups in the decompiled calls' shape: each true closes a node (endNode), each false a replace group. */
@JvmName("endNodes")
fun endNodes(composer: androidx.compose.runtime.Composer, vararg nodes: Boolean) {
    for (node in nodes) if (node) composer.endNode() else composer.endReplaceGroup()
}

/** Closes a node (or a replace group when [node] is false), then adds a spacer [height] dp high. */
@JvmName("endNodeThenSpacer")
fun endNodeThenSpacer(composer: androidx.compose.runtime.Composer, node: Boolean, modifier: Modifier, height: Float, spacerComposer: androidx.compose.runtime.Composer) {
    endNodes(composer, node)
    spacer(spacerComposer, modifier.height(height.dp))
}

/** Alignments and the top arrangement as fields, the form the first commit reads them in. */
@JvmField
val CENTER_VERTICALLY: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically

@JvmField
val TOP: Arrangement.Vertical = Arrangement.Top

/** Material icons as zero-argument getters, the form the first commit reads them in. */
fun airIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Air
fun beachIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.BeachAccess
fun closeIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Close
fun editIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Edit
fun fireIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.LocalFireDepartment
fun keyboardIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Keyboard
fun landscapeIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Landscape
fun menuBookIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.AutoMirrored.Filled.MenuBook
fun moreVertIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.MoreVert
fun mouseIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Mouse
fun musicNoteIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.MusicNote
fun notificationsIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Notifications
fun sunnyIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.WbSunny
fun timerIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Timer
fun waterDropIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.WaterDrop
fun wavesIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Waves

@JvmField
val ARRANGE_START: Arrangement.Horizontal = Arrangement.Start

@JvmField
val SPACE_BETWEEN: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

@JvmField
val ALIGN_START: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start

@JvmField
val ALIGN_TOP: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.Top

@JvmField
val TOP_START: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopStart

/** A string resource inside its own replace group [key], the form the first commit reads it in. */
@JvmName("groupedString")
fun groupedString(composer: androidx.compose.runtime.Composer, key: Int, id: Int, reader: androidx.compose.runtime.Composer, node: Boolean): String {
    composer.startReplaceGroup(key)
    val text = stringOf(reader, id)
    endNodes(composer, node)
    return text
}

/** runtime `mutableStateOf` with the structural policy, the form the first commit calls it in. */
@JvmName("stateOf")
fun <T> stateOf(value: T): androidx.compose.runtime.MutableState<T> = androidx.compose.runtime.mutableStateOf(value)

/**
 * material3 `HorizontalDivider-9IZ8Weo` in the first commit's form: [mask] bit 1 leaves the
 * thickness, bit 2 the colour (a packed colour) at its default.
 */
@JvmName("divider")
fun divider(modifier: Modifier, thickness: Float, color: Long, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) {
    val content: @Composable () -> Unit = {
        androidx.compose.material3.HorizontalDivider(
            modifier,
            if (mask and 2 != 0) androidx.compose.material3.DividerDefaults.Thickness else thickness.dp,
            if (mask and 4 != 0) androidx.compose.material3.DividerDefaults.color else Color(color.toULong()),
        )
    }
    @Suppress("UNCHECKED_CAST")
    (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}

/** foundation `rememberScrollState` in the first commit's (composer) form. */
@JvmName("rememberScroll")
fun rememberScroll(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.ScrollState {
    val content: @Composable () -> androidx.compose.foundation.ScrollState = { androidx.compose.foundation.rememberScrollState() }
    @Suppress("UNCHECKED_CAST")
    return (content as (androidx.compose.runtime.Composer, Int) -> androidx.compose.foundation.ScrollState)(composer, 0)
}

/** foundation `verticalScroll` with the given state and enabled flag. */
@JvmName("verticalScroll")
fun verticalScroll(modifier: Modifier, state: androidx.compose.foundation.ScrollState, enabled: Boolean): Modifier =
    modifier.verticalScroll(state, enabled)
