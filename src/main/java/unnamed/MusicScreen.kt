/*
 * The Home pager's third page (screen name "MusicScreen"): the first commit's Music tab
 * (MusicScreenComposableKt.showMusicScreen, with MusicListContent and the player view
 * DividerComponent.PlayerContent), handed its view models: the sections and recent plays
 * (MusicScreenState, which is also the recent holder), the favourites (FavoriteTrackHolder), the
 * banner's state, whether the user is premium and the album repository. Over it the player sheet
 * (PlayerSheet: the first commit's now-playing bar and full player, as PlayerScreen builds them),
 * which stands here until the first commit's PlayerScreen, which holds it, is in the build.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun MusicScreen(
    audioPlayerViewModel: AudioPlayerViewModel,
    pomodoroViewModel: PomodoroViewModel,
    musicState: MusicScreenState = viewModel(),
    favoriteHolder: FavoriteTrackHolder = viewModel(),
) {
    val premium by PremiumRepository.premium.collectAsState()
    val bannerState = remember { BannerState() }
    val albumRepository = remember { AlbumRepository2(ApiClient.bgmApi) }
    Box(Modifier.fillMaxSize().testTag("music_screen")) {
        MusicScreenComposableKt.showMusicScreen(
            musicState, audioPlayerViewModel, favoriteHolder, musicState, pomodoroViewModel, bannerState, premium, albumRepository,
            {}, null, null, currentComposer, 0, 0, 1024,
        )
        PlayerSheet(audioPlayerViewModel, favoriteHolder)
    }
}

/**
 * The player sheet under the page (TrackListComposables.TrackListScreen: the now-playing bar, which
 * opens the full player) with the white-noise choice its chips open and the sleep-timer sheet its
 * menu opens, built as PlayerScreen builds them for Home.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
internal fun PlayerSheet(player: AudioPlayerViewModel, favoriteHolder: FavoriteTrackHolder) {
    val title by player.titleQuery.collectAsState()
    val tracks by player.trackList.collectAsState()
    val previewing by player.isPreviewingFlow.collectAsState()
    val track by player.currentTrack.collectAsState()
    val listType by player.selectedListType.collectAsState()
    val premiumPreviewing by player.isPremiumPreviewingFlow.collectAsState()
    val playing by player.isPlayingFlow.collectAsState()
    val elapsed by player.elapsedFlow.collectAsState()
    val fade by player.fadeValueFlow.collectAsState()
    val progress by player.progressStateFlow.collectAsState()
    val favoriteIds by favoriteHolder.favoriteIds.collectAsState()
    val uiState = remember(title, tracks, previewing, track, listType, premiumPreviewing, playing, elapsed) {
        RotationTarget(title, tracks, previewing, track, listType, premiumPreviewing, playing, elapsed)
    }
    val playerUiState = remember(player) { PlayerUiState(player) }
    val sheetVisible = remember { mutableStateOf(false) }
    val whiteNoiseVisible = remember { mutableStateOf(false) }
    val remaining = player.remainingSeconds.collectAsState()
    TrackListComposables.TrackListScreen(
        uiState, { if (playing) player.pause() else player.play() }, ViewModelLambda(player, 2), ViewModelLambda(player, 3), null,
        fade, progress, (track?.id ?: -1) in favoriteIds, StateDispatcher(29, uiState, favoriteHolder), { whiteNoiseVisible.value = true }, { sheetVisible.value = true },
        ViewModelLambda(player, 4), ViewModelLambda(player, 1), playerUiState, Modifier.fillMaxSize(),
        currentComposer, 0,
    )
    TopBars.show(player, whiteNoiseVisible.value) { whiteNoiseVisible.value = false }
    if (sheetVisible.value) {
        ModalBottomSheet(onDismissRequest = { sheetVisible.value = false }) {
            SheetContentLambda(remaining.value > 0, player, null, remaining, player.isPlayingFlow.collectAsState(), sheetVisible)
                .invoke(this, currentComposer, 0)
        }
    }
}
