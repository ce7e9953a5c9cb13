/*
 * Wraps the downstream collector before collecting upstream. Modes 0 to 2 cast the three stored
 * arguments to a filter and two date-times for DateRangeCollector and pass the mode on. Any other
 * mode casts them for cr0.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.nio.charset.Charset
import java.time.LocalDateTime

/** Wraps [upstream]; [mode] selects how the collector is built from the three stored arguments. */
class DateRangeFlow(
    private val upstream: Flow<*>,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val mode: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            // The casts throw ClassCastException when the stored arguments do not match the mode.
            0, 1, 2 -> (upstream as SourceFlow).collect(
                DateRangeCollector(
                    collector,
                    first as RangeFilter,
                    second as LocalDateTime,
                    third as LocalDateTime,
                    mode,
                )
            )
            else -> (upstream as nk1).collect(
                cr0(collector, first as Charset, second as we8, third as vj0)
            )
        }
    }
}
