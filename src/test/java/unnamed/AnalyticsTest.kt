package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    /** A logged event waits in the channel the drain reads, and the logger's Bundle keeps every parameter. */
    @Test
    fun loggedEventReachesTheDrainWithItsParameters() {
        while (Analytics.eventChannel.tryReceive().isSuccess) Unit
        val event = PomodoroCompleteEvent(1490, 1500, 2, 3, true, "632", 1)

        Analytics.log(event)

        val drained = Analytics.eventChannel.tryReceive().getOrNull()
        assertSame(event, drained)
        assertEquals("pomodoro_complete", drained!!.name())
        val bundle = AnalyticsLogger.bundleOf(drained)
        assertEquals(7, bundle.size())
        assertEquals(1490, bundle.getInt("actual_focus_time"))
        assertEquals(1500, bundle.getInt("focus_duration"))
        assertEquals(2, bundle.getInt("pause_count"))
        assertEquals(3, bundle.getInt("session_index"))
        assertEquals("true", bundle.getString("is_music_playing"))
        assertEquals("632", bundle.getString("music_album_id"))
        assertEquals(1, bundle.getInt("effect_count"))
    }
}
