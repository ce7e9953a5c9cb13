/*
 * One week of the focus report: the week's first and last day (both shown, both inclusive), the
 * seven days' focus totals indexed Sunday 0 to Saturday 6 as the week's FocusDataFlow builds them,
 * and the figures the chart prints beside the bars: the week's total minutes, the average per day
 * and the daily goal, all in minutes.
 */
package unnamed

import com.renravo.studyaide.core.data.database.model.DailyFocusData
import java.time.LocalDate

data class WeeklyFocusData(
    val start: LocalDate,
    val end: LocalDate,
    val days: List<DailyFocusData>,
    val minutes: Int,
    val average: Int,
    val goal: Int,
)
