/*
 * Waits for the tap delay, emits the new state to the sink, then stores it as the holder's thumb
 * or border scale state.
 */
package unnamed

import kotlinx.coroutines.delay

private object StateUpdateJob {
    suspend fun run(sink: InteractionSink, newState: UiState, holder: InteractionHolder, isThumb: Boolean) {
        delay(IndicationDelays.tapDelayMillis)
        sink.emit(newState)
        if (isThumb) {
            holder.thumbScaleState = newState
        } else {
            holder.borderScaleState = newState
        }
    }
}
