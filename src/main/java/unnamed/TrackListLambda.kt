/*
 * Home's pager as PlayerScreen's Scaffold content: page 0 the timer (HomeScreen) with the reward
 * banner (RewardPassHost over Home's RewardManager) for users without premium, page 1 the study
 * tasks (TaskScreen), page 2 the music tab (MusicScreen), page 3 the white-noise mixer; under them
 * the review banner. A page a screen asks for through LoadingSource (the phase dialog's "back to
 * goals": the tasks) is cleared once the pager settled on it (HomeScreenContent's loading effect
 * scrolls there), so the same page can be asked for again.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.renravo.studyaide.feature.home.presentation.HomeActivity
import kotlinx.coroutines.CoroutineScope

class TrackListLambda(
    @Suppress("unused") private val playerUiState: PlayerUiState,
    private val audioPlayerViewModel: AudioPlayerViewModel,
    @Suppress("unused") private val scope: CoroutineScope,
    private val pagerState: PagerState,
    @Suppress("unused") private val favorites: FavoriteTrackHolder,
    private val reviewViewModel: ReviewViewModel,
    @Suppress("unused") private val settingsProvider: SettingsProvider,
    @Suppress("unused") private val history: MusicHistoryRepository,
    private val loadingSource: LoadingSource,
    private val navController: NavHostController,
    private val pomodoroViewModel: PomodoroViewModel,
    @Suppress("unused") private val sleepTimerController: SleepTimerController,
    @Suppress("unused") private val premiumState: State<*>,
    private val taskContext: TaskContext,
    private val activity: HomeActivity,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = runComposable({
        val requestedPage = loadingSource.isLoading.collectAsState().value
        LaunchedEffect(requestedPage, pagerState.settledPage) {
            if (requestedPage != null && pagerState.settledPage == requestedPage) {
                loadingSource.isLoading.value = null
            }
        }
        // Home's RewardManager is the activity's (HomeScreenContent looks it up there).
        val rewardManager: RewardManager = viewModel(viewModelStoreOwner = activity)
        Column(Modifier.fillMaxSize().padding(padding)) {
            HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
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
            ReviewBanner(reviewViewModel)
        }
    }, composer, 0)
}
