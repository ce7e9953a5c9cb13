/*
 * Builds the coroutine body that combines several flows. One child coroutine is launched per flow
 * index, and each shares the bounded channel and the nonClosed counter. The receiving loop keeps
 * the latest value for each index. Once every index has delivered at least once, it calls
 * transform after each drained batch, passing either the live array or a copy made by
 * arrayFactory.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

/**
 * Collects all [flows] in parallel and, once every flow has produced a value,
 * passes the latest values to [transform] after each received batch.
 */
internal fun parallelCollectFlows(
    collector: FlowCollector<Any?>,
    arrayFactory: () -> Array<Any?>?,
    transform: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit,
    flows: Array<out Flow<Any?>>,
): suspend CoroutineScope.() -> Unit = {
    val size = flows.size
    if (size != 0) {
        val latestValues = arrayOfNulls<Any?>(size)
        // Each slot starts as the jl5.b marker, so the identity check below counts only the first
        // arrival per index.
        latestValues.fill(jl5.b, 0, size)
        val channel = Channel<kr3>(size)
        val nonClosed = AtomicInteger(size)
        for (index in 0 until size) {
            launch(block = sz0(flows, index, nonClosed, channel, null))
        }
        // currentEpoch is a Byte and wraps after 256 rounds; the drain check compares only for
        // equality.
        val lastReceivedEpoch = ByteArray(size)
        var remainingAbsentValues = size
        var currentEpoch: Byte = 0
        while (true) {
            ++currentEpoch
            // The outer loop ends only when the channel is closed and empty.
            var element = channel.receiveCatching().getOrNull() ?: break
            // Drain what is already buffered, but stop once a flow delivers twice in the same epoch.
            while (true) {
                val index = element.a
                val previous = latestValues[index]
                latestValues[index] = element.b
                if (previous === jl5.b) {
                    --remainingAbsentValues
                }
                // Example with buffered A1, B1, A2: A1 and B1 are stored, then A2 overwrites A1
                // and ends the drain. Transform therefore sees A2 with B1, never A1.
                if (lastReceivedEpoch[index] == currentEpoch) {
                    break
                }
                lastReceivedEpoch[index] = currentEpoch
                element = channel.tryReceive().getOrNull() ?: break
            }
            if (remainingAbsentValues == 0) {
                // With a null factory, transform receives the live array, which later batches
                // mutate.
                val results = arrayFactory()
                if (results == null) {
                    transform(collector, latestValues)
                } else {
                    latestValues.copyInto(results)
                    transform(collector, results)
                }
            }
        }
    }
}
