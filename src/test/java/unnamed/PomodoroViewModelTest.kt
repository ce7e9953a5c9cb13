package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Runs the timer through PomodoroViewModel as the no-argument constructor builds it (no
 * repository, no notification side), with viewModelScope on a test dispatcher whose clock the
 * test advances.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class PomodoroViewModelTest {
    private val dispatcher = StandardTestDispatcher()

    @Before
    fun setUp() {
        Dispatchers.setMain(dispatcher)
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
    }

    /** Starting a focus session counts down once a second; pausing stops the countdown. */
    @Test
    fun focusSessionCountsDownAndPauseStopsIt() = runTest(dispatcher) {
        val vm = PomodoroViewModel()
        runCurrent()
        // With no repository the built-in defaults apply: 25 minutes of focus.
        assertEquals(1500, vm.remainingSecondsState.intValue)
        assertEquals(PomodoroPhase.READY, vm.currentPhase())

        vm.startFocusSession()
        runCurrent()
        assertEquals(PomodoroPhase.FOCUS, vm.currentPhase())
        assertTrue(vm.isRunningState())
        assertEquals(1500, vm.remainingSecondsState.intValue)

        advanceTimeBy(3_000)
        runCurrent()
        assertEquals(1497, vm.remainingSecondsState.intValue)

        vm.stopCountdown(true)
        assertFalse(vm.isRunningState())
        assertEquals(1, vm.pauseCountState.intValue)
        advanceTimeBy(10_000)
        runCurrent()
        assertEquals(1497, vm.remainingSecondsState.intValue)

        vm.resetWorkflow()
        runCurrent()
        assertEquals(PomodoroPhase.READY, vm.currentPhase())
        assertEquals(1500, vm.durationForPhase(vm.currentPhase()))
    }

    /**
     * With a 1-minute focus, 2-minute short break and 3-minute long break set, the focus period
     * runs down to 00:00 and stops there, and the break lengths the next phases take follow the
     * settings. (The move to the break itself is made by the caller, CountdownAction.)
     */
    @Test
    fun shortFocusRunsToZeroAndBreaksFollowTheSettings() = runTest(dispatcher) {
        val vm = PomodoroViewModel()
        runCurrent()
        vm.updateDurations(1, 2, 3, 2)
        runCurrent()
        assertEquals(60, vm.focusSecondsState.intValue)
        assertEquals(2, vm.sessionsPerCycleState.intValue)

        vm.startFocusSession()
        runCurrent()
        assertEquals(60, vm.remainingSecondsState.intValue)
        advanceTimeBy(30_000)
        runCurrent()
        assertEquals(30, vm.remainingSecondsState.intValue)
        advanceTimeBy(40_000)
        runCurrent()
        assertEquals(0, vm.remainingSecondsState.intValue)

        assertEquals(120, vm.durationForPhase(PomodoroPhase.SHORT_BREAK))
        assertEquals(180, vm.durationForPhase(PomodoroPhase.LONG_BREAK))
        val summary = vm.buildSummary()
        assertEquals(1, summary.focusMinutes)
        assertEquals(2, summary.shortBreakMinutes)
        assertEquals(3, summary.longBreakMinutes)
        assertEquals(2, summary.sessions)
    }

    /**
     * SaveTimerSettingsJob, launched like the settings sheet's save, writes 30/7/20/3 with the
     * view model's sound and auto-start flags into the app's settings store, and a second
     * repository on the same store reads them back as the values in use.
     */
    @Test
    fun saveTimerSettingsJobSavesAndReadsBack() = runTest(dispatcher) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val repo = PreferencesRepository(app)
        // Without a repository the view model's flags are the defaults (sound and auto-start on),
        // whatever earlier tests left in the store.
        val vm = PomodoroViewModel()
        runCurrent()
        @Suppress("UNCHECKED_CAST")
        val block = SaveTimerSettingsJob(repo, 30, 7, 20, 3, vm, null) as suspend CoroutineScope.() -> Unit
        launch(block = block).join()

        val reading = PreferencesRepository(app)
        assertEquals(true, reading.useCustomSettings.first())
        assertEquals(30, reading.focusMinutes.first())
        assertEquals(7, reading.shortBreakMinutes.first())
        assertEquals(20, reading.longBreakMinutes.first())
        assertEquals(3, reading.sessionsPerCycle.first())
        assertEquals(vm.isSoundEnabled.value, reading.soundEnabled.first())
        assertEquals(vm.isAutoChainEnabled.value, reading.autoChainEnabled.first())
    }
}
