/*
 * What NotifyStateAction's cases 3, 4, 7, 15, 17, 20 and 29 run on, with only the members those
 * bodies call (no file builds these cases): the selection view model and its codec, store and
 * event, the route navigator, the Uri importer, the motion controller, the status update and the
 * counter.
 */
package unnamed

import android.content.SharedPreferences
import android.net.Uri
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.ui.unit.Density
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/** Cases 3 and 4: a list selection kept in [store] as [codec]'s text; [uiState] shows it. */
class SelectionViewModel(@JvmField val codec: SelectionCodec, @JvmField val store: SelectionStore) : ViewModel() {
    private val _uiState = MutableStateFlow(SelectionUiState(Selection(store.saved())))
    val uiState: StateFlow<SelectionUiState> = _uiState.asStateFlow()

    /** Publishes what the store holds now. */
    fun refresh() {
        _uiState.value = SelectionUiState(Selection(store.saved()))
    }
}

/** The saved selection; [key] is its encoded text, null while nothing is saved. */
class Selection(@JvmField val key: String?)

class SelectionUiState(@JvmField val selection: Selection)

/** Encodes a selection list as its items' text, comma-separated. */
class SelectionCodec {
    fun encode(items: List<*>?): String = items.orEmpty().joinToString(",")
}

/** Keeps the encoded selection in [prefs] under [key]. */
class SelectionStore(private val prefs: SharedPreferences, private val key: String) {
    fun saved(): String? = prefs.getString(key, null)

    suspend fun save(encoded: String) {
        withContext(Dispatchers.IO) { prefs.edit().putString(key, encoded).commit() }
    }
}

/** Analytics: a selection was refreshed after its operation ended (case 3). */
data class SelectionEvent(val key: String?) : BaseEvent("selection_changed", 0) {
    override fun params(): Map<String, Any> = mapOf("key" to (key ?: "none"))
}

/** Case 7: goes to a route of [navController] on the main thread. */
class RouteNavigator(private val navController: NavController) {
    suspend fun navigate(route: String, navOptions: NavOptions? = null, extras: Navigator.Extras? = null) {
        withContext(Dispatchers.Main.immediate) { navController.navigate(route, navOptions, extras) }
    }
}

/** Case 15: hands an imported Uri to its [handler]. */
class UriImporter(@JvmField val handler: UriHandler)

fun interface UriHandler {
    suspend fun handle(uri: Uri?)
}

/**
 * Case 17: serves [requests] while [activeJob] runs, scrolling [scrollState] toward a request that
 * lies within the edge band of the viewport.
 */
class MotionController(@JvmField val density: Density, @JvmField val scrollState: ScrollState) {
    @JvmField val requests = Channel<MotionRequest>(Channel.CONFLATED)
    @JvmField var activeJob: Job? = null

    /** Scrolls [stepPx] toward the near edge when [request] is within [edgePx] of it. */
    suspend fun animate(scrollState: ScrollState, request: MotionRequest?, edgePx: Float, stepPx: Float) {
        val position = request?.position ?: return
        val delta = when {
            position < edgePx -> -stepPx
            position > scrollState.viewportSize - edgePx -> stepPx
            else -> return
        }
        scrollState.animateScrollBy(delta)
    }
}

/** A pointer position along the scroll axis, in pixels from the viewport's start. */
class MotionRequest(@JvmField val position: Float)

/** Case 20: the status sent to the producer after a second. */
class StatusUpdate(@JvmField val code: Int)

/** Case 29: what the visible flag is shown for. */
interface Counter

class CounterImpl(private val value: AtomicInteger) : Counter {
    fun count(): Int = value.get()
}
