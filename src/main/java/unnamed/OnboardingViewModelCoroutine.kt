/*
 * Suspend extensions on OnboardingViewModel that restore saved progress, load albums, persist
 * notification and pain-point choices, and reveal the custom plan. Restoring starts at the first
 * content step if anything fails. The plan is shown behind a busy flag that is held for a remotely
 * configured delay.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import timber.log.Timber

internal suspend fun OnboardingViewModel.restoreOnboardingState() {
    try {
        restoreState()
    } catch (e: CancellationException) {
        // Rethrown so that cancellation propagates instead of being treated as a restore failure
        // that resets progress.
        throw e
    } catch (e: Exception) {
        Timber.tag("OnboardingVM")
        Timber.e(e, "진행상태 복원 실패 — 새로 시작")
        _hasSavedAlbum = false
        _savedAlbumId = null
        trackOnboardingStart(false)
        _currentStep.value = flowConfig.firstContentStep
        recordStepTransition(flowConfig.firstContentStep, "advance")
    }
    // Albums load in their own coroutine, started beside this one, so navigation waits only for
    // the restore. Set whether or not the restore succeeded.
    _canNavigate.value = true
}


internal suspend fun OnboardingViewModel.observeCurrentStep() {
    // Suspends for as long as the album list emits, and each emission re-enables navigation.
    albumListFlow.collect {
        _canNavigate.value = true
    }
}


internal suspend fun OnboardingViewModel.saveNotificationOn() {
    onboardingRepository.saveNotificationEnabled(true)
}

internal suspend fun OnboardingViewModel.loadAlbumsForViewModel() {
    loadAlbumsFlow()
}

/** Kind 3, the album load as a coroutine body: ViewActionEmitter kind 8 launches it. */
internal class OnboardingViewModelCoroutine(
    private val viewModel: OnboardingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadAlbumsForViewModel()
    }
}

internal suspend fun OnboardingViewModel.saveNotificationOff() {
    onboardingRepository.saveNotificationEnabled(false)
}


internal suspend fun OnboardingViewModel.savePainPointSelection() {
    onboardingRepository.savePainPoints(_painPoints.value.map { it.id })
}


internal suspend fun OnboardingViewModel.revealPlan() {
    _isBusy.value = true
    refreshCustomPlan()
    Analytics.log(
        OnboardingPlanRevealEvent(
            goal = _goal.value.id,
            primaryAlbumId = _customPlan.value.primaryBgmAlbum.id,
            focusMinutes = _customPlan.value.focusMinutes
        )
    )
    // Any failure while reading remote config gives 0, which the fallback below turns into 1200
    // ms. A remote value of 800 waits 800 ms.
    val delayMs = try {
        if (RemoteConfigManager.remoteConfig == null) {
            RemoteConfigManager.initialize()
        }
        RemoteConfigManager.remoteConfig?.getLong("onboarding_plan_reveal_delay_ms") ?: 0L
    } catch (_: Throwable) {
        0L
    }
    // Fall back to a fixed delay when the remote value is missing or not positive
    val finalDelayMs = if (delayMs > 0L) delayMs else 1200L
    delay(finalDelayMs)
    _isBusy.value = false
}
