/*
 * The restart blocks of the Music tab's composables (MusicScreenComposableKt): each holds the
 * arguments and change flags its composable was called with and, when Compose recomposes that
 * scope, calls the composable again with them (the changed flags with the force bit).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.renravo.studyaide.core.data.database.model.FavoriteTrackWithMetadata
import com.renravo.studyaide.core.data.database.model.TopTrackStats
import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum

/** showBgmAlbumCard's restart block. */
class AlbumCardUpdater(
    private val modifier: Modifier,
    private val album: BgmAlbum,
    private val z: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Recomposes the album card with the arguments it was first called with and ignores the force
     * value Compose passes in. Setting bit 1 on changed before updateChangedFlags turns, for
     * example, 0b0110 into 0b0111, so the call is always treated as forced. The defaults mask is
     * passed unchanged, so parameters that took their default in the first call still take it.
     */
    override fun invoke(composer: Composer, force: Int) =
        MusicScreenComposableKt.showBgmAlbumCard(modifier, album, z, onClick, composer, updateChangedFlags(changed or 1), defaults)
}

/** showFavoriteEmptyState's restart block (kind 28). */
class NodeSetterKey(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * The empty-state composable has no arguments, so the forced changed word is all it needs to
     * redraw.
     */
    override fun invoke(composer: Composer, force: Int) =
        MusicScreenComposableKt.showFavoriteEmptyState(composer, updateChangedFlags(changed or 1))
}

/** showFavoriteTrackCard's restart block (kind 8). */
class FavoriteTrackUpdater(
    private val changed: Int,
    private val kind: Int,
    private val track: FavoriteTrackWithMetadata,
    private val onTrackClick: () -> Unit,
) : (Composer, Int) -> Unit {
    /**
     * Calls the favourite card again with the same track and click callback. The callback is kept
     * from the first call, so a restarted card still plays the same favourites list.
     */
    override fun invoke(composer: Composer, force: Int) =
        MusicScreenComposableKt.showFavoriteTrackCard(track, onTrackClick, composer, updateChangedFlags(changed or 1))
}

/** showPlayAllRow's restart block. */
class PlayAllRowUpdater(private val changed: Int, private val onClick: () -> Unit) : (Composer, Int) -> Unit {
    /**
     * Only the play-all callback is kept, so recomposing never rebuilds the favourites playlist
     * and only redraws the row.
     */
    override fun invoke(composer: Composer, force: Int) =
        MusicScreenComposableKt.showPlayAllRow(onClick, composer, updateChangedFlags(changed or 1))
}

/** showRecentTrackCard's restart block. */
class RecentTrackUpdater(
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
    private val modifier: Modifier,
    private val track: TopTrackStats,
    private val onTrackClick: () -> Unit,
) : (Composer, Int) -> Unit {
    /**
     * Passes the modifier, the track and the defaults mask back in the order showRecentTrackCard
     * declares them. Bit 1 is forced on the first changed word only.
     */
    override fun invoke(composer: Composer, force: Int) =
        MusicScreenComposableKt.showRecentTrackCard(modifier, track, onTrackClick, composer, updateChangedFlags(changed or 1), defaults)
}

/** showMusicScreen's restart block (kind 0 after the player view, 1 after the list). */
class MusicScreenUpdater(
    private val musicState: MusicScreenState,
    private val audioPlayerViewModel: AudioPlayerViewModel,
    private val listState: FavoriteTrackHolder,
    private val playerUiState: MusicScreenState,
    private val pomodoroViewModel: PomodoroViewModel,
    private val bannerState: BannerState,
    private val z: Boolean,
    private val albumRepository: AlbumRepository2,
    private val onBack: () -> Unit,
    private val onAdFlowTrigger: (Any?) -> Unit,
    private val onOpenPremiumRequested: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * showMusicScreen takes two changed words. Only changed gets the force bit (changed or 1),
     * while changed1 goes through updateChangedFlags unchanged. The defaults mask is passed
     * unchanged, so onBack and the other callbacks that took their defaults keep them.
     */
    override fun invoke(composer: Composer, force: Int) =
        MusicScreenComposableKt.showMusicScreen(
            musicState, audioPlayerViewModel, listState, playerUiState, pomodoroViewModel, bannerState, z, albumRepository,
            onBack, onAdFlowTrigger, onOpenPremiumRequested, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults,
        )
}
