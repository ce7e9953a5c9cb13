/*
 * The Music tab's player view (showMusicScreen's branch while a selection is set): for a picked
 * album its track list (the album as the API returns it, its tracks' metadata cached for the
 * favourites and recent plays; each track plays the album from that track, premium tracks as a
 * preview for free users) with the now-playing bar, and over it the full player; for the recent
 * list or the favourites the full player of what plays. Back (or the list's back arrow) closes
 * the full player first, then the view (onDismiss). The track list and the full player are
 * written anew (MusicScreen.kt's AlbumTrackList, FullPlayer.kt) until the first commit's
 * TrackListComposables and PlayerScreen come in.
 */
@file:JvmName("DividerComponent")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renravo.studyaide.feature.audio.domain.model.TrackListType

@Composable
fun PlayerContent(
    selection: AlbumHandler,
    audioPlayerViewModel: AudioPlayerViewModel,
    playerUiState: MusicScreenState,
    pomodoroViewModel: PomodoroViewModel,
    z: Boolean,
    albumRepository: AlbumRepository2,
    onDismiss: () -> Unit,
    openPremium: () -> Unit,
) {
    val favoriteHolder: FavoriteTrackHolder = viewModel()
    val sleepTimer: SleepTimerController = viewModel(factory = AudioViewModelFactory(2, null, null, null))
    val favoriteIds by favoriteHolder.favoriteIds.collectAsState()
    val premium by PremiumRepository.premium.collectAsState()
    val nowPlaying by audioPlayerViewModel.currentTrack.collectAsState()
    val playing by audioPlayerViewModel.isPlayingFlow.collectAsState()
    var playerOpen by remember(selection) { mutableStateOf(selection !is AlbumSelection) }

    if (playerOpen) {
        BackHandler { if (selection is AlbumSelection) playerOpen = false else onDismiss() }
        FullPlayer(
            audioPlayerViewModel, sleepTimer, onCollapse = { if (selection is AlbumSelection) playerOpen = false else onDismiss() },
            favoriteIds = favoriteIds, onToggleFavorite = { favoriteHolder.toggleFavorite(it) },
        )
        return
    }
    if (selection !is AlbumSelection) return
    LaunchedEffect(selection) { playerUiState.openAlbum(selection.album.copy(sectionTitle = selection.sectionTitle), albumRepository) }
    val loaded by playerUiState.albumFlow.collectAsState()
    val album = loaded?.takeIf { it.id == selection.album.id } ?: selection.album.copy(sectionTitle = selection.sectionTitle)
    Column(Modifier.fillMaxSize()) {
        Box(Modifier.fillMaxWidth().weight(1f)) {
            AlbumTrackList(
                album = album,
                premium = premium || z,
                favoriteIds = favoriteIds,
                onBack = onDismiss,
                onToggleFavorite = { favoriteHolder.toggleFavorite(it) },
                onPlay = { index ->
                    val item = album.toPlayListItem()
                    val track = item.bgm.getOrNull(index)
                    if (track != null && track.isPremium && !(premium || z)) {
                        audioPlayerViewModel.startPreview(track)
                    } else {
                        audioPlayerViewModel.playFromItem(item, index, TrackListType.Album(album.sectionTitle))
                    }
                    playerOpen = true
                },
            )
        }
        val track = nowPlaying
        if (track != null) {
            NowPlayingBar(
                title = track.title,
                playing = playing,
                onOpen = { playerOpen = true },
                onPlayPause = { if (playing) audioPlayerViewModel.pause() else audioPlayerViewModel.play() },
            )
        }
    }
}
