/*
 * What loadReportStats publishes after a focus session for the summary shown on the timer: the
 * offset it was given, the completed and total work sessions of the cycle, the last error text (empty
 * when none), the number of focus sessions (at least 1), and whether the session raised the level,
 * with the level and its title.
 */
package unnamed

import com.renravo.studyaide.feature.report.domain.model.TitleInfo

data class ReportSummary(
    val dummyStr: Int,
    val completedWork: Int,
    val totalWork: Int,
    val breakBriefly: String,
    val totalBreak: Int,
    val didLevelUp: Boolean,
    val newLevel: Int,
    val newTitle: TitleInfo,
)
