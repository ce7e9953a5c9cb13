package unnamed

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.media3.common.Player
import androidx.test.core.app.ApplicationProvider
import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService
import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum
import com.renravo.studyaide.feature.audio.domain.model.PlayListItem
import com.renravo.studyaide.feature.audio.domain.model.PlayerState
import com.renravo.studyaide.feature.audio.domain.model.SoundType
import com.renravo.studyaide.feature.audio.domain.model.Track
import java.nio.file.Paths
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.bgmapi.BgmApiServer

/**
 * The white-noise page (J14) over the audio player view model and the bound player service, as
 * Home's pager page 3 shows it while music plays: the category tabs filter the grid; tapping rain
 * and fire gives the service one looping player each, tapping rain again stops its player; a
 * sound's slider sets its player's volume and the music slider the music player's; mute-all stops
 * every sound and unmute brings them back; the music volume is still set at the next start.
 */
@RunWith(RobolectricTestRunner::class)
class WhiteNoiseScreenTest {
    @get:Rule
    val compose = createComposeRule()

    // The view model's album repository needs the app's API URL: the BGM API stand-in.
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
        AudioPlayerService.playTimeMs = 0L
        AudioPlayerService.basePlayTimeMs = 0L
        AudioPlayerService.repeatMode = 0
    }

    private fun settle() {
        compose.waitForIdle()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        compose.waitForIdle()
    }

    private fun tapCard(title: String) {
        compose.onNode(hasText(title) and hasClickAction()).performClick()
        settle()
    }

    @Test
    fun soundsMixAsLoopingPlayersWithTheirVolumesAndMuteAll() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The page binds the player service, as on a device.
        val controller = Robolectric.buildService(AudioPlayerService::class.java).create()
        val service = controller.get()
        val binder = service.onBind(Intent(app, AudioPlayerService::class.java))
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioPlayerService::class.java), binder)
        val viewModel = AudioPlayerViewModel(app)
        compose.setContent { WhiteNoiseScreenBase.WhiteNoiseScreen(viewModel, currentComposer, 0) }
        settle()

        // Music plays from an album of the API stand-in, as the music page hands it over, on
        // repeat (the stand-in's track lasts two seconds).
        AudioPlayerService.repeatMode = 1
        val album = BgmAlbum(id = 101, title = "Rainy Library", coverImage = "", durationSecs = 240)
        val music = Track(seq = 0, id = 1011, title = "Rainy Library 1", soundType = SoundType.BGM, volume = 0.7f,
            streamingUrl = server.baseUrl() + "/files/audio/calm.wav", bgmAlbum = album)
        // The service's play-time countdown (seeded from a playlist it finds at creation) gets the
        // playlist's 25 minutes, so the music does not stop while the test runs.
        AudioPlayerService.basePlayTimeMs = 1_500_000L
        AudioPlayerService.playTimeMs = 1_500_000L
        viewModel.playFromItem(PlayListItem(id = 101, title = "Rainy Library", bgm = listOf(music), playTime = 1500), 0, null)
        settle()
        assertEquals(PlayerState.PLAYING, AudioPlayerService.playerState)

        // The default sound (Gentle Rain, seq 4) is in the mix but has no player yet. On the Rain
        // tab, tapping it takes it out and tapping it again mixes it in; on the Fire tab, which
        // leaves the bonfire (seq 28) and filters the other sounds out, the bonfire joins it.
        compose.onNodeWithText("Rain").performClick()
        tapCard("Gentle Rain")
        assertTrue(viewModel.trackList.value.isEmpty())
        tapCard("Gentle Rain")
        compose.onNodeWithText("Fire").performClick()
        compose.onNodeWithText("Forest Birds").assertDoesNotExist()
        tapCard("Bonfire")
        assertEquals(setOf(4, 28), service.sePlayers.keys)
        for (player in service.sePlayers.values) {
            assertEquals(Player.REPEAT_MODE_ALL, player.repeatMode)
            assertTrue(player.playWhenReady)
        }
        val bonfire = service.sePlayers.getValue(28)
        assertEquals(0.3f, bonfire.volume, 0.01f)

        // The bonfire's slider raises its player's volume; the music slider lowers the music's.
        compose.onNodeWithTag("mixer_volume_Bonfire").performSemanticsAction(SemanticsActions.SetProgress) { it(0.8f) }
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress) and hasAnyAncestor(hasTestTag("mixer_music_volume")))
            .performSemanticsAction(SemanticsActions.SetProgress) { it(0.2f) }
        settle()
        assertEquals(0.8f, bonfire.volume, 0.01f)
        assertEquals(0.2f, AudioPlayerService.bgmPlayer!!.volume, 0.01f)

        // Tapping rain again stops its player; the bonfire plays on.
        compose.onNodeWithText("Rain").performClick()
        tapCard("Gentle Rain")
        assertEquals(setOf(28), service.sePlayers.keys)

        // Mute all (confirmed in its dialog) stops every sound; unmute brings the bonfire back at its volume.
        compose.onNodeWithTag("white_noise_mute_all").performClick()
        compose.onNodeWithText("Mute").performClick()
        settle()
        assertTrue(service.sePlayers.isEmpty())
        assertTrue(viewModel.trackList.value.isEmpty())
        compose.onNodeWithTag("white_noise_mute_all").performClick()
        compose.onNodeWithText("Play again").performClick()
        settle()
        assertEquals(setOf(28), service.sePlayers.keys)
        assertEquals(0.8f, service.sePlayers.getValue(28).volume, 0.01f)

        // The music volume is kept: the next start's view model begins at it.
        val next = AudioPlayerViewModel(app)
        compose.waitUntil(5_000) { ShadowLooper.idleMainLooper(); next.volumeStateFlow.value == 0.2f }
        controller.destroy()
    }
}
