/*
 * Refreshes the playlist of one album through AudioPlayerService.refreshPlaylist when a streaming
 * link has expired, and hands the result on to the waiting callback on the main thread, where the
 * players live. A failed refresh is logged and passed on as null.
 */
package unnamed

import com.renravo.studyaide.feature.audio.domain.model.PlayListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RefreshPlaylistTask(
    private val checker: SecureUrlChecker,
    private val albumId: Int,
    private val callback: (PlayListItem?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The first commit's refresh callback (MultiBlockLambda kind 28) logs a failed refresh and
        // hands the result on, here to the waiting callback on the main thread.
        val onMain: (PlayListItem?) -> Unit = { response -> scope.launch(Dispatchers.Main) { callback(response) } }
        @Suppress("UNCHECKED_CAST")
        checker.service.refreshPlaylist(albumId, MultiBlockLambda(28, checker, onMain) as (PlayListItem?) -> Unit)
    }
}
