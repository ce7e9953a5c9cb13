/*
 * The home screen's navigation graph, handed to NavHost by HomeScreenContent: the route "main" is
 * the home pager over the user's background (HomeBackground, as the customization saved it), with the snackbar host the home screen's
 * messages go to (the offline snackbar among them), the review banner and the bottom bar
 * (HomeBottomBar), whose tabs scroll the pager. Page 0 is the timer (HomeScreen), page 1 the study
 * tasks (TaskScreen); picking a task goes back to the timer, and a page a screen asks for through
 * LoadingSource (the phase dialog's "back to goals": the tasks) is scrolled to by HomeScreenContent's loading effect. The timer page
 * carries the reward banner (RewardPassHost over Home's RewardManager). Page 2 is the music tab (MusicScreen), page 3 the white-noise mixer
 * (WhiteNoiseScreenBase). Above the bottom bar sits the HOME_BOTTOM native ad (HomeNativeAd) for a
 * user who is not ad-free. The "fullscreen" route is the full-screen timer (FullScreenTimer), which
 * the timer page's full-screen button opens; its exit button or Back pops it off, back to "main".
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import coil.compose.AsyncImage
import com.renravo.studyaide.feature.home.presentation.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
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
        builder.composable("main") { MainPage() }
        builder.composable("fullscreen") {
            FullScreenTimer(pomodoroViewModel, onExit = { navController.popBackStack() })
        }
    }

    @Composable
    fun MainPage() {
        // Once the pager has settled on a page a screen asked for (the phase dialog's "back to goals"
        // asks for the tasks; Home's loading effect scrolls there), the request is cleared, so the
        // same page can be asked for again.
        val requestedPage = loadingSource.isLoading.collectAsState().value
        LaunchedEffect(requestedPage, pagerState.settledPage) {
            if (requestedPage != null && pagerState.settledPage == requestedPage) {
                loadingSource.isLoading.value = null
            }
        }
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
            Scaffold(
                containerColor = Color.Transparent,
                snackbarHost = { SnackbarHost(snackbarHostState) },
                bottomBar = {
                    Column {
                        ReviewBanner(reviewViewModel)
                        HomeNativeAd()
                        HomeBottomBar.Tabs(
                            currentPage = pagerState.currentPage,
                            onSelect = { page -> pagerScope.launch { pagerState.animateScrollToPage(page) } },
                        )
                    }
                },
            ) { padding ->
                HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize().padding(padding)) { page ->
                    when (page) {
                        0 -> Box(Modifier.fillMaxSize()) {
                            HomeScreen(pomodoroViewModel, onFullScreen = { navController.navigate("fullscreen") }, audioViewModel = audioPlayerViewModel)
                            // For users without premium: the reward banner (the pass's time left, or its offer).
                            RewardPassHost(rewardManager, pomodoroViewModel, Modifier.align(Alignment.BottomCenter).padding(16.dp))
                        }
                        1 -> TaskScreen(
                            taskContext = taskContext,
                            viewModel = pomodoroViewModel,
                            pagerState = pagerState,
                        )
                        2 -> MusicScreen(audioPlayerViewModel, pomodoroViewModel)
                        3 -> WhiteNoiseScreenBase.WhiteNoiseScreen(audioPlayerViewModel, currentComposer, 0)
                        else -> Box(Modifier.fillMaxSize())
                    }
                }
            }
        }
    }
}
