/*
 * Collects upstream through a TransformingCollector that forwards to the downstream collector.
 * Index 0 selects mode 0, and any other index selects mode 1.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IndexedFlow(
    private val upstream: SourceFlow,
    private val transform: FlowTransform,
    private val index: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // 用包装了下游 collector 的收集器收集上游,index 决定包装模式
        when (index) {
            0 -> upstream.collect(TransformingCollector(collector, transform, 0))
            else -> upstream.collect(TransformingCollector(collector, transform, 1))
        }
    }
}
