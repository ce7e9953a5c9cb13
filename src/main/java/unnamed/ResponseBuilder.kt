/*
 * The focus report's week with its music, as the first commit builds it (ResumableBlock case 6 over
 * the week offset): ResponseBuilder holds its two sources, the player's music history (portHolder,
 * the PlayerState that PortHolder kind 0 makes) and the focus records (statsHolder); WeekReport is
 * what one week gives.
 */
package unnamed

import com.renravo.studyaide.core.data.database.model.TaskFocusData
import com.renravo.studyaide.core.data.database.model.TopTrackStats
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class ResponseBuilder(val portHolder: PlayerState, val statsHolder: DateRangeRepository) {
    /** The report of the week [weekOffset] weeks from this one, re-emitted when its records change. */
    @Suppress("UNCHECKED_CAST")
    fun week(weekOffset: Int): Flow<WeekReport> =
        flowOf(weekOffset).transformLatest(ResumableBlock(6, this)) as Flow<WeekReport>
}

/**
 * One week of the report: the chart's figures (WeeklyFocusData), the completed cycles, the task
 * with the most focus (null when none), the lifetime focus minutes and completed sessions, and the
 * tracks listened to (the recent plays, else the stored daily summaries).
 */
data class WeekReport(
    val week: WeeklyFocusData,
    val completedCycles: Int,
    val topTask: TaskFocusData?,
    val totalMinutes: Long,
    val sessions: Int,
    val tracks: List<TopTrackStats> = emptyList(),
)
