/*
 * CoroutineTask case 11's parts: an event source whose events' flow the case collects, and the
 * collector (kind 8) that keeps the latest event in the state and hands each event to the target
 * with the player's view model.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/** A source of events: whatever is emitted into events.flow reaches its collectors. */
class EventSource {
    @JvmField val events = EventStream()
}

class EventStream {
    val flow = MutableSharedFlow<Any?>(extraBufferCapacity = 64)
}

/** Acts on one event. */
fun interface EventTarget {
    fun onEvent(event: Any?, loader: AudioPlayerViewModel)
}

internal class EventCollector(
    private val kind: Int,
    private val target: EventTarget,
    private val state: MutableState<Any?>,
    private val loader: AudioPlayerViewModel,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        state.value = value
        target.onEvent(value, loader)
    }
}
