package com.renravo.studyaide.feature.home

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService
import com.renravo.studyaide.feature.audio.domain.model.PlayerState
import com.renravo.studyaide.feature.home.presentation.HomeActivity
import java.nio.file.Paths
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.bgmapi.BgmApiServer
import unnamed.AlbumIntentLoader
import unnamed.AlbumViewModel

/**
 * Opening an album from a link or a notification (J19): Home started with
 * study-aide://album?id=625 loads album 625 of the BGM API stand-in, under its section's title,
 * into the player (its view model and the bound player service); new intents with the extra album_id as an int and as a string
 * switch albums, and a link whose id is no number is ignored.
 */
@RunWith(RobolectricTestRunner::class)
class AlbumLinkTest {
    private lateinit var server: BgmApiServer

    @Before
    fun startApi() {
        server = BgmApiServer.start(0, Paths.get("../stubs/bgm-api/data").toAbsolutePath())
        System.setProperty("studyaide.api_url", server.baseUrl())
        AudioPlayerService.playList = null
        AudioPlayerService.playerState = PlayerState.NOT_INIT
    }

    @After
    fun stopApi() {
        System.clearProperty("studyaide.api_url")
        server.stop()
        AudioPlayerService.playList = null
        AudioPlayerService.bgmPlayer = null
    }

    /** Runs the main looper (the album is fetched on a background thread) until [done] holds. */
    private fun await(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    @Test
    fun linksAndNotificationExtrasLoadTheirAlbum() {
        val app = RuntimeEnvironment.getApplication() as Application
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The player service the player view model binds, as on a device.
        val service = Robolectric.buildService(AudioPlayerService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, AudioPlayerService::class.java), service.onBind(Intent(app, AudioPlayerService::class.java))
        )

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("study-aide://album?id=625"), app, HomeActivity::class.java)
        val controller = Robolectric.buildActivity(HomeActivity::class.java, link).setup()
        val home = controller.get()
        val player = AlbumIntentLoader.playerViewModel(home)
        await("album 625 from the link") { AudioPlayerService.playList?.bgm?.firstOrNull()?.bgmAlbum?.id == 625 }
        assertEquals(625, player.currentTrack.value?.bgmAlbum?.id)
        // Under the title of the section the album was found in (AlbumFallbackCollector).
        assertEquals("Relax", player.currentTrack.value?.bgmAlbum?.sectionTitle)
        assertEquals(player.currentTrack.value?.title, player.titleQuery.value)
        assertNull(home.intent.data)

        // A push notification's tap: album_id as an int, then as a string.
        controller.newIntent(Intent(app, HomeActivity::class.java).putExtra("album_id", 620))
        await("album 620 from the int extra") { AudioPlayerService.playList?.bgm?.firstOrNull()?.bgmAlbum?.id == 620 }
        controller.newIntent(Intent(app, HomeActivity::class.java).putExtra("album_id", "628"))
        await("album 628 from the string extra") { AudioPlayerService.playList?.bgm?.firstOrNull()?.bgmAlbum?.id == 628 }
        assertEquals(628, player.currentTrack.value?.bgmAlbum?.id)

        // A link whose id is no number leaves the album as it is.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("study-aide://album?id=abc"), app, HomeActivity::class.java))
        repeat(20) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        assertNull(ViewModelProvider(home)[AlbumViewModel::class.java].albumIdFromIntent.value)
        assertEquals(628, AudioPlayerService.playList?.bgm?.firstOrNull()?.bgmAlbum?.id)
        assertEquals(628, player.currentTrack.value?.bgmAlbum?.id)
    }
}
