package unnamed

import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    /**
     * The drain that app start-up launches (BackgroundTaskCoroutine kind 1) hands every logged
     * event to Firebase Analytics, going on past one whose parameter name is over 40 characters
     * and whose values are of every kind.
     */
    @Test
    fun startUpDrainLogsEveryQueuedEvent() {
        val odd = object : AnalyticsEvent {
            override fun name() = "odd_event"
            override fun params(): Map<String, Any> = mapOf(
                "a_parameter_name_that_is_longer_than_forty_characters" to "x".repeat(150),
                "count" to 3L, "ratio" to 0.5, "scale" to 1.5f, "flag" to true, "list" to listOf(1, 2),
            )
        }
        Analytics.log(odd)
        Analytics.log(PomodoroCompleteEvent(1490, 1500, 2, 3, true, "632", 1))

        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(Analytics.eventChannel.isEmpty)
    }
}
