/*
 * Wraps an upstream flow and, on each collect, gives the upstream a wrapper around the downstream
 * collector, chosen by variant.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowWrapper(
    val upstream: Flow<Any?>,
    val variant: Int,
) : Flow<Any?> {

    // Each variant routes the upstream values through a differently configured collector.
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (variant) {
            0 -> upstream.collect(ForwardingCollector(collector, 19))
            1 -> upstream.collect(ForwardingCollector(collector, 20))
            2 -> upstream.collect(ForwardingCollector(collector, 21))
            3 -> upstream.collect(ForwardingCollector(collector, 22))
            4 -> upstream.collect(ForwardingCollector(collector, 23))
            5 -> upstream.collect(ForwardingCollector(collector, 24))
            // Variants 0 to 5 map to ForwardingCollector codes 19 to 24, and 6 uses RelayCollector
            // 12; any other value, including a negative one, falls through to RelayCollector 13.
            6 -> upstream.collect(RelayCollector(collector, 12))
            else -> upstream.collect(RelayCollector(collector, 13))
        }
    }
}
