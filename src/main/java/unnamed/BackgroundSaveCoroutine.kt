/*
 * R8-merged suspend blocks launched as effects, chosen by kind; each constructor takes its kind's
 * captures in the order its caller passes them. Kind 4 is the customization editor's save, kind 5
 * the home shell's save effect, kind 6 its reward effect.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.renravo.studyaide.feature.home.presentation.HomeActivity
import com.renravo.studyaide.feature.pomodoro.data.repository.TaskRepositoryImpl
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BackgroundSaveCoroutine private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
) : suspend (CoroutineScope) -> Unit {

    /** Kind 4: the customization editor's save (CustomizationSaver), then [onDone]. */
    constructor(
        manager: BackgroundManager,
        onDone: () -> Unit,
        continuation: Continuation<*>?,
        kind: Int,
    ) : this(kind, manager, onDone, null, null, null)

    /** Kind 5: the home shell's save effect over the task and settings stores. */
    constructor(
        taskRepository: TaskRepositoryImpl,
        preferencesRepository: PreferencesRepository,
        activity: HomeActivity,
        pomodoroViewModel: PomodoroViewModel,
        continuation: Continuation<*>?,
        kind: Int,
    ) : this(kind, taskRepository, preferencesRepository, activity, pomodoroViewModel, null)

    /**
     * Kind 6: the home shell's reward effect; [reason], [pendingAction] and [visible] are the
     * rewarded-ad dialog's states.
     */
    constructor(
        pomodoroViewModel: PomodoroViewModel,
        activity: HomeActivity,
        reason: MutableState<String>,
        pendingAction: MutableState<(() -> Unit)?>,
        visible: MutableState<Boolean>,
        continuation: Continuation<*>?,
        kind: Int,
    ) : this(kind, pomodoroViewModel, activity, reason, pendingAction, visible)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4 -> CustomizationSaver(first as BackgroundManager, second as () -> Unit).save()
            // The focus-session sync (AudioPlaybackScheduler) saves the session in progress to
            // the settings store from here on.
            5 -> AudioPlaybackScheduler.player = second as PreferencesRepository
            // Each focus period that ends (the timer moves from focus to a break) offers the
            // rewarded ad when the ad policy allows one (no premium, past the grace period, no
            // pass running, the cooldown over): the dialog shows with the reason
            // "focus_complete" and nothing queued to run after it. The rewarded interstitial
            // starts loading (8 s at most) so that it is ready when the user watches it.
            else -> {
                val viewModel = first as PomodoroViewModel
                val activity = second as HomeActivity
                val policy = AdPolicy(PreferencesRepository(activity.applicationContext))
                var previous = viewModel.activePhaseState.value
                snapshotFlow { viewModel.activePhaseState.value }.collect { phase ->
                    val ended = previous
                    previous = phase
                    if (ended == PomodoroPhase.FOCUS && (phase == PomodoroPhase.SHORT_BREAK || phase == PomodoroPhase.LONG_BREAK) &&
                        policy.shouldShowRewardedAd(AdPhase.FOCUS, false)
                    ) {
                        scope.launch { AdManager.waitForRewardedInterstitialLoad(AdManager.REWARDED_INTERSTITIAL_UNIT_ID, 8_000L) }
                        (third as MutableState<String>).value = "focus_complete"
                        (fourth as MutableState<(() -> Unit)?>).value = null
                        (fifth as MutableState<Boolean>).value = true
                    }
                }
            }
        }
    }
}
