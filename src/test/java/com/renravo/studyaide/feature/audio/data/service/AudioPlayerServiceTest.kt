package com.renravo.studyaide.feature.audio.data.service

import android.app.Notification
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum
import com.renravo.studyaide.feature.audio.domain.model.PlayListItem
import com.renravo.studyaide.feature.audio.domain.model.PlayerState
import com.renravo.studyaide.feature.audio.domain.model.SoundType
import com.renravo.studyaide.feature.audio.domain.model.Track
import java.io.File
import java.net.URLClassLoader
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import javax.tools.ToolProvider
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
import unnamed.LocalBinder

/**
 * Binds AudioPlayerService as the player screen does, hands it an album's tracks streamed from the
 * BGM API stand-in, and checks that it plays: its shared state, its BGM player and its foreground
 * notification with the track title; then the notification's pause action pauses it.
 */
@RunWith(RobolectricTestRunner::class)
class AudioPlayerServiceTest {

    private var server: Any? = null
    private lateinit var baseUrl: String

    @Before
    fun startApiStandIn() {
        // The stand-in is a single Java source file: compile it and start it on a free port.
        val root = generateSequence(File("").absoluteFile) { it.parentFile }
            .first { File(it, "stubs/bgm-api/BgmApiServer.java").isFile }
        val source = File(root, "stubs/bgm-api/BgmApiServer.java")
        val out = Files.createTempDirectory("bgm-api").toFile()
        val compiled = ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", out.path, source.path)
        assertEquals(0, compiled)
        val cls = URLClassLoader(arrayOf(out.toURI().toURL()), ClassLoader.getPlatformClassLoader()).loadClass("BgmApiServer")
        server = cls.getMethod("start", Int::class.java, Path::class.java)
            .invoke(null, 0, Paths.get(root.path, "stubs/bgm-api/data"))
        baseUrl = cls.getMethod("baseUrl").invoke(server) as String
        resetServiceState()
    }

    @After
    fun stopApiStandIn() {
        server?.let { it.javaClass.getMethod("stop").invoke(it) }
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

        // The notification's pause button sends the PAUSE action to the service.
        controller.withIntent(Intent("com.renravo.studyaide.action.PAUSE")).startCommand(0, 1)
        assertEquals(PlayerState.PAUSED, AudioPlayerService.playerState)
        assertTrue(!player.playWhenReady)

        controller.destroy()
    }
}
