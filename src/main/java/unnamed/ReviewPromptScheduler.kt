/*
 * Decides whether to show the review request modal and keeps the session counters and timestamps
 * that the decision reads, all stored in PreferencesRepository. The three update methods stamp the
 * current time or counters, and the first two finish by delegating to checkAndShowPrompt.
 * shouldShowReviewPrompt reads those stored values and Remote Config parameters through
 * RemoteConfigManager, then applies its filters in order and returns at the first one that decides. No
 * state is held in memory, so the result depends only on what was saved earlier and on the config
 * values.
 */
package unnamed

import kotlinx.coroutines.flow.first

/**
 * 리뷰 요청 모달 호출 규칙 캡슐화.
 *
 * 5단 필터:
 *  1. Remote Config 킬스위치 (review_enable_focus_prompt_banner)
 *  2. 영구 Dismiss 플래그
 *  3. 긍정/부정 쿨다운 (review_positive_cooldown_days / review_negative_cooldown_days)
 *  4. 무시 쿨다운 (review_ignore_cooldown_days, 기본 2일)
 *  5. 타겟 조건 (첫 완주 / 카운트 증가 / 마일스톤)
 */
class ReviewPromptScheduler(
    private val promptState: PreferencesRepository,
) {

    /** 보상 시각을 기록한 뒤 프롬프트 상태 업데이트 */
    suspend fun delayThenCheckPrompt(durationMillis: Int) {
        // The two delayThen methods differ only in which setting receives the current time before
        // the shared update runs.
        promptState.saveRewardPassExpiryTime(System.currentTimeMillis())
        checkAndShowPrompt(durationMillis)
    }

    /** 재시도 시각을 기록한 뒤 프롬프트 상태 업데이트 */
    suspend fun delayThenCheckRetry(durationMillis: Int) {
        promptState.saveFocusTimeMinutes(System.currentTimeMillis())
        checkAndShowPrompt(durationMillis)
    }

    /** 완료 카운트 증가 + 프롬프트 상태 업데이트 */
    suspend fun checkAndShowPrompt(durationMillis: Int) {
        // The stored value is read and incremented: a stored 4 is saved back as 5.
        // shouldShowReviewPrompt reads this same setting as ignoreCount.
        val newCompletedCount = promptState.bgNormalizedOffsetYSetting.first() + 1
        promptState.saveSessionCount(newCompletedCount)
        promptState.saveLongBreakTimeMinutes(System.currentTimeMillis())

        // Every call resets the app launch counter to zero and stores durationMillis as given,
        // without converting it.
        promptState.saveAppLaunchCount(0)
        promptState.saveShortBreakTimeMinutes(durationMillis)
    }

    // ── 5단 필터 ──────────────────────────────────────────────────────────────

    suspend fun shouldShowReviewPrompt(newCompletedCount: Int, newStreakDays: Int): Boolean {
        // Filter 1: Remote Config 킬스위치 (값이 비어 있으면 기본값 true = 활성화)
        val configKey = "review_enable_focus_prompt_banner"
        // An empty config string skips this filter, so the prompt stays enabled. A non-empty
        // string leads to the boolean lookup, where a null remoteConfig or any thrown error counts
        // as disabled.
        if (RemoteConfigManager.getString(configKey).isNotEmpty()) {
            val enabled = try {
                if (RemoteConfigManager.remoteConfig == null) RemoteConfigManager.initialize()
                RemoteConfigManager.remoteConfig?.getBoolean(configKey) ?: false
            } catch (_: Throwable) {
                false
            }
            if (!enabled) return false
        }

        // Filter 2: 영구 Dismiss
        if (promptState.bgGradientEndColorSetting.first()) return false

        val now = System.currentTimeMillis()

        // Filter 3: 긍정/부정 쿨다운 (Remote Config 동적 적용, 0 이하면 전역 Default 적용)
        val lastPos = promptState.bgGradientDirectionSetting.first()
        // A stored timestamp of zero means no response was recorded, so no cooldown applies.
        if (lastPos > 0L) {
            val cd = try {
                if (RemoteConfigManager.remoteConfig == null) RemoteConfigManager.initialize()
                RemoteConfigManager.remoteConfig?.getLong("review_positive_cooldown_days") ?: 0L
            } catch (_: Throwable) { 0L }
            // Elapsed days come from integer division, so partial days round down. For example,
            // 59.9 days gives 59, which is under the default 60 and blocks the prompt.
            val activeCooldown = if (cd <= 0L) 60L else cd
            if ((now - lastPos) / (1000L * 60 * 60 * 24) < activeCooldown) return false
        }

        val lastNeg = promptState.bgGradientStartPositionSetting.first()
        if (lastNeg > 0L) {
            val nd = try {
                if (RemoteConfigManager.remoteConfig == null) RemoteConfigManager.initialize()
                RemoteConfigManager.remoteConfig?.getLong("review_negative_cooldown_days") ?: 0L
            } catch (_: Throwable) { 0L }
            // This uses the same day arithmetic as the positive case, but the default cooldown is
            // 5 days.
            val activeCooldown = if (nd <= 0L) 5L else nd
            if ((now - lastNeg) / (1000L * 60 * 60 * 24) < activeCooldown) return false
        }

        val ignoreCount = promptState.bgNormalizedOffsetYSetting.first()
        val lastPromptTs = promptState.bgNormalizedOffsetXSetting.first()
        val appLaunchCount = promptState.bgSolidColorSetting.first()
        val lastPromptCount = promptState.bgGradientStartColorSetting.first()

        // RC 파라미터 로드
        val firstCompletedThreshold = run {
            val v = RemoteConfigManager.getConfigLong("review_first_prompt_completed_count").toInt()
            if (v > 0) v else 3
        }

        // Filter 4 & 5: 무시 기록이 없으면 첫 완주 기준으로 판단
        if (ignoreCount == 0) {
            // With no ignore history, only the threshold matters and filters 4 and 5 are skipped.
            // With the default of 3, a count of 3 passes and 2 fails.
            return newCompletedCount >= firstCompletedThreshold
        }

        // Filter 4: 무시 후 쿨다운 (Default 2일)
        val ignoredCooldownDays = run {
            val v = RemoteConfigManager.getConfigLong("review_ignore_cooldown_days")
            if (v > 0L) v else 2L
        }

        // If lastPromptTs is zero, the elapsed day count is huge, so this cooldown never blocks.
        if ((now - lastPromptTs) / (1000L * 60 * 60 * 24) < ignoredCooldownDays) return false

        // Filter 5: 타겟 조건 (누적 증가 or 지정된 마일스톤 도달)
        val incrementTarget = run {
            val v = RemoteConfigManager.getConfigLong("review_session_increment").toInt()
            if (v > 0) v else 5
        }

        // For example, with lastPromptCount 10 and the default increment of 5, a new count of 15
        // returns true.
        if (newCompletedCount - lastPromptCount >= incrementTarget) return true
        if (RemoteConfigManager.getConfigIntList("review_milestone_completed_count").contains(newCompletedCount)) return true
        // A streak of three or more days, or five or more app launches, passes whatever the
        // milestone lists hold. Those lists only decide smaller values.
        if (newStreakDays >= 3 || RemoteConfigManager.getConfigIntList("review_milestone_streak_days").contains(newStreakDays)) return true
        if (appLaunchCount >= 5 || RemoteConfigManager.getConfigIntList("review_milestone_app_launch_count").contains(appLaunchCount)) return true

        return false
    }
}
