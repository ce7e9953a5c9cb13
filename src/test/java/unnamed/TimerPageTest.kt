package unnamed

import android.content.Context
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
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The Home pager's timer page (HomeScreen) on a PomodoroViewModel with the focus_tasks side:
 * a one-minute focus started from the page runs to 00:00, the page ends it, the short break
 * starts by itself (auto-start), and the finished session is in the report's figures.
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
        vm.taskId = 7
        vm.hasTask = true
        vm.applyTaskDurations(1, 2, 3, 2)
        compose.setContent { HomeScreen(vm) }

        compose.onNodeWithTag("timer_phase").assertTextEquals("Ready")
        compose.onNodeWithTag("timer_clock").assertTextEquals("01:00")
        compose.onNodeWithTag("timer_start_pause").performClick()
        compose.waitForIdle()
        compose.onNodeWithTag("timer_phase").assertTextEquals("Focus")

        // One minute of focus, the second the page waits at 00:00, then two seconds of the break.
        for (seconds in listOf(60L, 1L, 2L)) {
            ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)
            compose.waitForIdle()
        }
        compose.onNodeWithTag("timer_phase").assertTextEquals("Short break")
        assertEquals(PomodoroPhase.SHORT_BREAK, vm.currentPhase())
        assertTrue(vm.isRunningState())
        // The break's two minutes are running down.
        val left = vm.remainingSecondsState.intValue
        assertTrue("break remaining $left", left in 117..119)
        compose.onNodeWithTag("timer_clock").assertTextEquals(formatClock(left))

        // The focus period's focus_tasks row was opened at the start and closed at the end.
        assertEquals(1, runBlocking { dates.statsFlow().first() })
        assertEquals(1L, runBlocking { dates.queryResultFlow().first() })
    }
}
