/*
 * Routes each upstream value of a MappedFlow through owner.transform, and subscribes a
 * ScopedCollector to owner.upstream when the owner is collected.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun CoroutineScope.collectFlow(owner: MappedFlow, flow: FlowCollector<Any?>, value: Any?) {
    owner.transform(flow, value);
}

suspend fun CoroutineScope.collectOwnerFlow(owner: MappedFlow, flow: FlowCollector<Any?>) {
    val ref = ObjectRef<Any?>();
    val source: Flow<Any?> = owner.upstream;
    // Suspends until the upstream flow completes or fails.
    source.collect(ScopedCollector(ref, this, owner, flow, 0));
}
