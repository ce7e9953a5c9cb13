package unnamed

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.renravo.studyaide.feature.home.presentation.HomeActivity
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService
import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum
import com.renravo.studyaide.feature.audio.domain.model.PlayListItem
import com.renravo.studyaide.feature.audio.domain.model.PlayerState
import com.renravo.studyaide.feature.audio.domain.model.SoundType
import com.renravo.studyaide.feature.audio.domain.model.Track
import com.renravo.studyaide.feature.audio.domain.model.TrackListType
import java.nio.file.Paths
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.bgmapi.BgmApiServer

/**
 * The music sleep timer on the home screen: Home's player view model bound to AudioPlayerService
 * plays an album, Home's now-playing bar (PlayerScreen) opens the full player, whose menu opens
 * the sleep-timer sheet, whose one-minute timer (Home's SleepTimerController) fades the music over its
 * last ten seconds, then stops it and puts the volume back; a timer the sheet turns off early
 * leaves the music playing.
 */
@RunWith(RobolectricTestRunner::class)
class SleepTimerTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Runs the main looper's clock in 100-ms steps until [done] holds, at most [maxSeconds]
     * seconds; returns the milliseconds of clock that passed.
     */
    private fun runUntil(maxSeconds: Long, done: () -> Boolean): Long {
        val start = SystemClock.uptimeMillis()
        while (!done()) {
            assertTrue("not reached within $maxSeconds s", SystemClock.uptimeMillis() - start < maxSeconds * 1000)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        compose.waitForIdle()
        return SystemClock.uptimeMillis() - start
    }

    /** Opens the sleep-timer sheet from the full player's overflow menu. */
    private fun openSheet() {
        compose.onNodeWithContentDescription("더보기").performClick()
        compose.onNodeWithTag("player_menu_sleep_timer").performClick()
        compose.onNodeWithTag("sleep_timer_sheet").assertExists()
    }

    /** Sets a one-minute timer on the sheet. */
    private fun setOneMinute() {
        openSheet()
        compose.onNodeWithTag("sleep_timer_minutes").performSemanticsAction(SemanticsActions.SetProgress) { it(1f) }
        compose.onNodeWithTag("sleep_timer_value", useUnmergedTree = true).assertTextEquals("1 Minute")
        compose.onNodeWithTag("sleep_timer_apply").performClick()
        compose.onNodeWithTag("sleep_timer_sheet").assertDoesNotExist()
    }

    private lateinit var server: BgmApiServer

    @Before
    fun startApiStandIn() {
        server = BgmApiServer.start(0, Paths.get("../stubs/bgm-api/data").toAbsolutePath())
        System.setProperty("studyaide.api_url", server.baseUrl())
        resetServiceState()
    }

    @After
    fun stopApiStandIn() {
        server.stop()
        System.clearProperty("studyaide.api_url")
        resetServiceState()
    }

    private fun resetServiceState() {
        AudioPlayerService.playList = null
        AudioPlayerService.trackIndex = 0
        AudioPlayerService.playerState = PlayerState.NOT_INIT
        AudioPlayerService.bgmPlayer = null
        AudioPlayerService.repeatMode = 0
    }

    @Test
    fun sleepTimerFadesTheMusicOutAndStopsIt() {
        val app = RuntimeEnvironment.getApplication() as Application
        val baseUrl = server.baseUrl()
        val album = BgmAlbum(id = 101, title = "Rainy Library", coverImage = "$baseUrl/files/covers/rain.png", durationSecs = 240)
        val track = Track(
            seq = 0, id = 1011, title = "Rainy Library 1", soundType = SoundType.BGM,
            volume = 0.7f, streamingUrl = "$baseUrl/files/audio/calm.wav", bgmAlbum = album
        )
        val item = PlayListItem(id = 101, title = "Rainy Library", bgm = listOf(track), playTime = 1500)

        val controller = Robolectric.buildService(AudioPlayerService::class.java).create()
        val service = controller.get()
        val binder = service.onBind(Intent(app, AudioPlayerService::class.java))
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioPlayerService::class.java), binder)
        val mainLooper = shadowOf(Looper.getMainLooper())

        // Home's player view model binds the service and plays the album from its first track, on
        // repeat (the stand-in's track lasts two seconds).
        AudioPlayerService.repeatMode = 1
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val scenario = ActivityScenario.launch(HomeActivity::class.java)
        lateinit var home: HomeActivity
        scenario.onActivity { home = it }
        mainLooper.idle()
        compose.waitForIdle()
        val player = ViewModelProvider(home)[AudioPlayerViewModel::class.java]
        // The sheet's SleepTimerController: the one the activity holds.
        val sleepTimer = ViewModelProvider(home)[SleepTimerController::class.java]
        player.bindPlayerService()
        mainLooper.idle()
        player.playFromItem(item, 0, TrackListType.Album("Rainy Library"))
        mainLooper.idle()
        assertEquals(PlayerState.PLAYING, AudioPlayerService.playerState)
        assertTrue(player.isPlayingFlow.value)
        assertEquals("Rainy Library 1", player.currentTrack.value?.title)
        player.syncPlaybackState()
        mainLooper.idle()
        assertEquals("Rainy Library 1", player.titleQuery.value)

        // The now-playing bar opens the full player.
        compose.onNodeWithTag("player_bar").performClick()
        mainLooper.idleFor(Duration.ofSeconds(1))
        compose.waitForIdle()
        // A timer turned off early leaves the music playing.
        setOneMinute()
        assertTrue(sleepTimer.isRunning.value)
        // The countdown ticks once a second of the main looper's clock (each tick may land a
        // frame late, so the clock runs in small steps until the count is reached).
        assertTrue(runUntil(21) { player.remainingSeconds.value == 40 } >= 20_000L)
        openSheet()
        compose.onNodeWithTag("sleep_timer_remaining").assertTextEquals("Sleep timer 0:40")
        compose.onNodeWithTag("sleep_timer_stop").performClick()
        compose.onNodeWithTag("sleep_timer_sheet").assertDoesNotExist()
        mainLooper.idleFor(Duration.ofSeconds(50))
        assertEquals(PlayerState.PLAYING, AudioPlayerService.playerState)
        assertTrue(AudioPlayerService.bgmPlayer!!.playWhenReady)
        assertFalse(sleepTimer.isRunning.value)

        setOneMinute()
        assertTrue(runUntil(56) { player.remainingSeconds.value == 5 } >= 55_000L)
        // Five seconds left: the music plays at half the master volume.
        assertEquals(PlayerState.PLAYING, AudioPlayerService.playerState)
        assertEquals(player.masterVolume * 0.5f, AudioPlayerService.bgmPlayer!!.volume, 0.001f)

        runUntil(6) { !sleepTimer.isRunning.value }
        assertEquals(0, player.remainingSeconds.value)
        assertEquals(PlayerState.STOPED, AudioPlayerService.playerState)
        assertFalse(AudioPlayerService.bgmPlayer!!.playWhenReady)
        assertFalse(player.isPlayingFlow.value)
        assertFalse(sleepTimer.isRunning.value)
        assertEquals(player.masterVolume, AudioPlayerService.bgmPlayer!!.volume, 0.001f)

        scenario.close()
        controller.destroy()
    }
}
