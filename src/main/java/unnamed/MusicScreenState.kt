/*
 * The Music tab's state (Home pager page 2; showMusicScreen's musicState, and its recent holder):
 * the album sections of the BGM API with loading and error flags (loaded by BackgroundTaskCoroutine
 * kind 22 and published as ViewActionEmitter case 7 does: the sections, then loading off), the
 * index of an album waiting to open, the album the player view opened, and the recently played
 * tracks from the play logs, newest first, as one FavoriteState (uiFlow). The sections load when
 * the tab first shows; they come through SectionRepository over ApiClient's BgmApi, so once
 * fetched they are served from its process cache; a failed fetch sets the error message. An opened album is fetched in full through AlbumRepository2 and its tracks' metadata
 * cached once, so that favourites and recent plays of its tracks can show their titles and covers.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.renravo.studyaide.core.data.database.AppDatabase
import com.renravo.studyaide.core.data.database.model.TopTrackStats
import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum
import com.renravo.studyaide.feature.audio.domain.model.SectionItem
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

class MusicScreenState(application: Application) : AndroidViewModel(application) {

    private val database = AppDatabase.getInstance(application)
    private val history = MusicHistoryRepository(database.musicDatabase(), database.musicDao(), database.musicCache())

    @JvmField
    val sections = MutableStateFlow<List<SectionItem>>(emptyList())

    @JvmField
    val sectionsFlow: StateFlow<List<SectionItem>> = sections.asStateFlow()

    @JvmField
    val loading = MutableStateFlow(false)

    @JvmField
    val loadingFlow: StateFlow<Boolean> = loading.asStateFlow()

    @JvmField
    val errorState = MutableStateFlow<String?>(null)

    @JvmField
    val errorFlow: StateFlow<String?> = errorState.asStateFlow()

    /** The BGM API's sections, cached for the process. */
    val repository = SectionRepository(ApiClient.bgmApi)

    /** The position (across the sections) of an album to open once the sections are there. */
    @JvmField
    val indexFlow = MutableStateFlow<Int?>(null)

    private val _album = MutableStateFlow<BgmAlbum?>(null)

    /** The album whose track list is open, or null for the sections. */
    val albumFlow: StateFlow<BgmAlbum?> = _album.asStateFlow()

    /** The recently played tracks, newest first. */
    @JvmField
    val uiFlow: StateFlow<FavoriteState<TopTrackStats>> = database.musicDatabase().observeRecentTracks()
        .map { FavoriteState(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, FavoriteState(emptyList()))

    init {
        loadSections()
    }

    /** Albums whose tracks' metadata this screen's database has been given already. */
    private val cachedAlbums: MutableSet<Int> = Collections.newSetFromMap(ConcurrentHashMap())

    /** Fetches the sections (BackgroundTaskCoroutine kind 22). */
    fun loadSections() {
        viewModelScope.launch(block = BackgroundTaskCoroutine(this, null, 22) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Opens the album's track list at once with what the section holds, then replaces it with
     * the album as the API returns it and caches its tracks' metadata.
     */
    fun openAlbum(album: BgmAlbum, repository: AlbumRepository2) {
        _album.value = album
        viewModelScope.launch {
            try {
                val full = repository.loadAlbum(album.id).firstOrNull() ?: return@launch
                val loaded = full.copy(sectionTitle = album.sectionTitle)
                if (_album.value?.id == album.id) _album.value = loaded
                if (album.id !in cachedAlbums) {
                    history.cacheAlbumTracks(loaded, album.sectionTitle)
                    cachedAlbums.add(album.id)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The section's copy of the album stays shown.
                Timber.tag("MusicScreen").w(e, "album %d could not be loaded", album.id)
            }
        }
    }
}
