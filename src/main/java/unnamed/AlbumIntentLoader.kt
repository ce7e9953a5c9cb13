/*
 * What HomeActivity.handleIntent starts once it has found an album to play: the album id of a
 * push notification or a study-aide://album?id=N link (AlbumViewModel.albumIdFromIntent).
 * Onboarding's album and white noises are the home screen's pending-album effect
 * (CoroutineCaseLambda kind 13). In the scope of Home's AudioPlayerViewModel (the same instance
 * Home's screens get from the activity's store) it binds the player service and hands the BGM
 * sections to the first commit's AlbumFallbackCollector, which loads that album under its
 * section's title (an id in no section: the first section's first album; album 632 when the
 * load fails), then gives the bound service the playlist it set.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.renravo.studyaide.core.data.database.AppDatabase
import com.renravo.studyaide.feature.home.presentation.HomeActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

object AlbumIntentLoader {

    /**
     * The player view model of [activity], made by the factory Home's screen uses (kind 0 with the
     * music ResourceProvider and the playback-summary collector) under the default key, so the
     * screen's own lookup gets this same instance.
     */
    @JvmStatic
    fun playerViewModel(activity: HomeActivity): AudioPlayerViewModel {
        val app: Application = activity.application
        val database = AppDatabase.getInstance(app)
        val history = MusicHistoryRepository(database.musicDatabase(), database.musicDao(), database.musicCache())
        val factory = AudioViewModelFactory(0, app, ResourceProvider(app), PlaybackSummaryCollector(history))
        return ViewModelProvider(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras)[AudioPlayerViewModel::class.java]
    }

    /**
     * Loads the album id from a link or notification, if any (cleared once taken). An album whose
     * load is still running is cancelled by the newer one.
     */
    @JvmStatic
    fun load(activity: HomeActivity) {
        val albumViewModel = ViewModelProvider(activity)[AlbumViewModel::class.java]
        if (albumViewModel.albumIdFromIntent.value == null) return
        val player = playerViewModel(activity)
        activity.lifecycleScope.launch {
            val linkedId = albumViewModel.albumIdFromIntent.value
            if (linkedId != null) {
                albumViewModel.albumIdFromIntent.value = null
                start(player, linkedId)
            }
        }
    }

    private fun start(player: AudioPlayerViewModel, albumId: Int) {
        player.loadJob?.cancel()
        player.loadJob = player.viewModelScope.launch {
            player.awaitPlayerService()
            val before = player.currentPlayList
            try {
                SectionRepository(ApiClient.bgmApi).getSections().collect(AlbumFallbackCollector(player, albumId, false))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Offline or a server error: the player keeps what it had.
                Timber.tag(player.logTag).e(e, "Sections for album $albumId could not be loaded")
                return@launch
            }
            val playList = player.currentPlayList
            val service = player.audioService
            if (playList != null && playList !== before && service != null) {
                service.applyPlaylist(playList, null, 0)
                player.syncPlaybackState()
                player.savePlayback()
            }
        }
    }
}
