/*
 * The Home pager's third page (screen name "MusicScreen"): the first commit's Music tab
 * (MusicScreenComposableKt.showMusicScreen, with MusicListContent and the player view
 * DividerComponent.PlayerContent), handed its view models: the sections and recent plays
 * (MusicScreenState, which is also the recent holder), the favourites (FavoriteTrackHolder), the
 * banner's state, whether the user is premium and the album repository. The player sheet over the
 * page (the now-playing bar that opens the full player) is Home's PlayerScreen's.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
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
    }
}
