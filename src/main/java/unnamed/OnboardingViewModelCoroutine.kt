/*
 * Suspend extensions on OnboardingViewModel that restore saved progress, load albums, persist
 * notification and pain-point choices, and reveal the custom plan. Restoring starts at the first
 * content step if anything fails. The plan is shown behind a busy flag that is held for a remotely
 * configured delay.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

internal suspend fun OnboardingViewModel.restoreOnboardingState() {
    val logger = AppLogger
    try {
        initialize()
    } catch (e: CancellationException) {
        // Rethrown so that cancellation propagates instead of being treated as a restore failure
        // that resets progress.
        throw e
    } catch (e: Exception) {
        logger.log.tag("OnboardingVM")
        logger.log.error(e, "진행상태 복원 실패 — 새로 시작")
        hasSavedAlbum = false
        savedAlbumId = null
        trackOnboardingStart(false)
        currentStep.setValue(flowConfig.firstContentStep)
        recordStepTransition(flowConfig.firstContentStep, "advance")
    }
    loadAlbums()
    // Set only after both restore and album loading finish, whether or not the restore succeeded.
    canNavigate.value = true
}


internal suspend fun OnboardingViewModel.observeCurrentStep() {
    // Suspends for as long as bgmAlbums emits, and each emission re-enables navigation.
    bgmAlbums.collect {
        canNavigate.value = true
    }
}


internal suspend fun OnboardingViewModel.saveNotificationOn() {
    onboardingRepository.saveNotificationEnabled(true)
}

internal suspend fun OnboardingViewModel.loadAlbumsForViewModel() {
    loadAlbums()
}

internal suspend fun OnboardingViewModel.saveNotificationOff() {
    onboardingRepository.saveNotificationEnabled(false)
}


internal suspend fun OnboardingViewModel.savePainPointSelection() {
    onboardingRepository.saveWhiteNoises(painPoints.value.map { it.id })
}


internal suspend fun OnboardingViewModel.revealPlan() {
    isBusy.value = true
    updateCustomPlan()
    Analytics.logEvent(
        OnboardingPlanRevealEvent(
            goal = goal.value.id,
            primaryAlbumId = customPlan.value.primaryBgmAlbum.id,
            focusMinutes = customPlan.value.focusMinutes
        )
    )
    // Any failure while reading remote config gives 0, which the fallback below turns into 1200
    // ms. A remote value of 800 waits 800 ms.
    val delayMs = try {
        if (RemoteConfig.config == null) {
            RemoteConfig.initialize()
        }
        RemoteConfig.config?.getLong("onboarding_plan_reveal_delay_ms") ?: 0L
    } catch (_: Throwable) {
        0L
    }
    // Fall back to a fixed delay when the remote value is missing or not positive
    val finalDelayMs = if (delayMs > 0L) delayMs else 1200L
    delay(finalDelayMs)
    isBusy.value = false
}
