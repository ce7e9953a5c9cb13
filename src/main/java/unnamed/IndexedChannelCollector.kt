/*
 * Collects one flow from the array into the shared channel, passing its index to the sending
 * collector, and always decrements the shared live-collector count afterwards, even when
 * collection fails.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

suspend fun <T> IndexedChannelCollector(flows: Array<Flow<T>>, index: Int, activeCount: AtomicInteger, onFinished: Channel2) {

    try {
        flows[index].collect(ChannelSendCollector(onFinished, index))
    } finally {
        // The last collector to finish closes the channel
        if (activeCount.decrementAndGet() == 0) {
            onFinished.close(null)
        }
    }
}
