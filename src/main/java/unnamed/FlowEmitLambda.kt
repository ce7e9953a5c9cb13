/*
 * Ignores the cause, so downstream only ever receives emptyValue().
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Emits the fallback value when the upstream flow fails.
suspend fun FlowCollector<Any?>.emitCatch(cause: Throwable) {
    emit(emptyValue());
}
