/*
 * The collector AlbumFallbackCollector hands the chosen album's load to (kind 2, the only kind a
 * file builds): the album, under the title of the section it was picked from, becomes the player's
 * playlist and current track the way ViewActionEmitter kind 1 hands on the default album, and
 * [loaded] records that it did, so no fallback follows. An album without tracks changes nothing.
 */
package unnamed

import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class AlbumResultCollector(
    /** Which of the merged album collectors this is; the first commit builds kind 2 only. */
    @JvmField val kind: Int,
    private val sectionTitle: String,
    private val viewModel: AudioPlayerViewModel,
    private val loaded: Ref.BooleanRef,
) : FlowCollector<BgmAlbum?> {
    override suspend fun emit(value: BgmAlbum?) {
        if (value == null || value.tracks.isNullOrEmpty()) return
        val item = value.copy(sectionTitle = sectionTitle).toPlayListItem()
        viewModel.defaultPlayList = item
        viewModel.currentPlayList = item
        item.bgm.firstOrNull()?.let { track ->
            viewModel._currentTrack.value = track
            viewModel._titleQuery.value = track.title
            viewModel._searchTerm.value = track.bgmAlbum?.coverImage ?: ""
        }
        if (!viewModel.isServiceConnected.value) {
            viewModel.selectPlayList(item)
        }
        loaded.element = true
    }
}
