/*
 * For each list of focus tasks it receives, sums each task's duration inside the fixed start–end
 * window and emits that single integer downstream.
 */
package unnamed

import com.renravo.studyaide.core.data.database.entity.FocusTask
import java.time.LocalDateTime
import kotlinx.coroutines.flow.FlowCollector

class FocusDurationSumFlow(val downstream: FlowCollector<in Int>, repository: DateRangeRepository, val rangeStart: LocalDateTime, val rangeEnd: LocalDateTime, val mode: Int) : FlowCollector<List<FocusTask>> {

    override suspend fun emit(value: List<FocusTask>) {

        // The total starts at zero on every emission, so an empty list emits 0 and nothing carries
        // over between lists.
        var totalDuration = 0
        for (task in value) {
            totalDuration += DateRangeRepository.durationInRange(task, rangeStart, rangeEnd)
        }

        downstream.emit(totalDuration)
    }
}
