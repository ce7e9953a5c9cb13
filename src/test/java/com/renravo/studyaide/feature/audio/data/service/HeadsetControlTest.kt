package com.renravo.studyaide.feature.audio.data.service

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.session.MediaController
import android.media.session.MediaSession
import android.os.Looper
import android.os.Process
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.media.session.MediaButtonReceiver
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowMediaController
import stubs.bgmapi.BgmApiServer

/**
 * Playback control from outside the app: while AudioPlayerService plays, the system's
 * becoming-noisy broadcast (headphones pulled out) reaches the service's runtime receiver and
 * playback pauses; the notification's play button then resumes it, its next and previous buttons
 * move between the tracks, a headset's media buttons pause and resume it through
 * MediaButtonReceiver and the media session, tapping the notification opens Home, and
 * its close button stops playback and removes the notification.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HeadsetControlTest.SystemSessionRouting::class])
class HeadsetControlTest {

    /**
     * Robolectric's MediaSessionManager is a do-nothing proxy, so a session controller's
     * dispatchMediaButtonEvent never reaches the session. This plays the system's part: it hands
     * the key to the session whose token the controller holds, as the media session service does
     * (ISessionCallback.onMediaButtonFromController).
     */
    @Implements(MediaController::class)
    class SystemSessionRouting : ShadowMediaController() {
        @RealObject
        private lateinit var controller: MediaController

        @Implementation
        protected fun dispatchMediaButtonEvent(keyEvent: KeyEvent): Boolean {
            val session = sessions.lastOrNull { it.sessionToken == controller.sessionToken } ?: return false
            val stub = MediaSession::class.java.getDeclaredField("mCbStub").apply { isAccessible = true }.get(session)
            stub.javaClass.getMethod(
                "onMediaButtonFromController", String::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Intent::class.java
            ).invoke(
                stub, RuntimeEnvironment.getApplication().packageName, Process.myPid(), Process.myUid(),
                Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, keyEvent)
            )
            return true
        }

        companion object {
            val sessions = mutableListOf<MediaSession>()
        }
    }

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
        AudioPlayerService.repeatMode = 0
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
        // The stand-in's track lasts two seconds: the player repeats it while the clock runs.
        AudioPlayerService.repeatMode = 1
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

        // A headset's pause, play and play/pause keys: MediaButtonReceiver hands each to the
        // service, whose media session passes it to SessionCallback (a play/pause press counts
        // once the double-tap time has passed without a second press).
        SystemSessionRouting.sessions += service.mediaSession.mediaSession as MediaSession
        val app = RuntimeEnvironment.getApplication()
        val keys = listOf(
            KeyEvent.KEYCODE_MEDIA_PAUSE to PlayerState.PAUSED, KeyEvent.KEYCODE_MEDIA_PLAY to PlayerState.PLAYING,
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE to PlayerState.PAUSED, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE to PlayerState.PLAYING,
        )
        for ((key, expected) in keys) {
            while (shadowOf(app).nextStartedService != null) Unit
            app.sendBroadcast(
                Intent(Intent.ACTION_MEDIA_BUTTON).setClass(app, MediaButtonReceiver::class.java)
                    .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, key))
            )
            shadowOf(Looper.getMainLooper()).idle()
            val started = shadowOf(app).nextStartedService
            assertEquals(AudioPlayerService::class.java.name, started.component!!.className)
            controller.withIntent(started).startCommand(0, 4)
            shadowOf(Looper.getMainLooper()).idle()
            if (key == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 50L))
            }
            assertEquals(expected, AudioPlayerService.playerState)
            assertEquals(expected == PlayerState.PLAYING, AudioPlayerService.bgmPlayer!!.playWhenReady)
        }
        SystemSessionRouting.sessions.clear()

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
