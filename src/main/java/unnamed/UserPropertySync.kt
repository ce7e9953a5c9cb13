/*
 * Copies each collected set of user properties (name to value) into Firebase Analytics through
 * Analytics.setUserProperty; a null value clears the property.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

object UserPropertySync : FlowCollector<Map<String, String?>> {
    /** The collector under the name the decompiled bodies hand it on by. */
    val INSTANCE: UserPropertySync get() = this

    override suspend fun emit(value: Map<String, String?>) {
        for ((name, property) in value) Analytics.setUserProperty(name, property)
    }
}
