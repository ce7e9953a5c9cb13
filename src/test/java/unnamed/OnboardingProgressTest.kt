package unnamed

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The onboarding keeps the answers of an unfinished session (J2): the rhythm and the reminder time
 * the user picks are stored (StudyTimerLambda cases 0 and 1) and read back for a resumed session
 * (PreferenceFlow; the time is 20:00 until one is picked).
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingProgressTest {

    private fun <T> awaitValue(expected: T, read: () -> T): T {
        val deadline = System.currentTimeMillis() + 10_000
        var value = read()
        while (value != expected && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            value = read()
        }
        return value
    }

    @Test
    fun pickedRhythmAndReminderTimeAreStoredForAResumedSession() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val repository = OnboardingRepository(application)
        assertEquals("20:00", runBlocking { repository.notificationTime.first() })

        val viewModel = OnboardingViewModel(application)
        viewModel.setRhythm(30, 5)
        viewModel.setNotificationTime(7, 5)

        assertEquals(30, awaitValue(30) { runBlocking { repository.focusMinutes.first() } })
        assertEquals(5, awaitValue(5) { runBlocking { repository.breakMinutes.first() } })
        assertEquals("07:05", awaitValue("07:05") { runBlocking { repository.notificationTime.first() } })
    }
}
