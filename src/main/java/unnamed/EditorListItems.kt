/*
 * The customization editor's list rows that SuspendDispatchLambda's lazy lists (cases 3 and 4)
 * build: a gradient preset swatch (ItemBinder for the presets, GradientItemLambda for the user's own
 * gradient put first, DefaultBottomNavigationHapticSetup's divider after it), the user's own photos
 * and videos (ItemContentLambda kind 0), the lists' content types (ContentTypeLambda), the colour a
 * picker targets (FadeDirection), and the removal of a recent colour with its undo
 * (TrackRemovalLambda).
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.renravo.studyaide.R
import java.io.File
import kotlinx.coroutines.CoroutineScope

/** Which colour a picked colour sets: the solid colour, or the gradient's first or second colour. */
enum class FadeDirection { SOLID, GRADIENT_START, GRADIENT_END }

/** A gradient swatch, selected when the state's gradient colours are the preset's; a click picks it. */
@Composable
fun GradientSwatch(preset: GradientPreset, start: Long?, end: Long?, onPick: (GradientPreset) -> Unit, label: String) {
    val selected = start == preset.start && end == preset.end
    Box(
        Modifier
            .padding(4.dp)
            .size(56.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Brush.linearGradient(listOf(Color(preset.start), Color(preset.end))))
            .border(if (selected) 3.dp else 0.dp, if (selected) MaterialTheme.colorScheme.primary else Color.Transparent, RoundedCornerShape(12.dp))
            .semantics { contentDescription = label }
            .combinedClickable(onClick = { onPick(preset) })
    )
}

/** One gradient preset of the list (SuspendDispatchLambda case 3), named "Gradient <n>". */
class ItemBinder(
    private val presets: List<*>,
    private val start: Long?,
    private val end: Long?,
    private val onPick: Function1<Any?, Any?>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    private val content: @Composable (Int) -> Unit = { index ->
        GradientSwatch(presets[index] as GradientPreset, start, end, { onPick(it) }, "Gradient " + (index + 1))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(index, composer, 0)
    }
}

/** The user's own gradient, put before the presets (SuspendDispatchLambda case 3). */
class GradientItemLambda(
    private val start: Long?,
    private val preset: GradientPreset,
    private val end: Long?,
    private val onPick: Function1<Any?, Any?>,
    private val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        GradientSwatch(preset, start, end, { onPick(it) }, "My gradient")
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>)(composer, 0)
    }
}

/** The divider between the user's own gradient and the presets. */
object DefaultBottomNavigationHapticSetup {
    private val divider: @Composable () -> Unit = {
        Box(Modifier.padding(horizontal = 6.dp).width(1.dp).height(48.dp).background(MaterialTheme.colorScheme.outline))
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val DEFAULT_CONTENT: Function3<LazyItemScope, Composer, Int, Unit> =
        { _: LazyItemScope, composer: Composer, changed: Int -> (divider as Function2<Composer, Int, Unit>)(composer, 0) }
}

/** The content type of every row of a list: none (rows of one list are all alike). */
class ContentTypeLambda(private val kind: Int, private val items: List<*>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = null
}

/**
 * A row of a list that SuspendDispatchLambda builds: kind 0 one of the user's own photos or videos
 * (a PhotoSource: a click hands it to the three pick callbacks through PhotoActionDispatcher, a long
 * press asks whether to delete it through [second], the delete dialog's state), kind 2 a track of
 * a track list (see TrackRowContent).
 */
class ItemContentLambda(
    private val items: List<*>,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    private val content: @Composable (Int) -> Unit = { index ->
        when (kind) {
            0 -> OwnMediaItem(
                items[index] as PhotoSource,
                second as MutableState<Any?>,
                third as Function1<Any?, Any?>,
                fourth as Function1<Any?, Any?>,
                fifth as Function1<Any?, Any?>,
            )
            else -> TrackRowContent.TrackRow(
                items[index] as com.renravo.studyaide.feature.audio.domain.model.Track,
                index == second as Int?,
                third as Function1<Any?, Any?>,
                fourth as Function1<Any?, Any?>,
                fifth as Function1<Any?, Any?>,
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(index, composer, 0)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun OwnMediaItem(
    photo: PhotoSource,
    deleteTarget: MutableState<Any?>,
    onCustomPhoto: Function1<Any?, Any?>,
    onSelectedPhoto: Function1<Any?, Any?>,
    onPathPhoto: Function1<Any?, Any?>,
) {
    val path = photo.path
    // A video shows the first frame written beside it, as the start-up scan makes sure of.
    val image = if (path.endsWith(".mp4")) File(path.substringBeforeLast('.') + "_thumb.webp") else File(path)
    Box(
        Modifier
            .padding(4.dp)
            .size(72.dp)
            .clip(RoundedCornerShape(8.dp))
            .border(if (photo.isSelected) 3.dp else 0.dp, if (photo.isSelected) MaterialTheme.colorScheme.primary else Color.Transparent, RoundedCornerShape(8.dp))
            .testTag("own_media_" + File(path).name)
            .combinedClickable(
                onClick = PhotoActionDispatcher(false, {}, photo, onCustomPhoto, onSelectedPhoto, onPathPhoto)::invoke,
                onLongClick = { deleteTarget.value = path },
            )
    ) {
        AsyncImage(model = image, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.size(72.dp))
    }
}

/**
 * Takes a recent colour off the list (SuspendDispatchLambda case 7 already did) and offers to undo
 * it: the snackbar's action puts it back where it was ([oldIndex], -1 when it was not listed).
 */
class TrackRemovalLambda(
    private val snackbar: SnackbarHostState,
    private val context: Context,
    private val manager: BackgroundManager,
    private val color: Long,
    private val oldIndex: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = snackbar.showSnackbar(context.getString(R.string.color_removed), context.getString(R.string.undo), false, androidx.compose.material3.SnackbarDuration.Short)
        if (result == SnackbarResult.ActionPerformed && oldIndex >= 0) {
            val colors = manager.state.value.recentColors.toMutableList()
            colors.add(oldIndex.coerceAtMost(colors.size), color)
            manager.state.value = manager.state.value.copy(recentColors = colors)
            manager.loadImages(colors)
        }
    }
}
