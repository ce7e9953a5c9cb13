/*
 * The player sheet's own pieces that TrackListComposables and PlayerScreen build and no file of the
 * first commit declares: the player's UI state (RotationTarget), the full player's state holder
 * (PlayerUiState), the derived states over the sheet's expand animation (0 collapsed, 1 expanded),
 * the sheet's content (TrackListScreenContent: the now-playing bar while collapsed, the full player
 * over the cover's colours while expanded) and the restart blocks of TrackListComposables'
 * composables.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import coil.compose.AsyncImage
import com.renravo.studyaide.feature.audio.domain.model.Track
import com.renravo.studyaide.feature.audio.domain.model.TrackListType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The player's UI state as PlayerScreen collects it from AudioPlayerViewModel: the playlist's title
 * and tracks, whether a preview plays, the current track, the list type, whether a premium track
 * plays as a preview, whether it plays, and the seconds played.
 */
data class RotationTarget(
    @JvmField val title: String,
    @JvmField val tracks: List<Track>,
    @JvmField val isPreviewing: Boolean,
    @JvmField val currentTrack: Track?,
    @JvmField val listType: TrackListType?,
    @JvmField val isPremiumPreviewing: Boolean,
    @JvmField val isPlaying: Boolean,
    @JvmField val elapsed: Int,
) {
    companion object {
        /** The change flags of a stable argument (Compose's $stable of this class). */
        @JvmField
        val STABLE_FLAGS = 0
    }
}

/** The full player's state, combined from the view model's flows. */
class PlayerUiState(audioPlayerViewModel: AudioPlayerViewModel) {
    @JvmField
    val uiFlow: StateFlow<FullPlayerState> = combine(
        audioPlayerViewModel.currentTrack,
        audioPlayerViewModel.shuffleFlow,
        audioPlayerViewModel.repeatModeFlow,
        audioPlayerViewModel.isPlayingFlow,
        combine(audioPlayerViewModel.trackList, audioPlayerViewModel.isPreviewingFlow) { noises, previewing -> noises to previewing },
    ) { track, shuffle, repeat, playing, (noises, previewing) ->
        FullPlayerState(track, shuffle, repeat, playing, noises, previewing)
    }.stateIn(
        audioPlayerViewModel.viewModelScope,
        SharingStarted.Eagerly,
        FullPlayerState(
            audioPlayerViewModel.currentTrack.value, audioPlayerViewModel.shuffleFlow.value, audioPlayerViewModel.repeatModeFlow.value,
            audioPlayerViewModel.isPlayingFlow.value, audioPlayerViewModel.trackList.value, audioPlayerViewModel.isPreviewingFlow.value,
        ),
    )
}

/**
 * A value derived from the sheet's expand animation: 0 the expand fraction, 1 the bar's alpha,
 * 2 whether the player shows, 3 whether it is fully open, 4 whether the bar shows, 5 whether the
 * player is open past half (its PLAYER_MAIN ad loads then), 6 the scrim's alpha, 7 whether the
 * sheet is moving.
 */
class IndexedStateLambda(private val animation: Animatable<Float, AnimationVector1D>, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val fraction = animation.value
        return when (kind) {
            0 -> fraction
            1 -> (1f - fraction * 3f).coerceIn(0f, 1f)
            2 -> fraction > 0f
            3 -> fraction >= 1f
            4 -> fraction < 1f
            5 -> fraction > 0.5f
            6 -> fraction * 0.6f
            else -> fraction > 0f && fraction < 1f
        }
    }
}

/** The player's (kind 0) and the bar's (1) vertical offsets in pixels while the sheet moves. */
class DensityStateLambda(
    private val density: Density,
    private val animation: Animatable<Float, AnimationVector1D>,
    private val kind: Int,
) : () -> Float {
    override fun invoke(): Float = with(density) {
        if (kind == 0) (1f - animation.value) * 200.dp.toPx() else animation.value * 56.dp.toPx()
    }
}

/** Whether the now-playing bar shows: a playlist with a title and a track, and the sheet not fully open. */
class BannerStateLambda(
    private val animation: Animatable<Float, AnimationVector1D>,
    private val keyIsEmpty: Boolean,
    private val uiState: RotationTarget,
) : () -> Boolean {
    override fun invoke(): Boolean = !keyIsEmpty && uiState.currentTrack != null && animation.value < 1f
}

/** A constant progress for the divider line (kind 2). */
class FloatLambda(private val value: Float, @Suppress("unused") private val kind: Int) : () -> Float {
    override fun invoke(): Float = value
}

/**
 * The remembered do-nothing lambdas: kind 25 stands for the sleep-timer setting callback, kind 26
 * is the divider's stop indicator (none is drawn).
 */
class LambdaBlock(@Suppress("unused") private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}

/**
 * The player sheet's content over the cover's two colours: while collapsed (or moving), the
 * now-playing bar at the bottom (cover, titles, progress line and play/pause; a tap opens the
 * sheet); while open, the full player (PlayerUiUtils.fullPlayer) on a gradient of the two colours.
 * Its collapse runs ActionRunner kind 27 (the sheet's progress to 0, then the close animation).
 */
class TrackListScreenContent(
    private val modifier: Modifier,
    private val barShown: State<Any>,
    private val topOffset: State<Float>,
    private val bottomOffset: State<Float>,
    @Suppress("unused") private val density: Density,
    private val animation: Animatable<Float, AnimationVector1D>,
    private val scope: CoroutineScope,
    @Suppress("unused") private val sleepTimerSetting: (Any?) -> Unit,
    private val barHeight: Float,
    @Suppress("unused") private val dragging: MutableState<Boolean>,
    private val sheetProgress: MutableFloatState,
    @Suppress("unused") private val moving: State<Any>,
    @Suppress("unused") private val expandFraction: State<Any>,
    private val uiState: RotationTarget,
    private val onPlayPause: () -> Unit,
    private val progress: Float,
    private val sectionTitle: String,
    private val albumTitle: String,
    private val trackTitle: String,
    private val onNext: () -> Unit,
    private val onPrevious: () -> Unit,
    private val positionSeconds: Int,
    private val favorite: Boolean,
    private val onToggleFavorite: () -> Unit,
    private val onWhiteNoiseClick: () -> Unit,
    private val onMenuAction: () -> Unit,
    private val onShuffle: () -> Unit,
    private val onRepeat: () -> Unit,
    private val actions: PlayerUiState,
    private val playerShown: State<Any>,
    private val barAlpha: State<Any>,
    private val bannerState: State<Any>,
    @Suppress("unused") private val fullyOpen: State<Any>,
    private val scrimAlpha: State<Any>,
) : (Any?, Any?, Composer, Int) -> Unit {

    override fun invoke(dominant: Any?, secondary: Any?, composer: Composer, changed: Int) =
        runComposable({ Content(dominant as Color, secondary as Color) }, composer, 0)

    private fun expand() {
        sheetProgress.floatValue = 1f
        scope.launch(block = FadeAnimation(animation, null, 1))
    }

    @Composable
    private fun Content(dominant: Color, secondary: Color) {
        Box(modifier.fillMaxSize()) {
            if (playerShown.value as Boolean) {
                Box(
                    Modifier.fillMaxSize().testTag("player_screen")
                        .background(Color.Black.copy(alpha = scrimAlpha.value as Float))
                        .graphicsLayer { translationY = topOffset.value }
                        .background(Brush.verticalGradient(listOf(dominant, secondary))),
                ) {
                    val state by actions.uiFlow.collectAsState()
                    PlayerUiUtils.fullPlayer(
                        state, animation.value, ActionRunner(27, { value: Float -> sheetProgress.floatValue = value }, scope, animation),
                        sectionTitle, albumTitle, trackTitle, onPrevious, onPlayPause, onNext, progress, positionSeconds, favorite,
                        onToggleFavorite, onWhiteNoiseClick, onMenuAction, onShuffle, onRepeat, actions, currentComposer, 0, 0, 0,
                    )
                }
            }
            if ((barShown.value as Boolean) && (bannerState.value as Boolean)) {
                Column(
                    Modifier.align(Alignment.BottomCenter).fillMaxWidth().testTag("player_bar")
                        .graphicsLayer { alpha = barAlpha.value as Float; translationY = bottomOffset.value }
                        .background(dominant).clickable(onClick = ::expand),
                ) {
                    Row(
                        Modifier.fillMaxWidth().height(with(density) { barHeight.toDp() }).padding(horizontal = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        AsyncImage(
                            uiState.currentTrack?.bgmAlbum?.coverImage?.let { ImageUrlResizer.resize(200, it) },
                            contentDescription = null,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.size(40.dp).clip(RoundedCornerShape(6.dp)),
                        )
                        Spacer(Modifier.width(12.dp))
                        Column(Modifier.weight(1f)) {
                            Text(trackTitle, color = Color.White, style = MaterialTheme.typography.titleSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                            Text(albumTitle, color = Color.White.copy(alpha = 0.7f), style = MaterialTheme.typography.bodySmall, maxLines = 1)
                        }
                        IconButton(onClick = onPlayPause) {
                            Icon(
                                if (uiState.isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                                contentDescription = if (uiState.isPlaying) "Pause" else "Play",
                                tint = Color.White,
                            )
                        }
                    }
                    TrackListComposables.DividerLine(progress, currentComposer, 0)
                }
            }
        }
    }
}

/** TrackListComposables.TrackListScreen's restart block. */
class TrackListContentBlock(
    private val uiState: RotationTarget,
    private val onTrackSelected: () -> Unit,
    private val onLyricsClick: () -> Unit,
    private val onFavoriteClick: () -> Unit,
    private val onSleepTimerSetting: (Any?) -> Unit,
    private val progress: Float,
    private val currentIndex: Int,
    private val isPlaying: Boolean,
    private val onSubtitleClick: () -> Unit,
    private val onAddToPlaylist: () -> Unit,
    private val onMoreClick: () -> Unit,
    private val onNavigateBack: () -> Unit,
    private val onRateUs: () -> Unit,
    private val actions: PlayerUiState,
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = TrackListComposables.TrackListScreen(
        uiState, onTrackSelected, onLyricsClick, onFavoriteClick, onSleepTimerSetting, progress, currentIndex, isPlaying,
        onSubtitleClick, onAddToPlaylist, onMoreClick, onNavigateBack, onRateUs, actions, modifier, composer, changed or 1,
    )
}

/** TrackListComposables.ImageColorBackground's restart block (kind 13). */
class ImageColorBackgroundBlock(
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
    private val landscapeImage: String?,
    private val content: (Any?, Any?, Composer, Int) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        TrackListComposables.ImageColorBackground(landscapeImage, content, composer, changed or 1)
}

/** TrackListComposables.DividerLine's restart block. */
class DividerLineBlock(private val padding: Float, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        TrackListComposables.DividerLine(padding, composer, changed or 1)
}
