package com.renravo.studyaide.feature.audio.data.service

import android.app.Notification
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum
import com.renravo.studyaide.feature.audio.domain.model.PlayListItem
import com.renravo.studyaide.feature.audio.domain.model.PlayerState
import com.renravo.studyaide.feature.audio.domain.model.SoundType
import com.renravo.studyaide.feature.audio.domain.model.Track
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.bgmapi.BgmApiServer
import unnamed.LocalBinder

/**
 * Binds AudioPlayerService as the player screen does, hands it an album's tracks streamed from the
 * BGM API stand-in, and checks that it plays: its shared state, its BGM player and its foreground
 * notification with the track title and the album's cover; then the notification's pause action
 * pauses it.
 */
@RunWith(RobolectricTestRunner::class)
class AudioPlayerServiceTest {

    private lateinit var server: BgmApiServer
    private lateinit var baseUrl: String

    @Before
    fun startApiStandIn() {
        server = BgmApiServer.start(0, Paths.get("../stubs/bgm-api/data").toAbsolutePath())
        baseUrl = server.baseUrl()
        resetServiceState()
    }

    @After
    fun stopApiStandIn() {
        server.stop()
        resetServiceState()
    }

    private fun resetServiceState() {
        AudioPlayerService.playList = null
        AudioPlayerService.trackIndex = 0
        AudioPlayerService.playerState = PlayerState.NOT_INIT
        AudioPlayerService.bgmPlayer = null
    }

    @Test
    fun bindingAndHandingItAnAlbumPlaysTheFirstTrackInTheForeground() {
        val album = BgmAlbum(id = 101, title = "Rainy Library", coverImage = "$baseUrl/files/covers/rain.png", durationSecs = 240)
        val tracks = listOf(1011, 1012, 1013).mapIndexed { i, id ->
            Track(
                seq = i, id = id, title = "Rainy Library ${i + 1}", soundType = SoundType.BGM,
                volume = 0.7f, streamingUrl = "$baseUrl/files/audio/calm.wav", bgmAlbum = album
            )
        }
        val item = PlayListItem(id = 101, title = "Rainy Library", bgm = tracks, playTime = 1500)

        val controller = Robolectric.buildService(AudioPlayerService::class.java).create()
        val binder = controller.get().onBind(Intent(controller.get(), AudioPlayerService::class.java))
        val service = (binder as LocalBinder).service
        // The player screen first hands the whole playlist, then asks for the album's BGM from
        // track 0.
        service.updatePlayList(item, null, 0)
        service.updatePlayList(item, SoundType.BGM, 0)
        ShadowLooper.idleMainLooper()

        assertEquals(PlayerState.PLAYING, AudioPlayerService.playerState)
        assertEquals(0, AudioPlayerService.trackIndex)
        assertEquals("Rainy Library 1", AudioPlayerService.currentTrackTitle())
        val player = AudioPlayerService.bgmPlayer
        assertNotNull(player)
        assertTrue(player!!.playWhenReady)
        assertEquals("$baseUrl/files/audio/calm.wav", player.currentMediaItem!!.localConfiguration!!.uri.toString())

        val notification: Notification = shadowOf(service).lastForegroundNotification
        assertEquals(1, shadowOf(service).lastForegroundNotificationId)
        assertEquals("Rainy Library", notification.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
        assertEquals("Rainy Library 1", notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())

        // The album's cover is fetched off the main thread and, back on it, kept for the
        // notification; the loading flag is cleared.
        val deadline = System.currentTimeMillis() + 5_000
        while ((service.coverBitmap == null || service.coverLoading) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertNotNull(service.coverBitmap)
        assertTrue(!service.coverLoading)

        // The notification's pause button sends the PAUSE action to the service.
        controller.withIntent(Intent("com.renravo.studyaide.action.PAUSE")).startCommand(0, 1)
        assertEquals(PlayerState.PAUSED, AudioPlayerService.playerState)
        assertTrue(!player.playWhenReady)

        controller.destroy()
    }
}
