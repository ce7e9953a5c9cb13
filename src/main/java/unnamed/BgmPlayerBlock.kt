/*
 * The album track list's content (BgmPlayerScreenContent's LazyColumn): the album's cover, title,
 * section and "play all", then one row per track with its number, title, length, a lock on a
 * premium track for a free user and its heart. A row's tap plays the album from that track, a
 * heart's tap toggles it; the playing track's title is drawn in the primary colour.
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
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.renravo.studyaide.R
import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum
import com.renravo.studyaide.feature.audio.domain.model.BgmTrack
import com.renravo.studyaide.feature.audio.domain.model.Track
import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService

/**
 * [onPlayAll] plays the album from its first track, [onShufflePlay] in shuffled order;
 * [onTrackClick] gets the tapped track's index, [onFavoriteToggle] its id, [onLockedClick] a premium
 * track a free user tapped (the caller offers the upgrade or a preview). [playlist] is the list the
 * player plays, [isLoading] hides the tracks while the album loads.
 */
class BgmPlayerBlock(
    private val onPlayAll: () -> Unit,
    @Suppress("unused") private val onShufflePlay: () -> Unit,
    private val onTrackClick: (Int) -> Unit,
    private val onFavoriteToggle: (Int) -> Unit,
    private val onLockedClick: (BgmTrack) -> Unit,
    @Suppress("unused") private val uiState: AlbumHandler,
    private val album: BgmAlbum,
    private val tracks: List<BgmTrack>,
    private val playlist: List<Track>,
    private val favoriteIds: Set<Int>,
    @Suppress("unused") private val isPlaying: Boolean,
    private val isLoading: Boolean,
) : (LazyListScope) -> Unit {
    /**
     * Adds one header item and then, unless the album is still loading, one keyed item per track.
     * The header comes before the loading check, so the cover, title and play-all button show
     * while the tracks load.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item {
            Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // The indigo background shows through the rounded 120 dp box while the cover loads
                // or if it yields nothing, since the image is drawn over it at full size.
                Box(Modifier.size(120.dp).clip(RoundedCornerShape(16.dp)).background(Color(0xFF3F51B5))) {
                    // The cover URL is first passed through ImageUrlResizer.resize with 500 before
                    // Coil loads it.
                    AsyncImage(
                        model = ImageUrlResizer.resize(500, album.coverImage),
                        contentDescription = "Album cover",
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
                Column(Modifier.padding(start = 12.dp)) {
                    Text(album.title, style = MaterialTheme.typography.titleLarge)
                    // An empty section title adds no line, so the header has no blank gap.
                    if (album.sectionTitle.isNotEmpty()) Text(album.sectionTitle, style = MaterialTheme.typography.bodySmall)
                    // Play all is disabled for an empty track list, so onPlayAll never runs with
                    // nothing to play.
                    TextButton(onClick = onPlayAll, enabled = tracks.isNotEmpty(), modifier = Modifier.testTag("music_album_play_all")) {
                        Text(stringResource(R.string.favorite_music_play_all))
                    }
                }
            }
        }
        // Returning here leaves only the header in the list, and no track rows are emitted while
        // isLoading is true.
        if (isLoading) return
        // The service's current track counts as playing only when its id is also in playlist. For
        // example, current id 7 with playlist ids 3, 7 and 9 gives 7, but with ids 3 and 9 it
        // gives null and no title is highlighted. This is computed once per invoke, not per row.
        val playingId = AudioPlayerService.currentTrack()?.id?.takeIf { id -> playlist.any { it.id == id } }
        // Rows are keyed by track id, so each row's state follows its track when the list changes.
        // LazyColumn requires these keys to be unique within tracks.
        scope.itemsIndexed(tracks, key = { _, track -> track.id }) { index, track ->
            val premium by PremiumRepository.premium.collectAsState()
            // A track is locked only when it is premium and the user is not. Premium is collected
            // inside each row, so a change in premium status recomposes the rows and unlocks them.
            val locked = track.isPremium && !premium
            val favorite = track.id in favoriteIds
            // A tap on a locked row goes to onLockedClick with the track, and any other tap goes
            // to onTrackClick with the row's index in tracks, not in playlist.
            Row(
                Modifier.fillMaxWidth()
                    .clickable { if (locked) onLockedClick(track) else onTrackClick(index) }
                    .padding(vertical = 4.dp).testTag("music_track_${track.id}"),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The number shown is the 1-based position in tracks.
                Text("${index + 1}", modifier = Modifier.width(32.dp).padding(start = 8.dp), style = MaterialTheme.typography.bodySmall)
                Column(Modifier.weight(1f)) {
                    Text(
                        track.title,
                        style = MaterialTheme.typography.bodyLarge,
                        color = if (track.id == playingId) MaterialTheme.colorScheme.primary else Color.Unspecified,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    // Minutes and zero-padded seconds: timeSecs 185 gives 3:05 and 59 gives 0:59.
                    // Minutes keep counting past an hour, so 3725 gives 62:05.
                    Text("%d:%02d".format(track.timeSecs / 60, track.timeSecs % 60), style = MaterialTheme.typography.bodySmall)
                }
                // The lock icon only marks the row; the tap routing above decides what a locked
                // tap does.
                if (locked) {
                    Icon(Icons.Filled.Lock, contentDescription = null, modifier = Modifier.size(16.dp).testTag("music_track_lock_${track.id}"))
                }
                // The heart toggles by track id even on a locked row, and the button takes its own
                // click instead of passing it to the row.
                IconButton(onClick = { onFavoriteToggle(track.id) }, modifier = Modifier.testTag("music_heart_${track.id}")) {
                    // Favourite status comes from the favoriteIds passed in, so the icon changes
                    // only when the caller rebuilds this block with a new set.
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
