/*
 * Builds a ReportSummary from the timer service's duration and session count, turning durations
 * into levels from 1 to 50 with a power curve. It then publishes the summary, raises
 * isAlarmPlaying and launches repository work on the view model scope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.renravo.studyaide.feature.report.domain.model.TitleInfo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.math.pow

internal suspend fun loadReportStats(offset: Int, owner: PomodoroViewModel): Unit {

    // A missing service or any exception falls back to 0 ms here and to 1 session below.
    val durationMillis = try { owner.timerService?.queryResultFlow()?.first() ?: 0L } catch (_: Exception) { 0L }
    val sessions = try { owner.timerService?.statsFlow()?.first() ?: 1 } catch (_: Exception) { 1 }

    val mins = kotlin.math.max(0L, durationMillis - offset)
    // Zero or less gives level 1; otherwise, for example, 2500 / 25 = 100 and 100^0.54 ≈ 12,
    // clamped to 1..50.
    val workLevel = if (mins <= 0L) 1
        else (mins / 25.0).pow(0.5405405405405405).toInt().coerceIn(1, 50)
    val previousLevel = if (durationMillis <= 0L) 1
        else (durationMillis / 25.0).pow(0.5405405405405405).toInt().coerceIn(1, 50)
    // True only when the full duration reaches a higher level than the offset-reduced one.
    val leveledUp = previousLevel > workLevel
    val title = TitleCatalog.find(previousLevel)
    val repository = owner.repository

    owner.pendingAlarm.value = ReportSummary(
        dummyStr = offset,
        completedWork = owner.sessionsPerCycleState.intValue,
        totalWork = owner.sessionsPerCycleState.intValue,
        breakBriefly = owner.lastError ?: "",
        totalBreak = maxOf(1, sessions),
        didLevelUp = leveledUp,
        newLevel = previousLevel,
        newTitle = title
    )

    if (repository != null && owner.timerService != null) {
        owner.viewModelScope.launch {
            try {
                val sessionRepo2 = owner.timerService!!
                val query12 = sessionRepo2.queryResultFlow()
                val title12 = query12.first()
            } catch (_: Exception) {
            }
        }
    }

    owner.isAlarmPlaying.value = true
    if (repository != null) {
        owner.viewModelScope.launch {
            repository.markPendingAlarm()
        }
    }
}
