/*
 * What SuspendDispatchLambda's app cases outside the customization editor call and no file
 * declared: the task page's return to the timer (OpenScreenBlock, case 10), the daily reminder's
 * switch and days (ProfileActions, ToggleCallback, NoOpHolder, ProfileChangedEvent, ModeAnalytics;
 * cases 13 and 14), a track list's keys, rows and end spacer (ItemKeyProvider, ItemKeyLambda,
 * TrackRowContent, Placeholders; case 15), the goals list's rows and header (HeaderContentLambda,
 * ComposeHelpers; case 16) and an album's loading (AlbumEvent, AlbumSelected, LoadAlbumLambda,
 * ErrorHandlerLambda; the default case). Written with only the members those cases call; the
 * screens that own them may take them over.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum
import com.renravo.studyaide.feature.audio.domain.model.Track
import com.renravo.studyaide.feature.pomodoro.domain.model.Task
import kotlinx.coroutines.CoroutineScope

/** Kind 1: brings the Home pager back to the timer page (after a task was picked). */
class OpenScreenBlock(private val pager: PagerState, @Suppress("UNUSED_PARAMETER") continuation: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pager.animateScrollToPage(0)
    }
}

/** The daily reminder's switch. */
object ProfileActions {
    /**
     * Turns the reminder on or off through [apply]. Turning it on where Android asks for the
     * notification permission and it is not granted asks for it first through [permission] (its
     * result turns the reminder on); without a launcher, [onDenied] runs.
     */
    @JvmStatic
    fun handleToggle(
        enabled: Boolean,
        profile: ProfileSource,
        context: Context,
        permission: ActivityResultLauncher<String>?,
        apply: (ProfileSource) -> Unit,
        onDenied: () -> Unit,
    ) {
        if (enabled && Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            if (permission != null) permission.launch(Manifest.permission.POST_NOTIFICATIONS) else onDenied()
            return
        }
        apply(profile.copy(enabled = enabled))
        Analytics.log(ReminderToggledEvent(enabled))
        SettingsComponents.reportChange(enabled, profile.time.key(), profile.days.mode)
    }
}

/** Kind 1: stores a changed reminder setting and schedules the reminder again. */
class ToggleCallback(
    private val scope: CoroutineScope,
    private val store: ReminderStore,
    private val context: Context,
    private val kind: Int,
) : (ProfileSource) -> Unit {
    override fun invoke(profile: ProfileSource) = SettingsComponents.saveProfile(scope, store, context, profile)
}

/** A callback that does nothing. */
object NoOpHolder {
    @JvmField
    val NONE: () -> Unit = {}
}

/** The reminder's days changed: the old and new days ("1,2,3"), and how the new days read (ModeAnalytics). */
data class ProfileChangedEvent(val previousDays: String, val newDays: String, val label: String) :
    BaseEvent("reminder_days_changed", 9) {
    override fun params(): Map<String, Any> = mapOf("previous_days" to previousDays, "new_days" to newDays, "days_type" to label)
}

object ModeAnalytics {
    /** How analytics names the reminder's days: "everyday", "weekdays", "weekend" or "custom" (days 1 = Monday .. 7). */
    @JvmStatic
    fun toLabel(days: ModeEnum): String = when (days.daysOfWeek) {
        (1..7).toSet() -> "everyday"
        (1..5).toSet() -> "weekdays"
        setOf(6, 7) -> "weekend"
        else -> "custom"
    }
}

/** Kind 0: a track's list key, its seq. */
class ItemKeyProvider(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as Track).seq
}

/** A lazy list's key of the row at an index: [keyOf] of that item. */
class ItemKeyLambda(private val kind: Int, private val keyOf: (Any?) -> Any, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyOf(items[index])
}

object TrackRowContent {
    /** A track of a track list: its title (bold when it is the one playing); a click plays it, the icons favour or remove it. */
    @Composable
    @JvmStatic
    fun TrackRow(track: Track, current: Boolean, onClick: Function1<Any?, Any?>, onFavorite: Function1<Any?, Any?>, onRemove: Function1<Any?, Any?>) {
        Row(
            Modifier.fillMaxWidth().clickable { onClick(track) }.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                track.title,
                Modifier.weight(1f),
                fontWeight = if (current) FontWeight.Bold else FontWeight.Normal,
                color = if (current) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
            )
            IconButton(onClick = { onFavorite(track) }) { Icon(Icons.Filled.Favorite, contentDescription = "Favourite") }
            IconButton(onClick = { onRemove(track) }) { Icon(Icons.Filled.Close, contentDescription = "Remove") }
        }
    }
}

/** The space after a track list's last row. */
object Placeholders {
    private val spacer: @Composable () -> Unit = { Spacer(Modifier.height(80.dp)) }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val DEFAULT: Function3<LazyItemScope, Composer, Int, Unit> =
        { _: LazyItemScope, composer: Composer, _: Int -> (spacer as Function2<Composer, Int, Unit>)(composer, 0) }
}

/**
 * A goal of the goals list (kind 0 the pinned goals, 1 the others): its name, bold when it is the
 * selected one ([selected]'s value); a click hands it to [onPick] and runs [onDone].
 */
class HeaderContentLambda(
    private val items: List<*>,
    @Suppress("UNUSED_PARAMETER") all: List<*>,
    private val onPick: Function1<Any?, Any?>,
    private val onDone: Function0<Any?>,
    private val selected: State<*>,
    private val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    private val content: @Composable (Int) -> Unit = { index ->
        val item = items[index]
        Text(
            item.toString(),
            Modifier.fillMaxWidth().clickable { onPick(item); onDone() }.padding(horizontal = 16.dp, vertical = 12.dp),
            fontWeight = if (selected.value == item) FontWeight.Bold else FontWeight.Normal,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(index, composer, 0)
    }
}

object ComposeHelpers {
    private val header: @Composable () -> Unit = { Spacer(Modifier.height(16.dp)) }

    /** The space above the pinned goals. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val lazyValue7: Function3<LazyItemScope, Composer, Int, Unit> =
        { _: LazyItemScope, composer: Composer, _: Int -> (header as Function2<Composer, Int, Unit>)(composer, 0) }

    /** The task form of ComposeContent cases 0 and 1 (its body is TaskScreen.kt's TaskFormDialog). */
    @JvmStatic
    @Composable
    fun TaskEditForm(task: Task?, onSave: (Task) -> Unit, onDelete: (() -> Unit)?, onDismiss: () -> Unit = {}) =
        TaskFormDialog(onDismiss, onSave, task, onDelete)
}

/** What the Music tab's album loading reacts to. */
sealed class AlbumEvent

/** An album was picked: its tracks are loaded. */
class AlbumSelected(@JvmField val album: BgmAlbum) : AlbumEvent()

/** Kind 12: the album arrived: it becomes [albumState]'s value and loading ends. */
class LoadAlbumLambda(
    @Suppress("UNUSED_PARAMETER") history: MusicHistoryRepository,
    private val albumState: MutableState<Any?>,
    private val isLoading: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") event: AlbumEvent,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(album: Any?) {
        albumState.value = album
        isLoading.value = false
    }
}

/** Kind 27: the load failed: loading ends (the album keeps what it showed). */
class ErrorHandlerLambda(private val isLoading: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        timber.log.Timber.e(error as? Throwable, "Album load failed")
        isLoading.value = false
    }
}
