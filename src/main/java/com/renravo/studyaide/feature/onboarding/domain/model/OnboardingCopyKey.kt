/*
 * Enumerates every onboarding text slot and pairs each with a JSON key for configured copy and a
 * bundled string resource. onboardingCopy tries the configured maps first and uses the resource
 * only when both miss.
 */
package com.renravo.studyaide.feature.onboarding.domain.model

import androidx.annotation.StringRes
import com.renravo.studyaide.R

/**
 * 온보딩 카피 슬롯의 식별자. [jsonKey] 는 JSON 의 키 이름.
 *
 * 설정에 값이 없으면 [fallbackRes] 의 `R.string.onboarding_*` 리소스를 사용한다.
 */
enum class OnboardingCopyKey(
    val jsonKey: String,
    @param:StringRes val fallbackRes: Int,
) {
    // --- Welcome ---
    WELCOME_TITLE("welcome_title", R.string.onboarding_welcome_title),
    WELCOME_SUBTITLE("welcome_subtitle", R.string.onboarding_welcome_subtitle),
    WELCOME_CTA("welcome_cta", R.string.onboarding_welcome_cta),

    // --- Pain Points ---
    PAIN_TITLE("pain_title", R.string.onboarding_pain_title),
    PAIN_SUBTITLE("pain_subtitle", R.string.onboarding_pain_subtitle),

    // --- Rhythm ---
    RHYTHM_SUBTITLE("rhythm_subtitle", R.string.onboarding_rhythm_subtitle),

    // --- Notification Permission ---
    NOTI_TITLE("noti_title", R.string.onboarding_noti_title),
    /**
     * The notification screen uses separate slots for a trust line and for the allow and skip
     * buttons, so each label can be configured on its own.
     */
    NOTI_SUBTITLE("noti_subtitle", R.string.onboarding_noti_subtitle),
    NOTI_TRUST("noti_trust", R.string.onboarding_noti_trust),
    NOTI_CTA("noti_cta", R.string.onboarding_noti_cta),
    NOTI_SKIP("noti_skip", R.string.onboarding_noti_skip),

    // --- Plan Generation ---
    PLAN_TITLE("plan_title", R.string.onboarding_plan_title),
    PLAN_SUBTITLE("plan_subtitle", R.string.onboarding_plan_subtitle),
    PLAN_CTA("plan_cta", R.string.onboarding_plan_cta),

    // --- Launchpad ---
    LAUNCHPAD_TITLE("launchpad_title", R.string.onboarding_launchpad_title),
    LAUNCHPAD_CTA("launchpad_cta", R.string.onboarding_launchpad_cta),
    /**
     * This semicolon ends the entry list, and Kotlin requires it before the companion object.
     */
    ;

    companion object {
        /**
         * The set is built once from entries, so a new constant adds its key automatically. If two
         * constants shared a jsonKey, they would become one element.
         */
        val JSON_KEYS: Set<String> = entries.map { it.jsonKey }.toSet()
    }
}
