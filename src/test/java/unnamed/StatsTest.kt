package unnamed

import android.content.Context
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.room.Room
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import androidx.test.core.app.ApplicationProvider
import com.renravo.studyaide.R
import com.renravo.studyaide.core.data.database.AppDatabase
import com.renravo.studyaide.core.data.database.entity.FocusTask
import com.renravo.studyaide.core.data.database.model.DailyFocusData
import com.renravo.studyaide.core.data.database.model.TaskFocusData
import com.renravo.studyaide.feature.report.domain.model.TitleGrade
import com.renravo.studyaide.feature.report.domain.model.TitleInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class StatsTest {
    @get:Rule
    val compose = createComposeRule()

    private lateinit var db: AppDatabase
    private lateinit var context: Context

    /** The shown week: Monday 7 to Sunday 13 December 2026. */
    private val weekStart = LocalDate.of(2026, 12, 7)

    @Before
    fun open() {
        context = ApplicationProvider.getApplicationContext()
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    }

    @After
    fun close() = db.close()

    private fun millis(time: LocalDateTime) = time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    private fun focus(taskId: Int?, title: String?, start: LocalDateTime, minutes: Int, cycle: Boolean = false) =
        FocusTask(taskId = taskId, taskTitle = title, startTime = start, endTime = start.plusMinutes(minutes.toLong()),
            plannedDurationSeconds = minutes * 60, actualDurationSeconds = minutes * 60, isCompleted = true,
            isCycleCompleted = cycle, phase = "FOCUS")

    /** The level card: each level from 1 to 50 has its own title, and the grade rises every ten levels. */
    @Test
    fun levelsMapToTheirTitlesAndGrades() {
        assertEquals(TitleInfo(1, R.string.title_lv01, "\ud83e\udd5a", TitleGrade.BRONZE), TitleCatalog.find(1))
        // Below the first level and above the last, the level is held to 1..50.
        assertEquals(TitleCatalog.find(1), TitleCatalog.find(0))
        assertEquals(TitleCatalog.find(1), TitleCatalog.find(-5))
        assertEquals(TitleInfo(50, R.string.title_lv50, "\ud83d\udc51", TitleGrade.DIAMOND), TitleCatalog.find(50))
        assertEquals(TitleCatalog.find(50), TitleCatalog.find(51))
        assertEquals(TitleCatalog.find(50), TitleCatalog.find(1000))
        val grades = mapOf(
            10 to TitleGrade.BRONZE, 11 to TitleGrade.SILVER, 20 to TitleGrade.SILVER, 21 to TitleGrade.GOLD,
            30 to TitleGrade.GOLD, 31 to TitleGrade.PLATINUM, 40 to TitleGrade.PLATINUM, 41 to TitleGrade.DIAMOND,
        )
        for ((level, grade) in grades) {
            val title = TitleCatalog.find(level)
            assertEquals(level, title.level)
            assertEquals(grade, title.grade)
        }
        assertEquals(50, (1..50).map { TitleCatalog.find(it).titleResId }.toSet().size)
        assertEquals("Study Egg", LocalizedText.Resource(TitleCatalog.find(1).titleResId).resolve(context))
        assertEquals("Monarch of Focus", context.getString(TitleCatalog.find(60).titleResId))
    }

    /**
     * A week of sessions gives the seven bars of the weekly chart, a day's total, the per-task
     * split, the completed cycles and the lifetime totals the level card reads.
     */
    @Test
    fun weekOfSessionsGivesTheReportTotals() = runBlocking {
        val dao = db.focusTaskDao()
        val monday = weekStart.atStartOfDay()
        // Monday: 30 minutes, plus the last 10 minutes of a session begun on Sunday of the week before.
        dao.insert(focus(1, "Math", monday.withHour(20), 30))
        dao.insert(focus(null, null, monday.minusMinutes(10), 20))
        // Tuesday: 25 and 50 minutes (75 in all), the 50 closing a cycle.
        dao.insert(focus(1, "Math", monday.plusDays(1).withHour(9), 25))
        dao.insert(focus(2, "English", monday.plusDays(1).withHour(14), 50, cycle = true))
        // Wednesday: a break and a 30-second focus, neither counted.
        dao.insert(focus(1, "Math", monday.plusDays(2).withHour(10), 5).copy(phase = "SHORT_BREAK"))
        dao.insert(focus(1, "Math", monday.plusDays(2).withHour(11), 1).copy(actualDurationSeconds = 30))
        // Sunday 23:40: 50 minutes, of which 20 fall on this week's Sunday and 30 on the next Monday.
        dao.insert(focus(2, "English", monday.plusDays(6).withHour(23).withMinute(40), 50))
        // The Friday before: another week.
        dao.insert(focus(1, "Math", monday.minusDays(3).withHour(10), 25))

        val repository = DateRangeRepository(db.focusTaskDao())
        val weekFrom = millis(monday)
        val weekTo = millis(monday.plusDays(7))

        // The chart's bars: seven days from Monday, indexed Sunday 0 to Saturday 6.
        var days: Any? = null
        repository.focusTaskDao.observeRange(weekFrom, weekTo).take(1)
            .collect(FocusDataFlow(FlowCollector { days = it }, weekStart, repository))
        assertEquals(
            listOf(
                DailyFocusData(1, 40 * 60), DailyFocusData(2, 75 * 60), DailyFocusData(3, 0), DailyFocusData(4, 0),
                DailyFocusData(5, 0), DailyFocusData(6, 0), DailyFocusData(0, 20 * 60),
            ),
            days,
        )

        // Tuesday's total through the day's sum: 75 minutes.
        val tuesday = monday.plusDays(1)
        var tuesdaySeconds = -1
        dao.observeRange(millis(tuesday), millis(tuesday.plusDays(1))).take(1)
            .collect(FocusDurationSumFlow(FlowCollector { tuesdaySeconds = it }, repository, tuesday, tuesday.plusDays(1), 2))
        assertEquals(75 * 60, tuesdaySeconds)

        // The app's own week queries (FocusTaskQuery), on sessions starting in the week.
        fun <R> query(kind: Int): R = runBlocking {
            @Suppress("UNCHECKED_CAST")
            createFlow(db, false, arrayOf("focus_tasks"), FocusTaskQuery(weekFrom, kind, weekTo - 1) as (SQLiteConnection) -> R).first()
        }
        val perTask = listOf(TaskFocusData("2", "English", 100 * 60L, 2), TaskFocusData("1", "Math", 55 * 60L, 2))
        assertEquals(perTask, query<List<TaskFocusData>>(5))
        assertEquals(perTask.take(1), query<List<TaskFocusData>>(2))
        assertEquals(4, query<Int>(1))
        assertEquals(1, query<Int>(3))
        assertEquals(perTask, dao.observeTaskFocusData(weekFrom, weekTo - 1).first())

        // Lifetime totals: every counted focus minute and completed session, this week or not.
        assertEquals(30L + 20 + 25 + 50 + 50 + 25, repository.queryResultFlow().first())
        assertEquals(6, repository.statsFlow().first())
    }

    /**
     * The report screen after sessions of 25 and 50 minutes today and 30 minutes yesterday:
     * today's 75 minutes, both days in the week's chart (yesterday in last week's when today is
     * Monday), the week per task, the two-day streak and the level's title; the week before
     * holds only what fell in it.
     */
    @Test
    fun reportShowsTodayTheWeekPerTaskAndTheStreak() {
        val today = LocalDate.now()
        val yesterday = today.minusDays(1)
        runBlocking {
            val dao = db.focusTaskDao()
            dao.insert(focus(1, "Math", today.atTime(0, 5), 25))
            dao.insert(focus(2, "English", today.atTime(0, 40), 50))
            dao.insert(focus(1, "Math", yesterday.atTime(10, 0), 30))
        }
        compose.setContent { ReportScreen(DateRangeRepository(db.focusTaskDao()), onBack = {}) }
        compose.waitUntil(10_000) {
            runCatching { compose.onNodeWithTag("report_today").assertTextEquals("Today: 75 Minute") }.isSuccess
        }
        val sameWeek = today.dayOfWeek != java.time.DayOfWeek.MONDAY
        compose.onNodeWithTag("report_day_${today.dayOfWeek.value - 1}").assertTextEquals("75")
        if (sameWeek) compose.onNodeWithTag("report_day_${yesterday.dayOfWeek.value - 1}").assertTextEquals("30")
        if (sameWeek) {
            compose.onNodeWithTag("report_task_0").assertTextEquals("Math: 55 Minute · 2")
            compose.onNodeWithTag("report_task_1").assertTextEquals("English: 50 Minute · 1")
        } else {
            compose.onNodeWithTag("report_task_0").assertTextEquals("English: 50 Minute · 1")
            compose.onNodeWithTag("report_task_1").assertTextEquals("Math: 25 Minute · 1")
        }
        compose.onNodeWithTag("report_totals").assertTextEquals("105 Minute · 3 sessions · 2-day streak")
        val title = TitleCatalog.find(levelForMinutes(105))
        assertEquals(2, title.level)
        compose.onNodeWithTag("report_level").assertTextEquals(
            "Lv.2 ${title.emoji} ${context.getString(title.titleResId)} · ${context.getString(title.grade.labelResId)}",
        )

        compose.onNodeWithContentDescription(context.getString(R.string.report_previous_week)).performClick()
        compose.waitForIdle()
        val lastWeek = (0 until 7).map { if (!sameWeek && it == 6) "30" else "0" }
        compose.waitUntil(10_000) {
            (0 until 7).all { day -> runCatching { compose.onNodeWithTag("report_day_$day").assertTextEquals(lastWeek[day]) }.isSuccess }
        }
    }
}
