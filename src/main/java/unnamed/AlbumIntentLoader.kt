/*
 * What HomeActivity.handleIntent starts once it has found an album to play: the album id of a
 * push notification or a study-aide://album?id=N link (AlbumViewModel.albumIdFromIntent), or
 * onboarding's album and chosen white noises (HomeActivity.pendingAlbumId / whiteNoiseFileNames,
 * album 632 when onboarding gave none). It binds the player service through Home's
 * AudioPlayerViewModel (the same instance Home's screens get from the activity's store) and runs
 * LoadDefaultBgmTask in the view model's scope, which loads that album into the player.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.renravo.studyaide.core.data.database.AppDatabase
import com.renravo.studyaide.feature.home.presentation.HomeActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object AlbumIntentLoader {

    /** How long a load waits for the player service to be bound before it goes on without it. */
    private const val BIND_WAIT_MILLIS = 5_000L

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
     * Loads what [activity]'s last intent asked for, if anything: onboarding's pending album and
     * white noises (both cleared before loading, as the home screen's pending-album effect does, so
     * a second run finds nothing) and the album id from a link or notification (cleared once
     * taken). An album whose load is still running is cancelled by the newer one.
     */
    @JvmStatic
    fun load(activity: HomeActivity) {
        val pendingId = activity.pendingAlbumId
        val names = activity.whiteNoiseFileNames
        val albumViewModel = ViewModelProvider(activity)[AlbumViewModel::class.java]
        if (pendingId == null && names.isNullOrEmpty() && albumViewModel.albumIdFromIntent.value == null) return
        val player = playerViewModel(activity)
        activity.lifecycleScope.launch {
            if (player.audioService == null) {
                player.bindPlayerService()
                var waited = 0L
                while (player.audioService == null && waited < BIND_WAIT_MILLIS) {
                    delay(50L)
                    waited += 50L
                }
            }
            val onboardingId = activity.pendingAlbumId
            val onboardingNames = activity.whiteNoiseFileNames
            if (onboardingId != null || !onboardingNames.isNullOrEmpty()) {
                activity.pendingAlbumId = null
                activity.whiteNoiseFileNames = null
                start(player, onboardingId ?: 632, onboardingNames ?: emptyList())
            }
            val linkedId = albumViewModel.albumIdFromIntent.value
            if (linkedId != null) {
                albumViewModel.albumIdFromIntent.value = null
                start(player, linkedId, emptyList())
            }
        }
    }

    private fun start(player: AudioPlayerViewModel, albumId: Int, fileNames: List<String>) {
        player.loadJob?.cancel()
        player.loadJob = player.viewModelScope.launch(block = LoadDefaultBgmTask(albumId, player, fileNames))
    }
}
