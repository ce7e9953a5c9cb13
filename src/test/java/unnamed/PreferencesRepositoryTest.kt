package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferencesRepositoryTest {

    /**
     * The timer settings saved in one call, and the break alert type saved by AlertTypeUpdater,
     * come back through a second repository on the same store in the flows the pomodoro view
     * model reads at start; before the save the flows give the built-in defaults and the stored
     * values are not in use.
     */
    @Test
    fun savedTimerSettingsComeBackThroughTheFlows() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val saving = PreferencesRepository(app)
        assertEquals(false, saving.useCustomSettings.first())
        assertEquals(25, saving.focusMinutes.first())

        saving.saveFocusSessionState(50, 10, 30, 3, false, false)
        saving.setRewardPassExpiry(7_200_000L)
        AlertTypeUpdater(saving, FocusMode.VIBRATE, 0).run()

        val reading = PreferencesRepository(app)
        assertEquals(true, reading.useCustomSettings.first())
        assertEquals(50, reading.focusMinutes.first())
        assertEquals(10, reading.shortBreakMinutes.first())
        assertEquals(30, reading.longBreakMinutes.first())
        assertEquals(3, reading.sessionsPerCycle.first())
        assertEquals(false, reading.soundEnabled.first())
        assertEquals(false, reading.autoChainEnabled.first())
        assertEquals(7_200_000L, reading.rewardPassExpiryFlow.first())
        assertEquals(FocusMode.VIBRATE.ordinal, reading.breakModeIndex.first())
        assertEquals(3, reading.focusModeIndex.first())
    }
}
