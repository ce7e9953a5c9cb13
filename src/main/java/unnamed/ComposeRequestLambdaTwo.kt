/*
 * The home screen's navigation graph, handed to NavHost by HomeScreenContent: the route "main" is
 * the first commit's PlayerScreen over the user's background (HomeBackground, as the customization
 * saved it): its Scaffold holds the bottom bar (ComposableLambdaWrapper kind 3: the HOME_BOTTOM
 * native ad for a user who is not ad-free, over the tabs, which scroll the pager) and the pager
 * (TrackListLambda: page 0 the timer with the reward banner, 1 the study tasks, 2 the music tab, 3
 * the white-noise mixer, with the review banner under them); over it the player sheet (the
 * now-playing bar that opens the full player), the white-noise picker, the sleep-timer sheet and
 * the snackbar host the home screen's messages go to (the offline snackbar among them). Back on
 * another page returns to the timer. The "fullscreen" route is the full-screen timer
 * (FullScreenTimer), which the timer page's full-screen button opens; its exit button or Back pops
 * it off, back to "main".
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import coil.compose.AsyncImage
import com.renravo.studyaide.feature.home.presentation.HomeActivity
import kotlinx.coroutines.CoroutineScope
import java.io.File

class ComposeRequestLambdaTwo(
    private val pagerState: PagerState,
    private val pagerScope: CoroutineScope,
    private val audioPlayerViewModel: AudioPlayerViewModel,
    private val playerState: PlayerState,
    private val pomodoroViewModel: PomodoroViewModel,
    private val premiumState: State<*>,
    private val rewardManager: RewardManager,
    private val snackbarHostState: SnackbarHostState,
    private val reviewViewModel: ReviewViewModel,
    private val navController: NavHostController,
    private val pageCounter: MutableIntState,
    private val taskContext: TaskContext,
    private val settingsProvider: SettingsProvider,
    private val sleepTimerController: SleepTimerController,
    private val loadingSource: LoadingSource,
    private val musicHistoryRepository: MusicHistoryRepository,
    private val activity: HomeActivity,
    private val lifecycleActive: MutableState<*>,
    private val landscape: Boolean,
    private val backgroundUrl: String?,
    private val preferencesRepository: PreferencesRepository,
    private val backgroundOffset: State<*>,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        builder.composable("main") { entry -> MainPage(this, entry) }
        builder.composable("fullscreen") {
            FullScreenTimer(pomodoroViewModel, onExit = { navController.popBackStack() })
        }
    }

    @Composable
    fun MainPage(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        Box(Modifier.fillMaxSize()) {
            // The background the full-screen customization saved (photo or gradient, with its blur);
            // before it is read, or when it has no photo, the first commit's background URL with its
            // offset, if any.
            val context = LocalContext.current
            val saved = remember(context) { HomeBackground.saved(context.applicationContext) }.collectAsState(null).value
            val url = backgroundUrl
            if (saved != null && (saved.type == BackgroundType.GRADIENT || saved.type == BackgroundType.SOLID_COLOR || saved.photo != null)) {
                HomeBackground.Draw(saved, Modifier.fillMaxSize())
            } else if (url != null) {
                // The offset pair places the crop: (-1, -1) is the top left, (0, 0) the centre.
                val offset = backgroundOffset.value as? Pair<*, *>
                val x = (offset?.first as? Float) ?: 0f
                val y = (offset?.second as? Float) ?: 0f
                AsyncImage(
                    model = if (url.startsWith("http://") || url.startsWith("https://")) url else File(url),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                    alignment = BiasAlignment(x.coerceIn(-1f, 1f), y.coerceIn(-1f, 1f)),
                )
            }
            // The first commit's route content: the Scaffold with the bottom bar and the pager
            // (TrackListLambda), the player sheet, the white-noise picker, the sleep-timer sheet
            // and the snackbar host.
            val favorites: FavoriteTrackHolder = viewModel()
            val playerUiState = remember(audioPlayerViewModel) { PlayerUiState(audioPlayerViewModel) }
            val playerScreen = remember(favorites, playerUiState) {
                PlayerScreen(
                    pagerState, pagerScope, audioPlayerViewModel, favorites, pomodoroViewModel, premiumState, playerUiState, snackbarHostState,
                    reviewViewModel, navController, pageCounter, taskContext, settingsProvider, sleepTimerController, loadingSource,
                    musicHistoryRepository, activity, lifecycleActive,
                )
            }
            playerScreen.invoke(scope, entry, currentComposer, 0)
        }
    }
}
