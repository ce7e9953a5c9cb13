/*
 * The Music tab's player view (showMusicScreen's branch while a selection is set): for a picked
 * album the first commit's track list (BgmPlayerScreenContent over the album as the API returns
 * it, its tracks' metadata cached for the favourites and recent plays; each track plays the album
 * from that track, premium tracks as a preview for free users); Back or the list's back arrow
 * closes it (onDismiss). A recent or favourite pick has no list: the view closes at once and the
 * player sheet over Home's pages (PlayerScreen's now-playing bar, which opens the full player)
 * shows what plays.
 */
@file:JvmName("DividerComponent")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renravo.studyaide.R
import com.renravo.studyaide.feature.audio.domain.model.BgmTrack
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
    val favoriteIds by favoriteHolder.favoriteIds.collectAsState()
    val premium by PremiumRepository.premium.collectAsState()
    val playlist by audioPlayerViewModel.trackList.collectAsState()
    val playing by audioPlayerViewModel.isPlayingFlow.collectAsState()

    // A recent or favourite pick plays at once: the player sheet over the page shows it.
    if (selection !is AlbumSelection) {
        LaunchedEffect(selection) { onDismiss() }
        return
    }
    BackHandler(onBack = onDismiss)
    LaunchedEffect(selection) { playerUiState.openAlbum(selection.album.copy(sectionTitle = selection.sectionTitle), albumRepository) }
    val loaded by playerUiState.albumFlow.collectAsState()
    val album = loaded?.takeIf { it.id == selection.album.id } ?: selection.album.copy(sectionTitle = selection.sectionTitle)
    val tracks = album.tracks.orEmpty()
    val playAlbum = { index: Int ->
        val item = album.toPlayListItem()
        val track = item.bgm.getOrNull(index)
        if (track != null && track.isPremium && !(premium || z)) {
            audioPlayerViewModel.startPreview(track)
        } else {
            audioPlayerViewModel.playFromItem(item, index, TrackListType.Album(album.sectionTitle))
        }
    }
    Column(Modifier.fillMaxSize().testTag("music_album_tracks")) {
        IconButton(onClick = onDismiss, modifier = Modifier.testTag("music_album_back")) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.go_back))
        }
        BgmPlayerScreenContent(
            { playAlbum(0) }, { playAlbum(0) }, playAlbum, { id: Int -> favoriteHolder.toggleFavorite(id) },
            { locked: BgmTrack -> playAlbum(tracks.indexOf(locked)) }, selection, album, playlist, tracks, favoriteIds, playing, false,
        ).invoke(PaddingValues(0.dp), currentComposer, 0)
    }
}
