package unnamed

import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.renravo.studyaide.feature.home.presentation.HomeActivity
import androidx.compose.ui.test.performSemanticsAction
import androidx.media3.common.Player
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.test.core.app.ApplicationProvider
import com.renravo.studyaide.core.data.database.AppDatabase
import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService
import com.renravo.studyaide.feature.audio.domain.model.PlayerState
import java.nio.file.Paths
import java.time.Duration
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.bgmapi.BgmApiServer

/**
 * Playing a BGM album (J10): with the API stand-in refusing unsigned requests, Home's Music tab loads
 * its albums, album 632 opens its three tracks, and tapping the first plays it through the bound
 * AudioPlayerService (its player, its notification with the title); Home's now-playing bar (PlayerScreen) opens the
 * first commit's full player, whose next, previous, heart, pause, shuffle, repeat and play buttons
 * move the service (the heart the favourites), and collapsing it leaves the bar that opens it again; the listened seconds land in the play log,
 * and a premium track plays for a free user only as its 30-second preview.
 */
@RunWith(RobolectricTestRunner::class)
// A phone-sized screen: on the default 320x470 dp the full player's weighted body leaves the heart no height.
@Config(qualifiers = "w411dp-h891dp")
class PlayerTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server: BgmApiServer

    init {
        System.setProperty("studyaide.hmac_secret", "player-test-secret")
        server = BgmApiServer.start(0, Paths.get("../stubs/bgm-api/data").toAbsolutePath())
        System.setProperty("studyaide.api_url", server.baseUrl())
        // The stand-in's tracks last two seconds: the player repeats the track.
        AudioPlayerService.repeatMode = 1
    }

    @After
    fun stopApiStandIn() {
        server.stop()
        System.clearProperty("studyaide.api_url")
        System.clearProperty("studyaide.hmac_secret")
        AudioPlayerService.repeatMode = 0
        AudioPlayerService.playList = null
        AudioPlayerService.bgmPlayer = null
        AudioPlayerService.pendingSeekMs = 0L
        AudioPlayerService.shuffleEnabled = false
    }

    private fun pass(seconds: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        compose.waitForIdle()
    }

    /** Lets the main looper's clock run in small steps until [done] holds (or ten real seconds pass). */
    private fun passUntil(done: () -> Boolean) {
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            done()
        }
        compose.waitForIdle()
    }

    @Test
    fun tappingATrackPlaysTheAlbumInTheService() {
        val service = Robolectric.buildService(AudioPlayerService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, AudioPlayerService::class.java), service.onBind(Intent(app, AudioPlayerService::class.java))
        )
        val database = AppDatabase.getInstance(app)
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val scenario = ActivityScenario.launch(HomeActivity::class.java)
        lateinit var home: HomeActivity
        scenario.onActivity { home = it }
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
        val player = ViewModelProvider(home)[AudioPlayerViewModel::class.java]
        // The bottom bar's music tab.
        compose.onNodeWithTag("home_tab_2").performClick()

        compose.waitUntil(15_000) { compose.onAllNodes(hasText("Deep Focus")).fetchSemanticsNodes().isNotEmpty() }
        // Album 632 is the third of the Deep Focus section.
        compose.onNode(hasScrollToNodeAction() and hasAnyAncestor(hasTestTag("music_screen")) and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).performScrollToNode(hasText("Focus Music") and hasContentDescription("Album cover"))
        compose.onNode(hasText("Focus Music") and hasContentDescription("Album cover")).performClick()
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("Focus Music 3")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("music_track_6321").performClick()
        // The tap binds the player service; its connection arrives through the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitUntil(10_000) { AudioPlayerService.playerState == PlayerState.PLAYING }

        assertEquals(0, AudioPlayerService.trackIndex)
        assertTrue(AudioPlayerService.bgmPlayer!!.playWhenReady)
        assertEquals("${server.baseUrl()}/files/audio/calm.wav", AudioPlayerService.bgmPlayer!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        fun shownTitle() = shadowOf(notifications).getNotification(1).extras.getCharSequence("android.text").toString()
        assertEquals("Focus Music 1", shownTitle())

        // The now-playing bar opens the full player (the first commit's fullPlayer): next and previous.
        compose.onNodeWithTag("player_bar").performClick()
        pass(1)
        compose.onNode(hasText("Focus Music 1") and hasAnyAncestor(hasTestTag("player_screen"))).assertExists()
        pass(2)
        compose.onNodeWithContentDescription("Next").performClick()
        passUntil { AudioPlayerService.trackIndex == 1 }
        assertEquals("Focus Music 2", shownTitle())
        passUntil { compose.onAllNodes(hasText("Focus Music 2") and hasAnyAncestor(hasTestTag("player_screen"))).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Previous").performClick()
        passUntil { AudioPlayerService.trackIndex == 0 }
        assertEquals(PlayerState.PLAYING, AudioPlayerService.playerState)

        // The two seconds of track 1 are in the play log, with the track's metadata.
        compose.waitUntil(10_000) {
            runBlocking { database.musicDatabase().getLogsSince(LocalDateTime.now().minusDays(1)) }.any { it.trackId == 6321 }
        }
        val log = runBlocking { database.musicDatabase().getLogsSince(LocalDateTime.now().minusDays(1)) }.first { it.trackId == 6321 }
        assertTrue(log.durationSeconds >= 2)
        assertEquals("Focus Music", runBlocking { database.musicDao().getMetadata(6321) }!!.albumTitle)

        // The heart marks the playing track as a favourite.

        compose.onNodeWithContentDescription("Favorite").performClick()
        compose.waitUntil(10_000) {
            runBlocking { database.favoriteTrackDao().observeFavoriteTrackIds().first() }.contains(6321)
        }

        // Pause.
        compose.onNodeWithContentDescription("Pause").performClick()
        pass(1)
        assertEquals(PlayerState.PAUSED, AudioPlayerService.playerState)
        assertFalse(AudioPlayerService.bgmPlayer!!.playWhenReady)
        val player3 = AudioPlayerService.bgmPlayer!!

        // Shuffle on and off; repeat steps off, whole list, current track.
        compose.onNodeWithContentDescription("Shuffle").performClick()
        assertTrue(AudioPlayerService.shuffleEnabled)
        assertEquals(setOf(0, 1, 2), AudioPlayerService.queueOrder.toSet())
        compose.onNodeWithContentDescription("Shuffle").performClick()
        assertFalse(AudioPlayerService.shuffleEnabled)
        compose.onNodeWithContentDescription("Repeat").performClick()
        assertEquals(0, AudioPlayerService.repeatMode)
        assertEquals(Player.REPEAT_MODE_OFF, player3.repeatMode)
        compose.onNodeWithContentDescription("Repeat").performClick()
        assertEquals(2, AudioPlayerService.repeatMode)
        compose.onNodeWithContentDescription("Repeat").performClick()
        assertEquals(1, AudioPlayerService.repeatMode)
        assertEquals(Player.REPEAT_MODE_ONE, player3.repeatMode)

        // Play resumes.
        compose.onNodeWithContentDescription("Play").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PlayerState.PLAYING, AudioPlayerService.playerState)
        assertTrue(player3.playWhenReady)

        // Collapsing leaves the track list with the now-playing bar, which opens the player again.
        compose.onNodeWithContentDescription("Collapse").performClick()
        pass(1)
        compose.onNodeWithTag("music_album_tracks").assertExists()
        compose.onNodeWithTag("player_screen").assertDoesNotExist()
        compose.onNodeWithTag("player_bar").performClick()
        pass(1)
        compose.onNodeWithTag("player_screen").assertExists()

        // A premium track, for a free user: a 30-second preview, then playback stops.
        val premiumAlbum = runBlocking { player.loadBgmPlayList(202) }!!
        val premiumTrack = premiumAlbum.bgm.first { it.isPremium }
        player.startPreview(premiumTrack)
        pass(1)
        assertEquals(PlayerState.PLAYING, AudioPlayerService.playerState)
        assertEquals(premiumTrack.title, AudioPlayerService.currentTrackTitle())
        compose.onNode(hasText(app.getString(com.renravo.studyaide.R.string.bgm_player_previewing, 30))).assertExists()
        pass(27)
        assertEquals(PlayerState.PLAYING, AudioPlayerService.playerState)
        pass(3)
        assertEquals(PlayerState.STOPED, AudioPlayerService.playerState)
        assertFalse(AudioPlayerService.bgmPlayer!!.playWhenReady)
        assertFalse(player.isPreviewingFlow.value)
        scenario.close()
    }
}
