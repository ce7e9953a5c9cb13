package com.renravo.studyaide.feature.audio.favorites

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.renravo.studyaide.R
import com.renravo.studyaide.core.data.database.AppDatabase
import com.renravo.studyaide.core.data.database.entity.FavoriteTrack
import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum
import com.renravo.studyaide.feature.audio.domain.model.BgmAudio
import com.renravo.studyaide.feature.audio.domain.model.BgmTrack
import com.renravo.studyaide.feature.audio.domain.model.TrackListType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AudioPlayerViewModel
import unnamed.FavoritePlaylistBuilder
import unnamed.MusicHistoryRepository
import stubs.bgmapi.BgmApiServer
import java.nio.file.Paths

/**
 * "Play all" on the favourites: tracks whose metadata the app cached when their album was loaded
 * are hearted, read back with their metadata, and played as one Favorite playlist.
 */
@RunWith(RobolectricTestRunner::class)
class FavoritesPlayAllTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun playAllFavoritesInstallsThemAsTheFavoritePlaylist() = runBlocking {
        // The player's view model builds the BGM API client, which needs the app's API URL.
        val server = BgmApiServer.start(0, Paths.get("../stubs/bgm-api/data").toAbsolutePath().normalize())
        System.setProperty("studyaide.api_url", server.baseUrl())
        try {
            playAll()
        } finally {
            server.stop()
            System.clearProperty("studyaide.api_url")
        }
    }

    private suspend fun playAll() {
        val db = AppDatabase.getInstance(app)
        val album = BgmAlbum(
            id = 101, title = "Rainy Library", coverImage = "http://127.0.0.1/files/covers/rain.png", durationSecs = 240,
            tracks = listOf(
                BgmTrack(1011, "Rainy Library 1", listOf(BgmAudio("http://127.0.0.1/files/audio/1.wav", 64)), 120),
                BgmTrack(1012, "Rainy Library 2", listOf(BgmAudio("http://127.0.0.1/files/audio/2.wav", 64)), 120),
            ),
        )
        MusicHistoryRepository(db.musicDatabase(), db.musicDao(), db.musicCache()).cacheAlbumTracks(album, "Deep Focus")
        db.favoriteTrackDao().insert(FavoriteTrack(trackId = 1011, createdAt = 1_000))
        db.favoriteTrackDao().insert(FavoriteTrack(trackId = 1012, createdAt = 2_000))
        val favorites = db.favoriteTrackDao().observeFavoritesWithMetadata().first()

        val viewModel = AudioPlayerViewModel(app)
        FavoritePlaylistBuilder(app, favorites, viewModel, favorites[1]).invoke()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(TrackListType.Favorite, viewModel.selectedListType.value)
        val playList = viewModel.currentPlayList!!
        assertEquals(app.getString(R.string.favorite_music_title), playList.title)
        // Newest favourite first, each streaming its cached audio URL inside its album.
        assertEquals(listOf(1012, 1011), playList.bgm.map { it.id })
        assertEquals("http://127.0.0.1/files/audio/2.wav", playList.bgm[0].streamingUrl)
        assertEquals("Rainy Library", playList.bgm[0].bgmAlbum!!.title)
        assertEquals("Deep Focus", playList.bgm[0].bgmAlbum!!.sectionTitle)
    }
}
