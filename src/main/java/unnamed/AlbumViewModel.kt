/*
 * Holds the album id that reached HomeActivity through its intent (the "album_id" extra of a push
 * notification or the study-aide://album?id=N link) until the screen that plays it takes it.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class AlbumViewModel : ViewModel() {
    @JvmField
    val albumIdFromIntent = MutableStateFlow<Int?>(null)
}
