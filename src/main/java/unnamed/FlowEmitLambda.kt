/*
 * Ignores the cause, so downstream only ever receives emptyPreferences().
 */
package unnamed

import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

// Emits the fallback value when the upstream flow fails.
suspend fun FlowCollector<Any?>.emitCatch(cause: Throwable) {
    emit(emptyPreferences());
}
