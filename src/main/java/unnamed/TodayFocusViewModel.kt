/*
 * Today's focus for the report: the focus minutes today, the completed focus sessions today, the
 * focus per task today, the focus length set in the settings and the study streak.
 * BackgroundTaskCoroutine kind 26 builds [state] from focus_tasks through the lambdas below and
 * keeps it up to date while the view model lives.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renravo.studyaide.core.data.database.model.TaskFocusData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class TodayFocusViewModel(val focusRepository: Lazy<DateRangeRepository>, val settingsFlow: Flow<Int>) : ViewModel() {
    /** Written by kind 26; zeros until its first figures come in. */
    val state = MutableStateFlow(TodayProgress(0, 0, emptyList()))

    init {
        viewModelScope.launch(block = BackgroundTaskCoroutine(this, null, 26) as suspend CoroutineScope.() -> Unit)
    }
}

/** Today's figures; [focusLength] is the set focus minutes, [streak] the study streak in days. */
data class TodayProgress(
    val focusMinutes: Int,
    val completedSessions: Int,
    val tasks: List<TaskFocusData>,
    val focusLength: Int = 0,
    val streak: Int = 0,
)

// The merged lambdas of kind 26; the merged class's kind and continuation arguments are unused.

/** Today's focus seconds, completed sessions and focus per task as one TodayProgress. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
internal fun ProgressCombiner(kind: Int, completion: Any?): suspend (Array<Any?>) -> TodayProgress = { values ->
    TodayProgress((values[0] as Int) / 60, values[1] as Int, values[2] as List<TaskFocusData>)
}

/** The latest settings: the focus length in minutes. */
@Suppress("UNUSED_PARAMETER")
internal fun SettingsMapper(completion: Any?, viewModel: TodayFocusViewModel, kind: Int): suspend (Int) -> Int = { minutes -> minutes }

/** Today's figures with the settings, and the study streak calculated now. */
@Suppress("UNUSED_PARAMETER")
internal fun StreakCalculator(viewModel: TodayFocusViewModel, completion: Any?, kind: Int): suspend (TodayProgress, Int) -> Pair<TodayProgress, Int> = { progress, focusLength ->
    Pair(progress.copy(focusLength = focusLength), viewModel.focusRepository.value.observeStreak().first())
}

/** Today's progress with its streak. */
@Suppress("UNUSED_PARAMETER")
internal fun ProgressMapper(viewModel: TodayFocusViewModel, completion: Any?, kind: Int): suspend (Pair<TodayProgress, Int>) -> TodayProgress = { (progress, streak) ->
    progress.copy(streak = streak)
}

/** Today's focus seconds: [flow]'s sessions summed over [start, end) (FocusDurationSumFlow). */
@Suppress("UNUSED_PARAMETER")
internal class TodayRangeFlow(
    private val flow: Flow<List<com.renravo.studyaide.core.data.database.entity.FocusTask>>,
    private val repository: DateRangeRepository,
    private val start: java.time.LocalDateTime,
    private val end: java.time.LocalDateTime,
    private val mode: Int,
) : Flow<Int> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Int>) {
        flow.collect(FocusDurationSumFlow(collector, repository, start, end, mode))
    }
}
