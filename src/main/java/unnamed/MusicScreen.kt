/*
 * The Home pager's third page (screen name "MusicScreen"): the first commit's Music tab
 * (MusicScreenComposableKt.showMusicScreen, with MusicListContent and the player view
 * DividerComponent.PlayerContent), handed its view models: the sections and recent plays
 * (MusicScreenState, which is also the recent holder), the favourites (FavoriteTrackHolder), the
 * banner's state, whether the user is premium and the album repository. Below it, what no first
 * commit file holds: the premium badge on a premium album's cover, and, until the first commit's
 * track list and player come in, the album's track list and the now-playing bar of the player view.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.renravo.studyaide.R
import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum

/** The placeholder colour behind a cover while it loads (and when it cannot). */
private val COVER_PLACEHOLDER = Color(0xFF3F51B5)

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

/** The badge over a premium album's cover. */
@Composable
fun PremiumBadge(modifier: Modifier = Modifier) {
    Row(
        modifier
            .testTag("music_premium")
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.primary)
            .padding(horizontal = 6.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.Filled.Lock, contentDescription = null, tint = MaterialTheme.colorScheme.onPrimary, modifier = Modifier.size(12.dp))
        Text("Premium", color = MaterialTheme.colorScheme.onPrimary, style = MaterialTheme.typography.labelSmall)
    }
}

/** The bar under the page while a track is loaded: a tap opens the full player. */
@Composable
internal fun NowPlayingBar(title: String, playing: Boolean, onOpen: () -> Unit, onPlayPause: () -> Unit) {
    Card(Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable(onClick = onOpen).testTag("music_now_playing")) {
        Row(Modifier.padding(horizontal = 12.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(title, modifier = Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
            IconButton(onClick = onPlayPause, modifier = Modifier.testTag("music_now_playing_toggle")) {
                Icon(if (playing) Icons.Filled.Pause else Icons.Filled.PlayArrow, contentDescription = if (playing) "Pause" else "Play")
            }
        }
    }
}

/** The opened album: its cover and title, "play all", and its tracks with their hearts. */
@Composable
internal fun AlbumTrackList(
    album: BgmAlbum,
    premium: Boolean,
    favoriteIds: Set<Int>,
    onBack: () -> Unit,
    onToggleFavorite: (Int) -> Unit,
    onPlay: (Int) -> Unit,
) {
    val tracks = album.tracks.orEmpty()
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 8.dp).testTag("music_album_tracks")) {
        item {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack, modifier = Modifier.testTag("music_album_back")) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.go_back))
                }
                Text(album.title, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.SemiBold)
            }
        }
        item {
            Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.size(120.dp).clip(RoundedCornerShape(16.dp)).background(COVER_PLACEHOLDER)) {
                    AsyncImage(
                        model = ImageUrlResizer.resize(500, album.coverImage),
                        contentDescription = "Album cover",
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
                Column(Modifier.padding(start = 12.dp)) {
                    if (album.sectionTitle.isNotEmpty()) Text(album.sectionTitle, style = MaterialTheme.typography.bodySmall)
                    TextButton(onClick = { onPlay(0) }, enabled = tracks.isNotEmpty(), modifier = Modifier.testTag("music_album_play_all")) {
                        Text(stringResource(R.string.favorite_music_play_all))
                    }
                }
            }
        }
        itemsIndexed(tracks, key = { _, track -> track.id }) { index, track ->
            val favorite = track.id in favoriteIds
            Row(
                Modifier.fillMaxWidth().clickable { onPlay(index) }.padding(vertical = 4.dp).testTag("music_track_${track.id}"),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("${index + 1}", modifier = Modifier.width(32.dp).padding(start = 8.dp), style = MaterialTheme.typography.bodySmall)
                Column(Modifier.weight(1f)) {
                    Text(track.title, style = MaterialTheme.typography.bodyLarge, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Text("%d:%02d".format(track.timeSecs / 60, track.timeSecs % 60), style = MaterialTheme.typography.bodySmall)
                }
                if (track.isPremium && !premium) {
                    Icon(Icons.Filled.Lock, contentDescription = null, modifier = Modifier.size(16.dp).testTag("music_track_lock_${track.id}"))
                }
                IconButton(onClick = { onToggleFavorite(track.id) }, modifier = Modifier.testTag("music_heart_${track.id}")) {
                    Icon(
                        if (favorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                        contentDescription = null,
                        tint = if (favorite) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
        }
    }
}
