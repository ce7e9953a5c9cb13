package com.renravo.studyaide.feature.audio.favorites

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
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
import unnamed.PomodoroViewModel
import java.nio.file.Paths

/**
 * Favourites and recent plays on the Music tab (J12), through the first commit's showMusicScreen:
 * hearting two tracks of an album puts both in the favourites row, un-hearting one takes it out,
 * and "play all" plays the remaining favourite as the Favorite playlist, with the metadata the app
 * cached when the album opened; two played tracks of two albums show in the recent row newest
 * first, and tapping one plays that list.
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

    /** The player installs a playlist on the main looper, which the compose rule does not run: run it. */
    private fun waitForListType(player: AudioPlayerViewModel, type: TrackListType) =
        compose.waitUntil(5_000) {
            shadowOf(Looper.getMainLooper()).idle()
            player.selectedListType.value == type
        }

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun heartedTracksPlayAllAndRecentPlays() {
        val db = AppDatabase.getInstance(app)
        val player = AudioPlayerViewModel(app)
        compose.setContent { MusicScreen(player, PomodoroViewModel()) }
        waitForText("Deep Focus")
        val list = compose.onNode(hasScrollToNodeAction() and hasAnyAncestor(hasTestTag("music_screen")) and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))

        list.performScrollToNode(hasText("Rainy Library") and hasContentDescription("Album cover"))
        compose.onNode(hasText("Rainy Library") and hasContentDescription("Album cover")).performClick()
        waitForTag("music_heart_1011")
        compose.onNodeWithTag("music_heart_1011").performClick()
        compose.onNodeWithTag("music_heart_1012").performClick()
        compose.onNodeWithTag("music_album_back").performClick()
        waitForText("Rainy Library 1")
        waitForText("Rainy Library 2")

        list.performScrollToNode(hasText("Rainy Library") and hasContentDescription("Album cover"))
        compose.onNode(hasText("Rainy Library") and hasContentDescription("Album cover")).performClick()
        waitForTag("music_heart_1011")
        compose.onNodeWithTag("music_heart_1011").performClick()
        compose.onNodeWithTag("music_album_back").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Rainy Library 1")).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Rainy Library 2").assertExists()

        // Read back through the DAO as the app joins it: the favourite with its cached metadata.
        val favorites = runBlocking { db.favoriteTrackDao().observeFavoritesWithMetadata().first() }
        assertEquals(listOf(1012), favorites.map { it.trackId })
        assertEquals("Rainy Library 2", favorites[0].trackTitle)
        assertEquals("Deep Focus", favorites[0].sectionTitle)

        // Play all plays the favourites.
        compose.onNodeWithText(app.getString(R.string.favorite_music_play_all)).performClick()
        waitForListType(player, TrackListType.Favorite)
        val favoriteList = player.currentPlayList!!
        assertEquals(app.getString(R.string.favorite_music_title), favoriteList.title)
        assertEquals(listOf(1012), favoriteList.bgm.map { it.id })
        assertEquals("Rainy Library", favoriteList.bgm[0].bgmAlbum!!.title)

        // Plays of a track of album 201, then one of album 101, as the player logs them.
        list.performScrollToNode(hasText("Corner Cafe") and hasContentDescription("Album cover"))
        compose.onNode(hasText("Corner Cafe") and hasContentDescription("Album cover")).performClick()
        waitForTag("music_heart_2011")
        compose.onNodeWithTag("music_album_back").performClick()
        // The album's load resumes on the main looper (viewModelScope), which a DAO read does not run.
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            runBlocking { db.musicDao().getMetadata(2011) } != null
        }
        val history = MusicHistoryRepository(db.musicDatabase(), db.musicDao(), db.musicCache())
        runBlocking {
            history.recordPlayback(2011, "s-1", 60, null)
            Thread.sleep(20)
            history.recordPlayback(1012, "s-1", 60, null)
            history.flushLogs()
        }
        compose.waitUntil(10_000) { runCatching { list.performScrollToNode(hasText("Corner Cafe 1")) }.isSuccess }
        val recentIds = runBlocking { db.musicDatabase().observeRecentTracks().first() }.map { it.trackId }
        assertEquals(listOf(1012, 2011), recentIds)
        compose.onNodeWithText("Corner Cafe 1").performClick()
        waitForListType(player, TrackListType.Recent)
        assertEquals(listOf(1012, 2011), player.currentPlayList!!.bgm.map { it.id })
        assertEquals("Corner Cafe", player.currentPlayList!!.bgm[1].bgmAlbum!!.title)
    }
}
