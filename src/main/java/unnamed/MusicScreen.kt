/*
 * The Home pager's third page (screen name "MusicScreen"): the BGM albums. Under a header line it
 * shows the favourite tracks (with "play all", or a hint while there are none), the recently
 * played tracks, and each section of the BGM API with its album cards, a premium badge on the
 * premium albums; a subscription banner (Remote Config sub_banner_enable_music_screen, on when
 * empty) shows to free users while premium content exists. A spinner shows while the first
 * sections load, the error line when they cannot be loaded and none are cached, and the empty
 * message when the API has none. Tapping a free album (or any album for a premium user) opens its
 * track list in place of the sections (back returns): each track plays the album from that track,
 * and its heart toggles the favourite. Tapping a premium album as a free user shows the premium
 * snackbar, whose action opens the upgrade prompt. Favourites play through FavoritePlaylistBuilder,
 * recent tracks through RecentPlaylistInvoker. Tapping a track of the album also opens the full
 * player (FullPlayer, with its sleep-timer sheet; back or its collapse button returns); while a
 * track is loaded, a now-playing bar at the bottom of the page (title, play/pause) opens it again.
 * The first commit's own Music screen (MusicScreenComposableKt.showMusicScreen, with its list
 * content and player branch) is in decompiled Compose form and stays out; this page is written
 * anew from its description, its members and the string resources it names.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.renravo.studyaide.R
import com.renravo.studyaide.core.data.database.model.FavoriteTrackWithMetadata
import com.renravo.studyaide.core.data.database.model.TopTrackStats
import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum
import com.renravo.studyaide.feature.audio.domain.model.BgmTrack
import com.renravo.studyaide.feature.audio.domain.model.SectionItem
import com.renravo.studyaide.feature.audio.domain.model.TrackListType
import kotlinx.coroutines.launch

private val HEADER_DESCRIPTIONS = listOf(
    R.string.music_header_description_1, R.string.music_header_description_2,
    R.string.music_header_description_3, R.string.music_header_description_4,
    R.string.music_header_description_5, R.string.music_header_description_6,
    R.string.music_header_description_7, R.string.music_header_description_8,
    R.string.music_header_description_9, R.string.music_header_description_10,
)

/** The placeholder colour behind a cover while it loads (and when it cannot). */
private val COVER_PLACEHOLDER = Color(0xFF3F51B5)

/** True when an album is premium or holds a premium track. */
fun hasPremiumContent(sections: List<SectionItem>): Boolean =
    sections.any { section -> section.albums.any { album -> album.isPremium || album.tracks.orEmpty().any { it.isPremium } } }

/** Whether the subscription banner may show: Remote Config's flag, on when it is not set. */
private fun musicBannerEnabled(): Boolean {
    val value = RemoteConfigManager.getString("sub_banner_enable_music_screen")
    return value.isEmpty() || value.equals("true", ignoreCase = true) || value == "1"
}

@Composable
fun MusicScreen(
    audioPlayerViewModel: AudioPlayerViewModel,
    snackbarHostState: SnackbarHostState,
    musicState: MusicScreenState = viewModel(),
    favoriteHolder: FavoriteTrackHolder = viewModel(),
    sleepTimer: SleepTimerController = viewModel(factory = AudioViewModelFactory(2, null, null, null)),
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val sections by musicState.sectionsFlow.collectAsState()
    val loading by musicState.loadingFlow.collectAsState()
    val error by musicState.errorFlow.collectAsState()
    val album by musicState.albumFlow.collectAsState()
    val recent by musicState.recentFlow.collectAsState()
    val favorites by favoriteHolder.favorites.collectAsState()
    val favoriteIds by favoriteHolder.favoriteIds.collectAsState()
    val premium by PremiumRepository.premium.collectAsState()
    var upgradeVisible by remember { mutableStateOf(false) }
    var bannerDismissed by remember { mutableStateOf(false) }
    val headerText = remember { HEADER_DESCRIPTIONS.random() }

    LaunchedEffect(musicState) { musicState.loadSections() }

    fun onAlbumClick(tapped: BgmAlbum) {
        if (tapped.isPremium && !premium) {
            scope.launch {
                val result = snackbarHostState.showSnackbar(
                    message = context.getString(R.string.bgm_premium_snackbar_message),
                    actionLabel = context.getString(R.string.bgm_premium_snackbar_action),
                    duration = SnackbarDuration.Short,
                )
                if (result == SnackbarResult.ActionPerformed) upgradeVisible = true
            }
        } else {
            musicState.openAlbum(tapped)
        }
    }

    UpgradePrompt.show(upgradeVisible, { upgradeVisible = false }, "music")

    @Composable
    fun NowPlaying() {
        PlayerSheet(audioPlayerViewModel, favoriteHolder)
    }

    val openAlbum = album
    if (openAlbum != null) {
        BackHandler { musicState.closeAlbum() }
        Box(Modifier.fillMaxSize()) {
        Box(Modifier.fillMaxSize()) {
        val playOpenAlbum = { index: Int ->
            val item = openAlbum.toPlayListItem()
            val track = item.bgm.getOrNull(index)
            if (track != null && track.isPremium && !premium) {
                audioPlayerViewModel.startPreview(track)
            } else {
                audioPlayerViewModel.playFromItem(item, index, TrackListType.Album(openAlbum.sectionTitle))
            }
        }
        val playlist by audioPlayerViewModel.trackList.collectAsState()
        val playing by audioPlayerViewModel.isPlayingFlow.collectAsState()
        Column(Modifier.fillMaxSize().testTag("music_album_tracks")) {
            IconButton(onClick = { musicState.closeAlbum() }, modifier = Modifier.testTag("music_album_back")) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.go_back))
            }
            val tracks = openAlbum.tracks.orEmpty()
            BgmPlayerScreenContent(
                { playOpenAlbum(0) }, { playOpenAlbum(0) }, playOpenAlbum, { id: Int -> favoriteHolder.toggleFavorite(id) },
                { locked: BgmTrack -> playOpenAlbum(tracks.indexOf(locked)) }, AlbumSelection(openAlbum, openAlbum.sectionTitle),
                openAlbum, playlist, tracks, favoriteIds, playing, false,
            ).invoke(PaddingValues(0.dp), currentComposer, 0)
        }
        }
        NowPlaying()
        }
        return
    }

    val showBanner = !premium && !bannerDismissed && hasPremiumContent(sections) && musicBannerEnabled()
    Box(Modifier.fillMaxSize()) {
    Column(Modifier.fillMaxSize().padding(horizontal = 8.dp).testTag("music_screen")) {
        when {
            loading -> Box(Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(Modifier.testTag("music_loading"))
            }
            error != null && sections.isEmpty() -> Box(Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        stringResource(R.string.error_occurred, error ?: ""),
                        modifier = Modifier.padding(8.dp).testTag("music_error"),
                        color = MaterialTheme.colorScheme.error,
                    )
                    TextButton(onClick = { musicState.loadSections() }) { Text(stringResource(R.string.music_retry)) }
                }
            }
            sections.isEmpty() -> Box(Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.music_empty_message), modifier = Modifier.padding(8.dp))
            }
            else -> LazyColumn(Modifier.fillMaxWidth().weight(1f).testTag("music_list")) {
                item {
                    Text(
                        stringResource(headerText),
                        style = MaterialTheme.typography.titleMedium,
                        modifier = Modifier.padding(8.dp),
                    )
                }
                if (showBanner) {
                    item {
                        Card(
                            Modifier.fillMaxWidth().padding(8.dp).clickable { upgradeVisible = true }.testTag("music_banner"),
                        ) {
                            Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                                Column(Modifier.weight(1f)) {
                                    Text(stringResource(R.string.activity_setting_title_upgrade), fontWeight = FontWeight.SemiBold)
                                    Text(stringResource(R.string.subscription_benefit_music_desc), style = MaterialTheme.typography.bodySmall)
                                }
                                TextButton(onClick = { bannerDismissed = true }) { Text(stringResource(R.string.btn_close)) }
                            }
                        }
                    }
                }
                item {
                    FavoriteSection(
                        favorites = favorites,
                        onPlayAll = {
                            if (favorites.isNotEmpty()) {
                                FavoritePlaylistBuilder(context, favorites, audioPlayerViewModel, favorites.first()).invoke()
                            }
                        },
                        onTrackClick = { FavoritePlaylistBuilder(context, favorites, audioPlayerViewModel, it).invoke() },
                    )
                }
                if (recent.isNotEmpty()) {
                    item {
                        RecentSection(recent) { tapped ->
                            RecentPlaylistInvoker(context, FavoriteState(recent), audioPlayerViewModel, mutableStateOf(sections), tapped).invoke()
                        }
                    }
                }
                items(sections, key = { "section_${it.id}_${it.title}" }) { section ->
                    AlbumSection(section, ::onAlbumClick)
                }
            }
        }
    }
        NowPlaying()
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

@Composable
private fun SectionTitle(title: String, modifier: Modifier = Modifier) {
    Text(
        title,
        style = MaterialTheme.typography.titleLarge,
        fontWeight = FontWeight.SemiBold,
        modifier = modifier.padding(start = 8.dp, top = 16.dp, bottom = 8.dp),
    )
}

@Composable
private fun AlbumSection(section: SectionItem, onAlbumClick: (BgmAlbum) -> Unit) {
    Column(Modifier.fillMaxWidth().testTag("music_section_${section.id}")) {
        SectionTitle(section.title)
        LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp), contentPadding = PaddingValues(horizontal = 8.dp)) {
            items(section.albums, key = { it.id }) { album -> AlbumCard(album) { onAlbumClick(album) } }
        }
    }
}

@Composable
private fun AlbumCard(album: BgmAlbum, onClick: () -> Unit) {
    Column(Modifier.width(140.dp).clickable(onClick = onClick).testTag("music_album_${album.id}")) {
        Box(Modifier.size(140.dp).clip(RoundedCornerShape(16.dp)).background(COVER_PLACEHOLDER)) {
            AsyncImage(
                model = ImageUrlResizer.resize(500, album.coverImage),
                contentDescription = "Album cover",
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize(),
            )
            if (album.isPremium) {
                PremiumBadge(Modifier.align(Alignment.TopEnd).padding(8.dp).testTag("music_premium_${album.id}"))
            }
        }
        Text(
            album.title,
            style = MaterialTheme.typography.bodyMedium,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(top = 8.dp),
        )
    }
}

@Composable
private fun PremiumBadge(modifier: Modifier = Modifier) {
    Row(
        modifier
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.primary)
            .padding(horizontal = 6.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.Filled.Lock, contentDescription = null, tint = MaterialTheme.colorScheme.onPrimary, modifier = Modifier.size(12.dp))
        Text("Premium", color = MaterialTheme.colorScheme.onPrimary, style = MaterialTheme.typography.labelSmall)
    }
}

@Composable
private fun FavoriteSection(
    favorites: List<FavoriteTrackWithMetadata>,
    onPlayAll: () -> Unit,
    onTrackClick: (FavoriteTrackWithMetadata) -> Unit,
) {
    Column(Modifier.fillMaxWidth().testTag("music_favorites")) {
        SectionTitle(stringResource(R.string.favorite_music_title))
        if (favorites.isEmpty()) {
            Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Box(
                    Modifier.size(56.dp).clip(CircleShape).background(MaterialTheme.colorScheme.surfaceVariant),
                    contentAlignment = Alignment.Center,
                ) { Text("\u2661", color = MaterialTheme.colorScheme.onSurfaceVariant) }
                Text(
                    stringResource(R.string.favorite_music_empty).replace("\n", " "),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    modifier = Modifier.padding(start = 8.dp),
                )
            }
            return@Column
        }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp), contentPadding = PaddingValues(horizontal = 8.dp)) {
            item {
                TrackTile(
                    title = stringResource(R.string.favorite_music_play_all),
                    subtitle = null,
                    cover = null,
                    modifier = Modifier.testTag("music_favorites_play_all"),
                    onClick = onPlayAll,
                )
            }
            items(favorites, key = { it.trackId }) { favorite ->
                TrackTile(
                    title = favorite.trackTitle ?: "",
                    subtitle = favorite.albumTitle,
                    cover = favorite.coverImageUrl,
                    modifier = Modifier.testTag("music_favorite_${favorite.trackId}"),
                    onClick = { onTrackClick(favorite) },
                )
            }
        }
    }
}

@Composable
private fun RecentSection(recent: List<TopTrackStats>, onTrackClick: (TopTrackStats) -> Unit) {
    Column(Modifier.fillMaxWidth().testTag("music_recent")) {
        SectionTitle(stringResource(R.string.music_recent_title))
        LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp), contentPadding = PaddingValues(horizontal = 8.dp)) {
            items(recent, key = { it.trackId }) { track ->
                TrackTile(
                    title = track.title ?: "",
                    subtitle = track.albumTitle,
                    cover = track.coverImageUrl,
                    modifier = Modifier.testTag("music_recent_${track.trackId}"),
                    onClick = { onTrackClick(track) },
                )
            }
        }
    }
}

/** A round cover (or the play-all badge when there is none) over the title and the album title. */
@Composable
private fun TrackTile(title: String, subtitle: String?, cover: String?, modifier: Modifier, onClick: () -> Unit) {
    Column(modifier.width(100.dp).clickable(onClick = onClick), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            Modifier.size(80.dp).clip(CircleShape).background(if (cover == null) MaterialTheme.colorScheme.primary else COVER_PLACEHOLDER),
            contentAlignment = Alignment.Center,
        ) {
            if (cover != null) {
                AsyncImage(
                    model = ImageUrlResizer.resize(200, cover),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxSize(),
                )
            } else {
                Text("\u25B6", color = MaterialTheme.colorScheme.onPrimary, fontWeight = FontWeight.Bold)
            }
        }
        Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(top = 4.dp))
        if (subtitle != null) {
            Text(subtitle, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
