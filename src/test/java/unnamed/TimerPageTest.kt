package unnamed

import android.app.Application
import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.renravo.studyaide.core.data.database.AppDatabase
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The Home pager's timer page (HomeScreen) on a PomodoroViewModel with the focus_tasks side:
 * a one-minute focus started from the page counts down, pauses and resumes, runs to 00:00, the
 * page ends it, the short break starts by itself (auto-start) with the phase-complete dialog (the
 * popup end alert), the finished session is in the report's figures, and reset returns to the
 * full length. The settings sheet's values are saved, survive a new view model (the activity
 * recreated) and their end alert is used at the next phase end.
 */
@RunWith(RobolectricTestRunner::class)
class TimerPageTest {
    @get:Rule
    val compose = createComposeRule()

    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Context>(), AppDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = db.close()

    @Test
    fun focusRunsOutThenTheBreakStartsAndTheSessionIsRecorded() {
        val dates = DateRangeRepository(db.focusTaskDao())
        val vm = PomodoroViewModel(null, dates, null)
        // A task picked on the Tasks page links the session and brings its timings: 1/2/3 min, 2 sessions.
        vm.applyTaskDurations(1, 2, 3, 2)
        vm.pickTask(7, "Essay")
        // The end alert is the phase-complete dialog.
        vm.setBreakAlertType(FocusMode.POPUP)
        compose.setContent { HomeScreen(vm) }

        compose.onNodeWithTag("timer_phase").assertTextEquals("Ready")
        compose.onNodeWithTag("timer_task").assertTextEquals("Essay")
        compose.onNodeWithTag("timer_clock").assertTextEquals("01:00")
        compose.onNodeWithTag("timer_start_pause").performClick()
        compose.waitForIdle()
        compose.onNodeWithTag("timer_phase").assertTextEquals("Focus")
        idle(10)
        val left = vm.remainingSecondsState.intValue
        assertTrue("focus remaining $left", left in 50..51)
        compose.onNodeWithTag("timer_clock").assertTextEquals(formatClock(left))

        // Paused, the clock stands still; started again, it runs on from there.
        compose.onNodeWithTag("timer_start_pause").performClick()
        idle(5)
        compose.onNodeWithTag("timer_clock").assertTextEquals(formatClock(left))
        compose.onNodeWithTag("timer_start_pause").performClick()
        compose.waitForIdle()

        // The rest of the focus, the second the page waits at 00:00, then two seconds of the break.
        for (seconds in listOf(left.toLong(), 1L, 2L)) idle(seconds)
        compose.onNodeWithTag("timer_phase").assertTextEquals("Short break")
        compose.onNodeWithTag("phase_dialog_phase").assertTextEquals("Short break")
        assertEquals(PomodoroPhase.SHORT_BREAK, vm.currentPhase())
        assertTrue(vm.isRunningState())
        // The break's two minutes are running down.
        val breakLeft = vm.remainingSecondsState.intValue
        assertTrue("break remaining $breakLeft", breakLeft in 117..119)
        compose.onNodeWithTag("timer_clock").assertTextEquals(formatClock(breakLeft))

        // The focus period's focus_tasks row was opened at the start and closed at the end.
        assertEquals(1, runBlocking { dates.statsFlow().first() })
        assertEquals(1L, runBlocking { dates.queryResultFlow().first() })
        val row = runBlocking { db.focusTaskDao().observeRange(Long.MIN_VALUE, Long.MAX_VALUE).first() }.single()
        assertEquals(7 to "Essay", row.taskId to row.taskTitle)
        assertEquals(60, row.actualDurationSeconds)

        // The dialog closes; reset (confirmed) returns to the full focus length.
        compose.onNodeWithTag("phase_dialog_ok").performClick()
        compose.onNodeWithTag("timer_reset").performClick()
        compose.onNodeWithText("Reset").performClick()
        compose.waitForIdle()
        compose.onNodeWithTag("timer_phase").assertTextEquals("Ready")
        compose.onNodeWithTag("timer_clock").assertTextEquals("01:00")
        assertFalse(vm.isRunningState())
    }

    private fun idle(seconds: Long) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)
        compose.waitForIdle()
    }

    /**
     * Runs the main looper until [condition] holds: the view models' DataStore reads come back to
     * the main thread from DataStore's own threads.
     */
    private fun awaitMain(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            assertTrue("condition not met in time", System.currentTimeMillis() < deadline)
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        // A little longer, so reads started with the awaited one (the view model's other
        // settings) come back too.
        repeat(50) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        compose.waitForIdle()
    }

    /** Sets the sheet's stepper [tag] to [target] with its minus and plus buttons. */
    private fun step(tag: String, target: Int) {
        while (true) {
            val shown = compose.onNodeWithTag("${tag}_value").fetchSemanticsNode().config[SemanticsProperties.Text].first().text.toInt()
            if (shown == target) return
            compose.onNodeWithTag(if (shown < target) "${tag}_plus" else "${tag}_minus").performClick()
        }
    }

    @Test
    fun settingsSavedFromTheSheetStayAndTheirAlertIsUsed() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val dates = DateRangeRepository(db.focusTaskDao())
        val first = PomodoroViewModel(PreferencesRepository(app), dates, null)
        var shown by mutableStateOf(first)
        compose.setContent { HomeScreen(shown) }
        awaitMain { first.presetsLoadedState.value }

        compose.onNodeWithTag("timer_settings_button").performClick()
        step("focus", 30)
        step("short_break", 7)
        step("long_break", 20)
        step("sessions", 3)
        // The sheet holds no length below one minute.
        step("sessions", 1)
        compose.onNodeWithTag("sessions_minus").performClick()
        compose.onNodeWithTag("sessions_value").assertTextEquals("1")
        step("sessions", 3)
        compose.onNodeWithTag("break_alert_POPUP").performScrollTo().performClick()
        compose.onNodeWithTag("alert_volume").performScrollTo().performSemanticsAction(SemanticsActions.SetProgress) { it(0.8f) }
        compose.onNodeWithTag("timer_settings_save").performClick()
        compose.waitForIdle()
        compose.onNodeWithTag("timer_clock").assertTextEquals("30:00")
        val store = PreferencesRepository(app)
        awaitMain { runBlocking { store.focusMinutes.first() == 30 && store.tickVolume.first() == 0.8f } }

        // The activity recreated: a new view model over a new store reads the saved values.
        val second = PomodoroViewModel(PreferencesRepository(app), dates, null)
        awaitMain { second.focusSecondsState.intValue == 30 * 60 && second.tickVolume.value == 0.8f && second.breakTint.value == FocusMode.POPUP }
        assertEquals(listOf(7 * 60, 20 * 60, 3), listOf(second.shortBreakSecondsState.intValue, second.longBreakSecondsState.intValue, second.sessionsPerCycleState.intValue))
        assertEquals(FocusMode.POPUP, second.breakTint.value)
        shown = second
        compose.waitForIdle()
        compose.onNodeWithTag("timer_clock").assertTextEquals("30:00")

        // The next phase end gives the saved end alert: the phase-complete dialog.
        compose.onNodeWithTag("timer_start_pause").performClick()
        compose.waitForIdle()
        // Half an hour on the clock; the phase end then saves through the settings store.
        repeat(20) {
            val left = second.remainingSecondsState.intValue
            if (left > 0) idle(left.toLong())
        }
        assertEquals(0, second.remainingSecondsState.intValue)
        idle(1)
        awaitMain { second.alertVisibleState.value }
        compose.onNodeWithTag("phase_dialog_phase").assertTextEquals("Short break")
    }
}
