/*
 * The favourites' view model (as StudyTimerLambda case 2 names it: `repository.dao` and
 * `favoriteIds`): it keeps the ids of the hearted tracks and the favourites with their metadata
 * as state, newest first, and toggles a track's heart from the current snapshot of the ids: an id
 * that is present is deleted, an absent one inserted.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.renravo.studyaide.core.data.database.AppDatabase
import com.renravo.studyaide.core.data.database.model.FavoriteTrackWithMetadata
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

class FavoriteTrackHolder(application: Application) : AndroidViewModel(application) {

    @JvmField
    val repository = FavoriteTrackStore(AppDatabase.getInstance(application).favoriteTrackDao())

    @JvmField
    val favoriteIds: StateFlow<Set<Int>> = repository.favoriteIds()
        .map { it.toSet() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptySet())

    @JvmField
    val favorites: StateFlow<List<FavoriteTrackWithMetadata>> = repository.favorites()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Toggles the track's heart; a failed write is logged and leaves the favourites as they were. */
    fun toggleFavorite(trackId: Int): Job = viewModelScope.launch {
        try {
            repository.toggle(trackId, favoriteIds.value.contains(trackId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.tag("FavoriteTrackHolder").w(e, "favourite toggle failed for %d", trackId)
        }
    }
}
