package unnamed

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.bgmapi.BgmApiServer

/**
 * The music sleep timer as the home screen sets it up: the player view model bound to
 * AudioPlayerService plays an album, and the SleepTimerController from the same factory, set to
 * one minute, fades the music over its last ten seconds, then stops it and puts the volume back;
 * a timer stopped early leaves the music playing.
 */
@RunWith(RobolectricTestRunner::class)
class SleepTimerTest {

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

        // The player view model binds the service and plays the album from its first track, on
        // repeat (the stand-in's track lasts two seconds).
        AudioPlayerService.repeatMode = 1
        val player = AudioViewModelFactory(0, app, null, null).create(AudioPlayerViewModel::class.java)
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

        val sleepTimer = AudioViewModelFactory(2, null, null, null).create(SleepTimerController::class.java)
        // A timer stopped early leaves the music playing.
        sleepTimer.start(1, player)
        mainLooper.idleFor(Duration.ofSeconds(20))
        assertEquals(40, player.remainingSeconds.value)
        sleepTimer.stop(player)
        mainLooper.idleFor(Duration.ofSeconds(50))
        assertEquals(PlayerState.PLAYING, AudioPlayerService.playerState)
        assertTrue(AudioPlayerService.bgmPlayer!!.playWhenReady)
        assertFalse(sleepTimer.isRunning.value)

        sleepTimer.start(1, player)
        mainLooper.idleFor(Duration.ofSeconds(55))
        // Five seconds left: the music plays at half the master volume.
        assertEquals(5, player.remainingSeconds.value)
        assertEquals(player.masterVolume * 0.5f, AudioPlayerService.bgmPlayer!!.volume, 0.001f)

        mainLooper.idleFor(Duration.ofSeconds(6))
        assertEquals(0, player.remainingSeconds.value)
        assertEquals(PlayerState.STOPED, AudioPlayerService.playerState)
        assertFalse(AudioPlayerService.bgmPlayer!!.playWhenReady)
        assertFalse(player.isPlayingFlow.value)
        assertFalse(sleepTimer.isRunning.value)
        assertEquals(player.masterVolume, AudioPlayerService.bgmPlayer!!.volume, 0.001f)

        controller.destroy()
    }
}
