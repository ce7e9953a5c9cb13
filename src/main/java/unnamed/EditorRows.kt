/*
 * The rows ComposeItemLambda draws, which no file declared, and what its Java code needs from
 * Compose in a form Java can call (colours as ARGB longs, sizes in dp as floats): the editor's tab
 * chips (TabState), colour swatches, background thumbnails, animation and font chips, a sound's
 * volume row and a track tile; with the small callbacks the rows are remembered with.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import com.renravo.studyaide.app.ui.screens.whitenoise.WhiteNoiseUtils
import coil.compose.AsyncImage
import com.renravo.studyaide.feature.audio.domain.model.Track

/** The editor's tabs: the background presets (photos, colours, gradients) and the user's own media. */
enum class TabState(@JvmField val label: String) {
    PRESETS("Backgrounds"),
    MY_MEDIA("My media"),
}

/** Kind 1: a tab chip's label. */
class TabLabelContent(private val tab: TabState, private val kind: Int) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    private val content: @Composable () -> Unit = { Text(tab.label) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) =
        (content as Function2<androidx.compose.runtime.Composer, Int, Unit>)(composer, changed)
}

/** A click on a row: [callback] receives the row's [item]. */
class StateCallback(private val callback: Function1<Any?, Any?>, private val item: Any?, private val flag: Boolean, private val kind: Int) : () -> Unit {
    override fun invoke() {
        callback(item)
    }
}

/** A click on a colour swatch: [callback] receives the colour. */
class LongSelectCallback(private val callback: Function1<Any?, Any?>, private val value: Long, private val kind: Int) : () -> Unit {
    override fun invoke() {
        callback(value)
    }
}

/** A click on a track row: [callback] receives the track. */
class TrackCallback(private val callback: Function1<Any?, Any?>, private val track: Track, private val kind: Int) : () -> Unit {
    override fun invoke() {
        callback(track)
    }
}

/** Kind 15: a sound's volume moved: [callback] receives the track and the new volume. */
class VolumeChangeCallback(private val kind: Int, private val callback: Function2<Any?, Any?, Any?>, private val track: Track) : (Any?) -> Unit {
    override fun invoke(volume: Any?) {
        callback(track, volume)
    }
}

/** Kind 9: the image a listed background photo's thumbnail shows. */
class RequestAction(private val request: BackgroundRequest, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = request.thumbUrl
}

object EditorRows {
    @JvmField
    val WHITE: Long = 0xFFFFFFFFL

    private fun color(argb: Long) = Color(argb.toInt())

    @JvmStatic fun background(scheme: ColorScheme): Long = scheme.background.toArgb().toLong()
    @JvmStatic fun onBackground(scheme: ColorScheme): Long = scheme.onBackground.toArgb().toLong()
    @JvmStatic fun accent(scheme: ColorScheme): Long = scheme.primary.toArgb().toLong()
    @JvmStatic fun muted(scheme: ColorScheme): Long = scheme.onSurfaceVariant.toArgb().toLong()
    @JvmStatic fun outline(scheme: ColorScheme): Long = scheme.outline.toArgb().toLong()
    @JvmStatic fun withAlpha(alpha: Float, argb: Long): Long = color(argb).copy(alpha = alpha).toArgb().toLong()

    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun clipRounded(modifier: Modifier, radius: Float): Modifier = modifier.clip(RoundedCornerShape(radius.dp))
    @JvmStatic fun border(modifier: Modifier, width: Float, argb: Long, radius: Float): Modifier =
        modifier.border(width.dp, color(argb), RoundedCornerShape(radius.dp))
    @JvmStatic fun roundedBackground(modifier: Modifier, argb: Long, radius: Float): Modifier =
        modifier.background(color(argb), RoundedCornerShape(radius.dp))
    @JvmStatic fun circleBackground(modifier: Modifier, argb: Long): Modifier = modifier.background(color(argb), CircleShape)
    @JvmStatic fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
    @JvmStatic fun checkIcon(): ImageVector = Icons.Filled.Check

    /** An animation's chip label: its name with a capital first letter ("snow" gives "Snow"). */
    @JvmStatic fun labelOf(animation: String): String = animation.replaceFirstChar { it.uppercase() }

    @Composable
    @JvmStatic
    fun selectableChip(selected: Boolean, onClick: () -> Unit, label: @Composable () -> Unit, radius: Float, containerArgb: Long, labelArgb: Long) {
        FilterChip(
            selected = selected,
            onClick = onClick,
            label = label,
            shape = RoundedCornerShape(radius.dp),
            colors = FilterChipDefaults.filterChipColors(containerColor = color(containerArgb), labelColor = color(labelArgb)),
        )
    }

    @Composable
    @JvmStatic
    fun SelectableChip(label: String, selected: Boolean, onClick: () -> Unit) {
        FilterChip(selected = selected, onClick = onClick, label = { Text(label) })
    }

    /** A round colour swatch, ringed when selected. */
    @Composable
    @JvmStatic
    fun colorSwatch(argb: Long, selected: Boolean, onClick: () -> Unit) {
        Box(
            Modifier
                .padding(4.dp)
                .size(40.dp)
                .clip(CircleShape)
                .background(color(argb))
                .border(if (selected) 3.dp else 1.dp, if (selected) Color.White else Color.Gray, CircleShape)
                .semantics {
                    contentDescription = "Colour " + java.lang.Long.toHexString(argb).uppercase()
                    this.selected = selected
                }
                .clickable(onClick = onClick)
        )
    }

    /** A listed background photo's thumbnail, filling its box, described by its file's name ("relax-02"). */
    @Composable
    @JvmStatic
    fun backgroundImage(imageModel: () -> Any?) {
        val model = imageModel()
        val name = model?.toString()?.substringAfterLast('/')?.substringBeforeLast('.')
        AsyncImage(model = model, contentDescription = name, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize())
    }

    @Composable
    @JvmStatic
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tintArgb: Long) {
        Icon(imageVector, contentDescription, modifier, color(tintArgb))
    }

    @Composable
    @JvmStatic
    fun text(text: String, argb: Long, sizeSp: Float, weight: FontWeight, family: FontFamily) {
        Text(text, color = color(argb), fontSize = sizeSp.sp, fontWeight = weight, fontFamily = family)
    }

    /**
     * A sound of the white-noise mixer (ComposeItemLambda case 4, the rows of WhiteNoiseMixerScreen.volumeSection):
     * its icon, its title, a slider of its volume and a button that takes it out of the mix.
     */
    @Composable
    @JvmStatic
    fun volumeRow(iconType: String?, title: String, volume: Float, onVolume: (Any?) -> Unit, onClick: () -> Unit) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(WhiteNoiseUtils.iconFor(iconType), contentDescription = null, modifier = Modifier.size(24.dp))
            Spacer(Modifier.width(8.dp))
            Text(title, Modifier.width(96.dp), maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
            Slider(value = volume, onValueChange = { onVolume(it) }, modifier = Modifier.weight(1f).testTag("mixer_volume_$title"))
            IconButton(onClick = onClick) {
                Icon(Icons.Filled.Close, contentDescription = "Remove")
            }
        }
    }
}
