package com.renravo.studyaide.feature.audio.favorites

import android.app.Application
import android.os.Looper
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import com.renravo.studyaide.R
import com.renravo.studyaide.core.data.database.AppDatabase
import com.renravo.studyaide.feature.audio.domain.model.TrackListType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.bgmapi.BgmApiServer
import unnamed.AudioPlayerViewModel
import unnamed.MusicHistoryRepository
import unnamed.MusicScreen
import java.nio.file.Paths

/**
 * Favourites and recent plays on the Music tab (J12): hearting two tracks of an album puts both in
 * the favourites section, un-hearting one takes it out, and "play all" plays the remaining
 * favourite as the Favorite playlist, with the metadata the app cached when the album opened; two
 * played tracks of two albums show in the recent section newest first, and tapping one plays
 * that list.
 */
@RunWith(RobolectricTestRunner::class)
class FavoritesPlayAllTest {
    @get:Rule
    val compose = createComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = BgmApiServer.start(0, Paths.get("../stubs/bgm-api/data").toAbsolutePath().normalize())

    init {
        System.setProperty("studyaide.api_url", server.baseUrl())
    }

    @After
    fun stopApiStandIn() {
        server.stop()
        System.clearProperty("studyaide.api_url")
    }

    private fun waitForTag(tag: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty() }

    private fun waitForNoTag(tag: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isEmpty() }

    /** The player installs a playlist on the main looper, which the compose rule does not run: run it. */
    private fun waitForListType(player: AudioPlayerViewModel, type: TrackListType) =
        compose.waitUntil(5_000) {
            shadowOf(Looper.getMainLooper()).idle()
            player.selectedListType.value == type
        }

    @Test
    fun heartedTracksPlayAllAndRecentPlays() {
        val db = AppDatabase.getInstance(app)
        val player = AudioPlayerViewModel(app)
        compose.setContent { MusicScreen(player, SnackbarHostState()) }
        waitForTag("music_album_101")

        compose.onNodeWithTag("music_album_101").performClick()
        waitForTag("music_heart_1011")
        compose.onNodeWithTag("music_heart_1011").performClick()
        compose.onNodeWithTag("music_heart_1012").performClick()
        compose.onNodeWithTag("music_album_back").performClick()
        waitForTag("music_favorite_1011")
        waitForTag("music_favorite_1012")

        compose.onNodeWithTag("music_album_101").performClick()
        waitForTag("music_heart_1011")
        compose.onNodeWithTag("music_heart_1011").performClick()
        compose.onNodeWithTag("music_album_back").performClick()
        waitForNoTag("music_favorite_1011")
        compose.onNodeWithTag("music_favorite_1012").assertExists()

        // Read back through the DAO as the app joins it: the favourite with its cached metadata.
        val favorites = runBlocking { db.favoriteTrackDao().observeFavoritesWithMetadata().first() }
        assertEquals(listOf(1012), favorites.map { it.trackId })
        assertEquals("Rainy Library 2", favorites[0].trackTitle)
        assertEquals("Deep Focus", favorites[0].sectionTitle)

        compose.onNodeWithTag("music_favorites_play_all").performClick()
        waitForListType(player, TrackListType.Favorite)
        val favoriteList = player.currentPlayList!!
        assertEquals(app.getString(R.string.favorite_music_title), favoriteList.title)
        assertEquals(listOf(1012), favoriteList.bgm.map { it.id })
        assertEquals("Rainy Library", favoriteList.bgm[0].bgmAlbum!!.title)

        // Plays of a track of album 201, then one of album 101, as the player logs them.
        compose.onNodeWithTag("music_list").performScrollToNode(hasTestTag("music_album_201"))
        compose.onNodeWithTag("music_album_201").performClick()
        waitForTag("music_heart_2011")
        compose.onNodeWithTag("music_album_back").performClick()
        compose.waitUntil(10_000) { runBlocking { db.musicDao().getMetadata(2011) } != null }
        val history = MusicHistoryRepository(db.musicDatabase(), db.musicDao(), db.musicCache())
        runBlocking {
            history.recordPlayback(2011, "s-1", 60, null)
            Thread.sleep(20)
            history.recordPlayback(1012, "s-1", 60, null)
            history.flushLogs()
        }
        waitForTag("music_recent_2011")
        val recentIds = runBlocking { db.musicDatabase().observeRecentTracks(20).first() }.map { it.trackId }
        assertEquals(listOf(1012, 2011), recentIds)
        compose.onNodeWithTag("music_recent_2011").performClick()
        waitForListType(player, TrackListType.Recent)
        assertEquals(listOf(1012, 2011), player.currentPlayList!!.bgm.map { it.id })
        assertEquals("Corner Cafe", player.currentPlayList!!.bgm[1].bgmAlbum!!.title)
    }
}
