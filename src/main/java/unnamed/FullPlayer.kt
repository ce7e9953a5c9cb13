/*
 * The full player (J10) with its overflow menu and the music sleep-timer sheet (J13), opened from
 * the Music tab (tapping a track, or the now-playing bar). Under a header (collapse, album title,
 * overflow menu) it shows the cover, the track and album titles, the preview badge while a premium
 * track plays as a preview, the seek slider with the elapsed and total time, the shuffle, previous,
 * play/pause, next and repeat controls, the heart, and the sleep timer's time left while one runs.
 * Everything goes through AudioPlayerViewModel and the bound AudioPlayerService as they stand; the
 * position and the service's current track are read again with each tick of the view model's
 * playing counter (progressStateFlow, once a second while playing) and after each seek.
 * The menu's "Sleep timer" opens the sheet: a duration in minutes, "Set timer" (a countdown through
 * SleepTimerController: the music fades over its last ten seconds and stops) and "Turn off timer".
 * The first commit's full player (PlayerUiUtils.fullPlayer, PlayerScreen, TrackListComposables,
 * BgmPlayerScreenContent) is in decompiled Compose form over blocks no file declares and stays
 * out; this screen is written anew from their descriptions, members and the strings they name.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material.icons.filled.RepeatOne
import androidx.compose.material.icons.filled.Shuffle
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.renravo.studyaide.R
import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService

/** The durations the sleep-timer sheet offers at a tap, in minutes (its slider takes any other). */
private val SLEEP_PRESETS = listOf(15, 30, 60, 90)

private fun clock(seconds: Long): String = "%d:%02d".format(seconds / 60, seconds % 60)

@Composable
fun FullPlayer(
    player: AudioPlayerViewModel,
    sleepTimer: SleepTimerController,
    onCollapse: () -> Unit,
    favoriteIds: Set<Int> = emptySet(),
    onToggleFavorite: ((Int) -> Unit)? = null,
) {
    val playing by player.isPlayingFlow.collectAsState()
    val tick by player.progressStateFlow.collectAsState()
    val listTrack by player.currentTrack.collectAsState()
    val previewing by player.isPreviewingFlow.collectAsState()
    val previewSeconds by player.previewSecondsFlow.collectAsState()
    val shuffle by player.shuffleFlow.collectAsState()
    val repeatMode by player.repeatModeFlow.collectAsState()
    val remaining by player.remainingSeconds.collectAsState()
    val timerRunning by sleepTimer.isRunning.collectAsState()
    var seeks by remember { mutableIntStateOf(0) }
    var dragging by remember { mutableStateOf<Float?>(null) }
    var menuOpen by remember { mutableStateOf(false) }
    var sheetOpen by remember { mutableStateOf(false) }

    // The service's track and position, read again on each tick, play/pause change and seek.
    val track = remember(tick, playing, listTrack, seeks) { AudioPlayerService.currentTrack() ?: listTrack }
    val positionMs = remember(tick, playing, track, seeks) { AudioPlayerService.bgmPlayer?.currentPosition ?: 0L }
    val durationMs = remember(tick, playing, track, seeks) {
        AudioPlayerService.bgmPlayer?.duration?.takeIf { it > 0 } ?: ((track?.durationSeconds ?: 0) * 1000L)
    }
    val album = track?.bgmAlbum

    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface).testTag("player_screen")) {
        Column(Modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onCollapse, modifier = Modifier.testTag("player_collapse")) {
                    Icon(Icons.Filled.KeyboardArrowDown, contentDescription = stringResource(R.string.go_back))
                }
                Text(
                    album?.title ?: "",
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Box {
                    IconButton(onClick = { menuOpen = true }, modifier = Modifier.testTag("player_menu")) {
                        Icon(Icons.Filled.MoreVert, contentDescription = null)
                    }
                    DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                        DropdownMenuItem(
                            text = { Text(stringResource(R.string.sleep_timer_menu_item)) },
                            onClick = { menuOpen = false; sheetOpen = true },
                            modifier = Modifier.testTag("player_menu_sleep_timer"),
                        )
                    }
                }
            }
            Box(
                Modifier.weight(1f).fillMaxWidth().padding(vertical = 16.dp),
                contentAlignment = Alignment.Center,
            ) {
                Box(Modifier.fillMaxHeight(0.8f).aspectRatio(1f).clip(RoundedCornerShape(12.dp)).background(Color(0xFF3F51B5))) {
                    AsyncImage(
                        model = album?.coverImage?.let { ImageUrlResizer.resize(500, it) },
                        contentDescription = "Album cover",
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(
                        track?.title ?: "",
                        style = MaterialTheme.typography.titleLarge,
                        fontWeight = FontWeight.Bold,
                        maxLines = 2,
                        modifier = Modifier.testTag("player_title"),
                    )
                    if (album != null) Text(album.title, style = MaterialTheme.typography.bodyMedium)
                }
                if (track != null && onToggleFavorite != null) {
                    val favorite = track.id in favoriteIds
                    IconButton(onClick = { onToggleFavorite(track.id) }, modifier = Modifier.testTag("player_heart")) {
                        Icon(
                            if (favorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                            contentDescription = null,
                            tint = if (favorite) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    }
                }
            }
            if (previewing) {
                Text(
                    stringResource(R.string.bgm_player_previewing, previewSeconds),
                    color = MaterialTheme.colorScheme.primary,
                    modifier = Modifier.padding(top = 8.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color.White.copy(alpha = 0.9f))
                        .padding(horizontal = 8.dp, vertical = 2.dp)
                        .testTag("player_preview"),
                )
            }
            val maxMs = durationMs.coerceAtLeast(1L).toFloat()
            Slider(
                value = (dragging ?: positionMs.toFloat()).coerceIn(0f, maxMs),
                onValueChange = { dragging = it },
                onValueChangeFinished = {
                    dragging?.let { player.seekTo(it.toLong()) }
                    dragging = null
                    seeks++
                },
                valueRange = 0f..maxMs,
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp).testTag("player_seek"),
            )
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(clock(positionMs / 1000), style = MaterialTheme.typography.bodySmall, modifier = Modifier.testTag("player_position"))
                Text(clock(durationMs / 1000), style = MaterialTheme.typography.bodySmall)
            }
            Row(
                Modifier.fillMaxWidth().padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val on = MaterialTheme.colorScheme.primary
                val off = MaterialTheme.colorScheme.onSurfaceVariant
                IconButton(onClick = { player.toggleShuffle() }, modifier = Modifier.testTag("player_shuffle")) {
                    Icon(Icons.Filled.Shuffle, contentDescription = "Shuffle", tint = if (shuffle) on else off)
                }
                IconButton(onClick = { player.skipPrevious() }, modifier = Modifier.size(56.dp).testTag("player_previous")) {
                    Icon(Icons.Filled.SkipPrevious, contentDescription = "Previous", modifier = Modifier.size(36.dp))
                }
                FilledIconButton(
                    onClick = { if (playing) player.pause() else player.play() },
                    modifier = Modifier.size(72.dp).testTag("player_play_pause"),
                ) {
                    Icon(
                        if (playing) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                        contentDescription = if (playing) "Pause" else "Play",
                        modifier = Modifier.size(40.dp),
                    )
                }
                IconButton(onClick = { player.skipNext() }, modifier = Modifier.size(56.dp).testTag("player_next")) {
                    Icon(Icons.Filled.SkipNext, contentDescription = "Next", modifier = Modifier.size(36.dp))
                }
                IconButton(onClick = { player.cycleRepeatMode() }, modifier = Modifier.testTag("player_repeat")) {
                    Icon(
                        if (repeatMode == 1) Icons.Filled.RepeatOne else Icons.Filled.Repeat,
                        contentDescription = "Repeat",
                        tint = if (repeatMode != 0) on else off,
                    )
                }
            }
            if (timerRunning) {
                Text(
                    "${stringResource(R.string.sleep_timer_menu_item)} ${clock(remaining.toLong())}",
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.testTag("player_sleep_remaining"),
                )
            }
            Spacer(Modifier.height(8.dp))
        }
        if (sheetOpen) {
            SleepTimerSheet(
                running = timerRunning,
                onApply = { minutes -> sleepTimer.start(minutes, player); sheetOpen = false },
                onStop = { sleepTimer.stop(player); sheetOpen = false },
                onDismiss = { sheetOpen = false },
            )
        }
    }
}

/**
 * The sleep-timer sheet, drawn at the bottom of the player over a scrim (a tap on the scrim closes
 * it): a duration from 1 to 120 minutes (slider or presets), "Set timer" and, while a timer runs,
 * "Turn off timer".
 */
@Composable
private fun SleepTimerSheet(running: Boolean, onApply: (Int) -> Unit, onStop: () -> Unit, onDismiss: () -> Unit) {
    var minutes by remember { mutableIntStateOf(30) }
    Box(
        Modifier.fillMaxSize()
            .background(Color.Black.copy(alpha = 0.4f))
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onDismiss),
        contentAlignment = Alignment.BottomCenter,
    ) {
        Surface(
            Modifier.fillMaxWidth()
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {}
                .testTag("sleep_timer_sheet"),
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            tonalElevation = 4.dp,
        ) {
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.sleep_timer_menu_item), style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.SemiBold)
                Text(
                    "$minutes ${stringResource(R.string.label_minute)}",
                    style = MaterialTheme.typography.headlineSmall,
                    modifier = Modifier.padding(vertical = 8.dp).testTag("sleep_timer_value"),
                )
                Slider(
                    value = minutes.toFloat(),
                    onValueChange = { minutes = it.toInt().coerceIn(1, 120) },
                    valueRange = 1f..120f,
                    steps = 118,
                    modifier = Modifier.fillMaxWidth().testTag("sleep_timer_minutes"),
                )
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                    for (preset in SLEEP_PRESETS) {
                        TextButton(onClick = { minutes = preset }, modifier = Modifier.testTag("sleep_timer_preset_$preset")) {
                            Text("$preset")
                        }
                    }
                }
                Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.End) {
                    if (running) {
                        TextButton(onClick = onStop, modifier = Modifier.testTag("sleep_timer_stop")) {
                            Text(stringResource(R.string.sleep_timer_stop), fontWeight = FontWeight.SemiBold)
                        }
                    }
                    Button(onClick = { onApply(minutes) }, modifier = Modifier.testTag("sleep_timer_apply")) {
                        Text(stringResource(R.string.sleep_timer_apply), fontWeight = FontWeight.SemiBold)
                    }
                }
            }
        }
    }
}
