package com.renravo.studyaide.feature.audio.data.service

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import java.time.Duration
import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum
import com.renravo.studyaide.feature.audio.domain.model.PlayListItem
import com.renravo.studyaide.feature.audio.domain.model.PlayerState
import com.renravo.studyaide.feature.audio.domain.model.SoundType
import com.renravo.studyaide.feature.audio.domain.model.Track
import java.nio.file.Paths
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
 * Playback control from outside the app: while AudioPlayerService plays, the system's
 * becoming-noisy broadcast (headphones pulled out) reaches the service's runtime receiver and
 * playback pauses; the notification's play button then resumes it, its next and previous buttons
 * move between the tracks, tapping the notification opens Home, and
 * its close button stops playback and removes the notification.
 */
@RunWith(RobolectricTestRunner::class)
class HeadsetControlTest {

    private lateinit var server: BgmApiServer

    @Before
    fun startApiStandIn() {
        server = BgmApiServer.start(0, Paths.get("../stubs/bgm-api/data").toAbsolutePath())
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
    fun unpluggingHeadphonesPausesAndTheNotificationResumes() {
        val baseUrl = server.baseUrl()
        val album = BgmAlbum(id = 101, title = "Rainy Library", coverImage = "$baseUrl/files/covers/rain.png", durationSecs = 240)
        val tracks = listOf(1011, 1012).mapIndexed { i, id ->
            Track(
                seq = i, id = id, title = "Rainy Library ${i + 1}", soundType = SoundType.BGM,
                volume = 0.7f, streamingUrl = "$baseUrl/files/audio/calm.wav", bgmAlbum = album
            )
        }
        val item = PlayListItem(id = 101, title = "Rainy Library", bgm = tracks, playTime = 1500)
        val controller = Robolectric.buildService(AudioPlayerService::class.java).create()
        val service = controller.get()
        service.updatePlayList(item, null, 0)
        service.updatePlayList(item, SoundType.BGM, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PlayerState.PLAYING, AudioPlayerService.playerState)

        RuntimeEnvironment.getApplication().sendBroadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PlayerState.PAUSED, AudioPlayerService.playerState)
        assertFalse(AudioPlayerService.bgmPlayer!!.playWhenReady)

        controller.withIntent(Intent("com.renravo.studyaide.action.PLAY")).startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PlayerState.PLAYING, AudioPlayerService.playerState)

        // Next and previous (presses closer than 600 ms apart are ignored, so time passes first).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        controller.withIntent(Intent("com.renravo.studyaide.action.NEXT")).startCommand(0, 2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, AudioPlayerService.trackIndex)
        assertEquals(PlayerState.PLAYING, AudioPlayerService.playerState)
        val notifications = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(notifications).getNotification(1)
        assertEquals("Rainy Library 2", shown.extras.getCharSequence("android.text").toString())
        controller.withIntent(Intent("com.renravo.studyaide.action.PREV")).startCommand(0, 3)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, AudioPlayerService.trackIndex)

        // Tapping the notification opens Home.
        val open = shadowOf(shadowOf(notifications).getNotification(1).contentIntent).savedIntent
        assertEquals("com.renravo.studyaide.feature.home.presentation.HomeActivity", open.component!!.className)

        // Close: playback stops and the notification goes.
        assertEquals(PlayerState.PLAYING, AudioPlayerService.playerState)
        controller.withIntent(Intent("com.renravo.studyaide.close")).startCommand(0, 6)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PlayerState.STOPED, AudioPlayerService.playerState)
        assertFalse(AudioPlayerService.bgmPlayer!!.playWhenReady)
        assertEquals(0, shadowOf(notifications).size())
        assertTrue(shadowOf(service).isStoppedBySelf)

        controller.destroy()
    }
}
