/*
 * Collects the focus sessions of one week and emits seven days of focus data to the upstream
 * collector: for each day from the payload date on, the seconds of every session that fall on that
 * day. The constructor fixes `label`, `payload` and `upstream`, and every `emit` call dispatches on
 * them. The flow operators and Compose interaction collectors that shared this class with it
 * (its other labels) are in InteractionCollector.kt, which stays out of the build.
 */
package unnamed

import com.renravo.studyaide.core.data.database.entity.FocusTask
import com.renravo.studyaide.core.data.database.model.DailyFocusData
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

class FocusDataFlow : FlowCollector<Any?> {
    /**
     * Selects the branch of emit for every value; it is set once in a constructor and never
     * reassigned.
     */
    val label: Int
    val payload: Any?
    val upstream: Any?

    constructor(collector: FlowCollector<Any?>, date: LocalDate, repository: DateRangeRepository) {
        label = 2
        upstream = collector
        payload = date
    }

    override suspend fun emit(value: Any?) {
        when (this.label) {
            2 -> {
                val collector = this.upstream as FlowCollector<Any?>
                // Produces exactly seven DailyFocusData entries, one per day starting at the
                // payload date; each one sums every task's focus time between that day's midnight
                // and the next.
                value as List<FocusTask>
                val list = ArrayList<DailyFocusData>(7)
                for (nextInt in 0..6) {
                    val date = (this.payload as LocalDate).plusDays(nextInt.toLong())
                    val time = date.atStartOfDay()
                    // The end bound is the following day's start, so consecutive days share a
                    // boundary and no time between them is left uncovered.
                    val time2 = date.plusDays(1L).atStartOfDay()
                    val dow = date.dayOfWeek.value
                    // java.time numbers Monday 1 through Sunday 7; Sunday is mapped to 0, so
                    // indices run 0 for Sunday to 6 for Saturday. For example, a Wednesday gives 3
                    // and a Sunday gives 0.
                    val dayIndex = if (dow != 7) dow else 0
                    var focusTime = 0
                    for (task in value) {
                        focusTime += DateRangeRepository.focusTimeInRange(task, time, time2)
                    }
                    list.add(DailyFocusData(dayIndex, focusTime))
                }
                collector.emit(list)
            }
        }
    }
}
