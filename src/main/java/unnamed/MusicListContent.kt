/*
 * The Music tab's list and the small pieces showMusicScreen (MusicScreenComposableKt) hands it,
 * which no file of the first commit declares. The list (showMusicScreen's LazyColumn content)
 * shows, from the top: the header line (one of the ten music_header_description texts, picked
 * once per list), the subscription banner while showMusicScreen shows it (a tap opens the upgrade
 * prompt through the shared banner-visible state; its close button hides it for the session),
 * the favourites (showFavoriteMusicSection: play all, the favourite tracks, "see all"), the
 * recently played tracks with their "see all" (the recent list in the player view) and each
 * section's title over its albums, gridColumns to a row (showBgmAlbumCard). Tapping an album
 * selects it for the player view; tapping a recent track plays the recent list from it.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.renravo.studyaide.R
import com.renravo.studyaide.core.data.database.model.FavoriteTrackWithMetadata
import com.renravo.studyaide.core.data.database.model.TopTrackStats
import com.renravo.studyaide.feature.audio.domain.model.SectionItem
import com.renravo.studyaide.feature.audio.domain.model.TrackListType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MusicListContent(
    private val descriptionResId: Int,
    private val showBanner: Boolean,
    private val premiumState: State<Boolean>,
    private val bannerVisibleState: MutableState<Boolean>,
    private val audioPlayerViewModel: AudioPlayerViewModel,
    private val headerState: MusicHeaderState,
    private val openPremium: () -> Unit,
    private val playerUiValue: State<FavoriteState<TopTrackStats>>,
    private val selectionState: MutableState<AlbumHandler?>,
    private val listStateValue: State<List<FavoriteTrackWithMetadata>>,
    private val sectionsState: State<List<SectionItem>>,
    private val context: Context,
    private val gridColumns: Int,
    private val z: Boolean,
    private val bannerState: BannerState,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item(key = "header") {
            Text(stringResource(descriptionResId), style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(8.dp))
        }
        if (showBanner && !premiumState.value) {
            scope.item(key = "banner") {
                val closed by bannerState.bannerFlow.collectAsState()
                if (!closed) MusicBanner(onOpen = { bannerVisibleState.value = true }, onClose = bannerState::close)
            }
        }
        // After a favourite plays, and from "see all", the player view shows the favourites.
        val openFavorites = { selectionState.value = FavoriteListSelection }
        scope.item(key = "favorites") {
            MusicScreenComposableKt.showFavoriteMusicSection(listStateValue.value, audioPlayerViewModel, openFavorites, headerState, openFavorites, currentComposer, 0)
        }
        val recent = playerUiValue.value
        if (recent.items.isNotEmpty()) {
            val recentHeader = ComposeContent(8, recent, sectionsState, selectionState)
            scope.item(key = "recent_header") { recentHeader.invoke(this, currentComposer, 0) }
            scope.item(key = "recent") {
                LazyRow(Modifier.fillMaxWidth(), contentPadding = PaddingValues(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    items(recent.items, key = { it.trackId }) { track ->
                        @Suppress("UNCHECKED_CAST")
                        val play = RecentPlaylistInvoker(context, recent, audioPlayerViewModel, sectionsState as MutableState<Any?>, track)
                        MusicScreenComposableKt.showRecentTrackCard(Modifier, track, play, currentComposer, 0, 0)
                    }
                }
            }
        }
        for (section in sectionsState.value) {
            val title = ComposeContentLambda(section, 7)
            scope.item(key = "section_${section.id}_${section.title}") { title.invoke(this, currentComposer, 0) }
            section.albums.orEmpty().chunked(gridColumns).forEachIndexed { row, albums ->
                scope.item(key = "section_${section.id}_${section.title}_$row") {
                    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        for (album in albums) {
                            MusicScreenComposableKt.showBgmAlbumCard(Modifier.weight(1f), album, z, ActionRunner(23, album, section, selectionState), currentComposer, 0, 0)
                        }
                        // A short last row keeps the cards at the width of a full row's.
                        repeat(gridColumns - albums.size) { Column(Modifier.weight(1f)) {} }
                    }
                }
            }
        }
    }
}

/** The player view's selection after a favourite plays, or from the favourites' "see all". */
private object FavoriteListSelection : AlbumHandler() {
    override fun getType(): TrackListType = TrackListType.Favorite
}

/** The subscription banner at the top of the list: a tap opens the upgrade prompt. */
@androidx.compose.runtime.Composable
private fun MusicBanner(onOpen: () -> Unit, onClose: () -> Unit) {
    Card(Modifier.fillMaxWidth().padding(8.dp).clickable(onClick = onOpen)) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(stringResource(R.string.activity_setting_title_upgrade), fontWeight = FontWeight.SemiBold)
                Text(stringResource(R.string.subscription_benefit_music_desc), style = MaterialTheme.typography.bodySmall)
            }
            TextButton(onClick = onClose) { Text(stringResource(R.string.btn_close)) }
        }
    }
}

/**
 * The favourites row's scroll link to the list (showFavoriteMusicSection's nestedScroll): the
 * row scrolls on its own and hands nothing to the list.
 */
class MusicHeaderState : NestedScrollConnection

/** Whether the user closed the Music tab's subscription banner in this session. */
class BannerState {
    private val closed = MutableStateFlow(false)

    @JvmField
    val bannerFlow: StateFlow<Boolean> = closed.asStateFlow()

    fun close() {
        closed.value = true
    }
}

/**
 * The favourites row's content (showFavoriteMusicSection's LazyRow, kind 9): play all (or the
 * empty hint while there are none), then each favourite; each plays the favourites from its
 * track, then runs onTrackClick.
 */
class FavoriteMusicClickHandler(
    private val tracks: List<FavoriteTrackWithMetadata>,
    private val context: Context,
    private val audioPlayerViewModel: AudioPlayerViewModel,
    private val onTrackClick: () -> Unit,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        if (tracks.isEmpty()) {
            val emptyState = ComposeSwitchLambda(5)
            scope.item { emptyState.invoke(this, currentComposer, 0) }
            return
        }
        scope.item {
            val playAll = { FavoritePlaylistBuilder(context, tracks, audioPlayerViewModel, tracks.first()).invoke(); onTrackClick() }
            MusicScreenComposableKt.showPlayAllRow(playAll, currentComposer, 0)
        }
        scope.items(tracks, key = { it.trackId }) { track ->
            val play = { FavoritePlaylistBuilder(context, tracks, audioPlayerViewModel, track).invoke(); onTrackClick() }
            MusicScreenComposableKt.showFavoriteTrackCard(track, play, currentComposer, 0)
        }
    }
}

/**
 * showMusicScreen's effect on the album index (kind 1): while an index is pending and the sections
 * are there, the album at that position (counted across the sections) is selected for the player
 * view and the index is cleared.
 */
class LaunchedEffectLambda(
    private val musicState: MusicScreenState,
    private val indexState: State<Int?>,
    private val sectionsState: State<List<SectionItem>>,
    private val selectionState: MutableState<AlbumHandler?>,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val index = indexState.value ?: return Unit
        val picks = sectionsState.value.flatMap { section -> section.albums.orEmpty().map { AlbumSelection(it, section.title) } }
        val pick = picks.getOrNull(index) ?: return Unit
        selectionState.value = pick
        musicState.indexFlow.value = null
        return Unit
    }
}

/**
 * showMusicScreen's first effect (kind 4): once the tab shows, the player's native ad (PLAYER_MAIN)
 * starts loading unless the user is ad-free, so that it is there when an album opens.
 */
class HomeBackgroundAction(
    private val context: Context,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        if (!PremiumRepository.premium.value) AdManager.loadNativeForPlacement(context, AdPlacement.PLAYER_MAIN, 0)
        return Unit
    }
}

/** The default of showMusicScreen's onAdFlowTrigger (kind 5): nothing to do. */
class ConfigValue(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}

/** The default of showMusicScreen's onOpenPremiumRequested (kind 3): nothing to do. */
class CallbackHolder(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
