/*
 * The focus report, opened from the timer page's chart button: today's focus minutes (TodayFocusViewModel), the week's
 * focus minutes per day as bars (with the previous and next week) and per task, the lifetime focus
 * minutes and completed sessions, the study streak, the tracks listened to, and the level with its title and grade. Everything comes from the focus_tasks
 * table through DateRangeRepository, so a session recorded by the timer shows at once; the week and
 * the lifetime totals through the first commit's week (ResumableBlock case 6, ResponseBuilder). The week's
 * title, range and bars are the first commit's weekly report (ComposeContent's default case over
 * WeeklyFocusData); the screen around it is written from the repository's members, TitleCatalog and
 * the string resources the code names.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renravo.studyaide.R
import com.renravo.studyaide.core.data.database.AppDatabase
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import kotlin.math.pow
import com.renravo.studyaide.core.data.database.model.TaskFocusData
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow

/**
 * The level for a lifetime focus total in minutes, on the curve loadReportStats uses:
 * (minutes / 25)^0.5405, whole, within 1 to 50; 0 minutes or less is level 1.
 */
fun levelForMinutes(minutes: Long): Int =
    if (minutes <= 0L) 1 else (minutes / 25.0).pow(0.5405405405405405).toInt().coerceIn(1, 50)

/** The Monday of the week [weekOffset] weeks from this one (-1 is last week). */
fun weekStart(weekOffset: Int, today: LocalDate = LocalDate.now()): LocalDate =
    today.with(DayOfWeek.MONDAY).plusWeeks(weekOffset.toLong())

private fun millis(time: LocalDateTime): Long = time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

/** The week from [monday] per task (most focus first), as the app's per-task query gives it. */
fun weeklyTaskFocus(repository: DateRangeRepository, monday: LocalDate): Flow<List<TaskFocusData>> =
    repository.focusTaskDao.observeTaskFocusData(millis(monday.atStartOfDay()), millis(monday.plusDays(7).atStartOfDay()) - 1)

@Composable
fun ReportScreen(repository: DateRangeRepository, onBack: () -> Unit, modifier: Modifier = Modifier) {
    var weekOffset by remember { mutableIntStateOf(0) }
    val monday = weekStart(weekOffset)
    // The week, its lifetime totals and its music come from the first commit's week (ResumableBlock 6).
    val context = LocalContext.current
    val database = AppDatabase.getInstance(context)
    val report by remember(monday) {
        ResponseBuilder(PlayerState(MusicHistoryRepository(database.musicDatabase(), database.musicDao(), database.musicCache())), repository).week(weekOffset)
    }.collectAsState(initial = null)
    val perTask by remember(monday) { weeklyTaskFocus(repository, monday) }.collectAsState(initial = emptyList())
    // Today's minutes and the streak: TodayFocusViewModel's today state (BackgroundTaskCoroutine kind 26).
    val todayFocus = viewModel { TodayFocusViewModel(lazyOf(repository), PreferencesRepository(context).focusMinutes) }
    val todayProgress by todayFocus.state.collectAsState()
    val today = todayProgress.focusMinutes
    val totalMinutes = report?.totalMinutes ?: 0L
    val sessions = report?.sessions ?: 0
    val streak = todayProgress.streak
    val title = TitleCatalog.find(levelForMinutes(totalMinutes))

    Surface(modifier = modifier.fillMaxSize().testTag("report_screen")) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            Text(
                "Lv.${title.level} ${title.emoji} ${stringResource(title.titleResId)} · ${stringResource(title.grade.labelResId)}",
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.testTag("report_level"),
            )
            Text("Today: $today ${stringResource(R.string.label_minute)}", modifier = Modifier.testTag("report_today"))
            Text("$totalMinutes ${stringResource(R.string.label_minute)} · $sessions sessions · $streak-day streak", modifier = Modifier.testTag("report_totals"))
            // The week's title, range and bars: the first commit's weekly report (ComposeContent's
            // default case); no week after the current one has any focus yet.
            val weekly = report?.week ?: WeeklyFocusData(monday, monday.plusDays(6), emptyList(), 0, 0, 0)
            val weekReport = remember(weekly) {
                ComposeContent(weekly, { weekOffset -= 1 }, { if (weekOffset < 0) weekOffset += 1 })
            }
            weekReport.invoke(null, currentComposer, 0)
            // The week per task; sessions without a task are grouped together.
            perTask.forEachIndexed { index, task ->
                Text(
                    "${task.taskTitle ?: "No task"}: ${task.totalSeconds / 60} ${stringResource(R.string.label_minute)} · ${task.sessionCount}",
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.testTag("report_task_$index"),
                )
            }
            // The tracks listened to: the recent plays, else the stored daily summaries (ResumableBlock 3).
            report?.tracks.orEmpty().forEachIndexed { index, track ->
                Text(
                    "${track.title ?: track.trackId}: ${track.totalPlayCount} · ${track.totalDurationSeconds / 60} ${stringResource(R.string.label_minute)}",
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.testTag("report_track_$index"),
                )
            }
        }
    }
}
