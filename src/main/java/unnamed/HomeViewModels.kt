/*
 * The view models the home shell (HomeScreenContent) looks up in the activity's store besides the
 * timer, the player and the review prompt, and the factories it builds for them: the page a
 * screen asks the pager for (LoadingSource), the reward pass (RewardManager), the music history
 * the player reads (PlayerState, made by PortHolder kind 0), the study tasks (TaskContext,
 * PortHolder kind 1) and the ad settings (SettingsProvider, made by AdapterPlayer from RewardPolicy
 * and the preferences). Each holds only what the home shell and its screens read.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.renravo.studyaide.feature.pomodoro.data.repository.TaskRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The page a screen asks the home pager to show; null when none is asked for. */
class LoadingSource : ViewModel() {
    val isLoading = MutableStateFlow<Int?>(null)
}

/**
 * The reward pass for users without premium: the ad policy over the app's preferences, the reward
 * of a watched rewarded ad (the pass starts, and the next cooldown); a skipped offer is
 * ActionRunner case 13's (PomodoroCoroutine kind 5 starts the skip cooldown), a watched one is
 * PomodoroCoroutine kind 4's.
 */
class RewardManager(application: Application) : AndroidViewModel(application) {
    val preferences = PreferencesRepository(application)
    val policy = AdPolicy(preferences)

    /**
     * The reward was earned: the timer's ad policy starts the reward pass and the next cooldown
     * (PomodoroCoroutine kind 4).
     */
    fun onRewardEarned(timer: PomodoroViewModel) {
        viewModelScope.launch(block = PomodoroCoroutine(4, timer))
    }
}

/** The music history the player reads (albums and tracks played). */
class PlayerState(val history: MusicHistoryRepository) : ViewModel()

/**
 * The study tasks of the home screen's pages, and the task the list shows as selected (null when
 * none is; a delete of that task clears it, ActionRunner kind 0).
 */
class TaskContext(val repository: TaskRepositoryImpl) : ViewModel() {
    @JvmField
    val selectedTaskId = MutableStateFlow<Int?>(null)

    /** Marks the task [id] as the selected one. */
    fun select(id: Int?) {
        selectedTaskId.value = id
    }
}

/** The ad settings: the reward policy over the focus records, and the preferences. */
class SettingsProvider(val rewardPolicy: RewardPolicy, val preferences: PreferencesRepository) : ViewModel()

/** The reward policy's view of the focus records (the sessions that earn ad-free time). */
class RewardPolicy(val dateRangeRepository: DateRangeRepository)

/** Makes PlayerState over [source] (kind 0) or TaskContext over it (kind 1). */
class PortHolder(private val source: Any, private val kind: Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (kind) {
        0 -> PlayerState(source as MusicHistoryRepository)
        else -> TaskContext(source as TaskRepositoryImpl)
    } as T
}

/** Makes SettingsProvider. */
class AdapterPlayer(private val rewardPolicy: RewardPolicy, private val preferences: PreferencesRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SettingsProvider(rewardPolicy, preferences) as T

    companion object {
        /** The Compose stability marker the code reads under this name. */
        const val defaultFlags = 0
    }
}
