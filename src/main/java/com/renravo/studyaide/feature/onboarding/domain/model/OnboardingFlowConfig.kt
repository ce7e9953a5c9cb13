/*
 * Turns an ordered list of onboarding steps into the views the flow needs. All steps drive swipe
 * and back navigation and funnel counts, the steps without WELCOME and PAYWALL drive the progress
 * bar, and a short hash identifies the order. load reads the remote-config enable flag first and
 * then the order string, which parseAndValidate decodes, checks and normalizes, and any failure
 * falls back to DEFAULT_ORDER. The derived lists and the order id are computed once at
 * construction, so they always match steps.
 */
package com.renravo.studyaide.feature.onboarding.domain.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.sentry.Sentry
import java.security.MessageDigest
import timber.log.Timber
import unnamed.RemoteConfigManager

/**
 * 온보딩 단계 순서 설정.
 *
 * [contentSteps]: 스와이프/백 네비 대상 단계 (전체 단계).
 * [progressSteps]: [steps] − Welcome − Paywall.
 * [funnelSteps]: 결제 퍼널 분석용 전체 단계.
 * [total] == [progressSteps].size.
 */
data class OnboardingFlowConfig(
    /** 모든 단계. */
    val steps: List<OnboardingStep>,
    /** 설정 출처: "default" | "static" | "remote". */
    val flowConfigSource: String,
) {
    /** 컨텐츠 스텝 (전체 단계). */
    val contentSteps: List<OnboardingStep> = steps

    /** Welcome·Paywall 제외 (진행 바 기준). */
    val progressSteps: List<OnboardingStep> = steps
        .filter { it != OnboardingStep.WELCOME && it != OnboardingStep.PAYWALL }

    /** 전체 단계 (결제 퍼널 분석 기준). */
    val funnelSteps: List<OnboardingStep> = steps

    /** [progressSteps] 길이. */
    val total: Int
        get() = progressSteps.size

    /** [funnelSteps] 길이 (퍼널 분석 분모). */
    val funnelTotal: Int
        get() = funnelSteps.size

    /** [funnelSteps]의 key를 `|`로 이은 순서 서명. */
    val orderSignature: String = funnelSteps.joinToString("|") { it.key }

    /** [orderSignature]의 sha256 앞 8자. 실패 시 "00000000". */
    val flowOrderId: String = run {
        try {
            val md = MessageDigest.getInstance("SHA-256")
            val bytes = md.digest(orderSignature.toByteArray(Charsets.UTF_8))
            // SHA-256 yields 32 bytes, each printed as two lowercase hex digits, so take(8) keeps
            // the first 4 bytes, and any change in step order changes the id.
            bytes.joinToString("") { "%02x".format(it) }.take(8)
        } catch (e: Exception) {
            // On failure the constructor still completes, and every order gets the same fixed id.
            Timber.Forest.tag("OnboardingFlow")
            Timber.Forest.e(e, "flowOrderId 해시 실패 — 폴백 지문 사용")
            "00000000"
        }
    }

    /** 첫 컨텐츠 스텝. */
    val firstContentStep: OnboardingStep
        get() = contentSteps.first()

    /** 첫 단계가 Welcome이면 true. */
    val startsWithWelcome: Boolean
        get() = steps.firstOrNull() == OnboardingStep.WELCOME

    /** [step]의 1부터 시작하는 진행 위치([progressSteps] 기준), 또는 0 (Paywall 등 미존재). */
    fun positionOf(step: OnboardingStep): Int {
        // Example: steps [WELCOME, s1, s2, PAYWALL] give progressSteps [s1, s2], so s2 maps to 2,
        // and WELCOME or PAYWALL map to 0.
        val i = progressSteps.indexOf(step)
        return if (i < 0) 0 else i + 1
    }

    /** [step]의 1부터 시작하는 퍼널 위치, 또는 0 (미존재). */
    fun funnelPositionOf(step: OnboardingStep): Int {
        val i = funnelSteps.indexOf(step)
        return if (i < 0) 0 else i + 1
    }

    /** [step]의 컨텐츠 직후 스텝 — 없으면 null. */
    fun nextOf(step: OnboardingStep): OnboardingStep? {
        val i = contentSteps.indexOf(step)
        // getOrNull gives null for the last step instead of throwing, and a step missing from
        // contentSteps also gives null.
        return if (i < 0) null else contentSteps.getOrNull(i + 1)
    }

    /** [step]의 컨텐츠 직전 스텝 — 없으면 null. */
    fun prevOf(step: OnboardingStep): OnboardingStep? {
        val i = contentSteps.indexOf(step)
        // i <= 0 covers both a missing step (-1) and the first step, which has nothing before it.
        return if (i <= 0) null else contentSteps[i - 1]
    }

    /**
     * 재개 대상([savedKey]) 보정. 유효 key로 없으면 가장 가까운 이전 [OnboardingStep.DEFAULT_ORDER]
     * 스텝. 그래도 없으면 첫 컨텐츠 스텝.
     */
    fun resolveResume(savedKey: String?): OnboardingStep {
        // A null or unknown key restarts at the first content step, which needs steps to be
        // non-empty.
        val step = OnboardingStep.fromKeyOrNull(savedKey) ?: return firstContentStep
        if (contentSteps.contains(step)) return step
        // Example: a saved step at DEFAULT_ORDER index 5 that this flow leaves out makes the loop
        // try indices 5 down to 0, and the nearest earlier step in the flow wins; a step absent
        // from DEFAULT_ORDER gives -1, so the loop is skipped.
        val idx = OnboardingStep.DEFAULT_ORDER.indexOf(step)
        for (i in idx downTo 0) {
            val candidate = OnboardingStep.DEFAULT_ORDER[i]
            if (contentSteps.contains(candidate)) return candidate
        }
        return firstContentStep
    }

    /**
     * load reads remote config each time it is called, so callers should keep the result rather
     * than reloading mid-flow.
     */
    companion object {
        /** 기본 순서 그대로. */
        fun default(flowConfigSource: String): OnboardingFlowConfig =
            OnboardingFlowConfig(OnboardingStep.DEFAULT_ORDER, flowConfigSource)

        /** RC 값을 1회 읽어 config 생성. 유효하지 않으면 기본 순서로 폴백. */
        fun load(): OnboardingFlowConfig {
            // 값이 비어 있으면(미설정) 기본 활성.
            val enabled = if (RemoteConfigManager.getString("onboarding_step_order_enabled").isEmpty()) {
                true
            } else {
                try {
                    // The client is initialized on demand before the boolean is read, and a null
                    // client or any thrown error counts as disabled.
                    if (RemoteConfigManager.remoteConfig == null) {
                        RemoteConfigManager.initialize()
                    }
                    RemoteConfigManager.remoteConfig?.getBoolean("onboarding_step_order_enabled") ?: false
                } catch (e: Throwable) {
                    false
                }
            }
            if (!enabled) {
                // 플래그 OFF = 앱 내장 기본 순서. RC에 순서 값이 남아 있어도
                // 읽지 않음.
                Timber.Forest.tag("OnboardingFlow")
                Timber.Forest.d("onboarding_step_order_enabled=false → 앱 내장 기본 순서")
                return default("default")
            }
            val raw = RemoteConfigManager.getString("onboarding_step_order")
            val parsed = parseAndValidate(raw)
            if (parsed == null) {
                // 플래그 ON인데 order 값이 비정상 → 폴백.
                Timber.Forest.tag("OnboardingFlow")
                Timber.Forest.w("onboarding_step_order 유효하지 않음 → 폴백. raw=%s", raw)
                Sentry.logger().error(
                    "Onboarding flow config invalid, falling back to default. raw=%s", raw,
                )
                return default("default")
            }
            val source = try {
                // Labels where the order value came from, as Firebase reports it for the key:
                // 2 is remote, 0 is static, and anything else (1, an in-app default) or an error
                // is default.
                when (RemoteConfigManager.remoteConfig?.getValue("onboarding_step_order")?.source) {
                    2 -> "remote"
                    0 -> "static"
                    else -> "default"
                }
            } catch (e: Throwable) {
                "default"
            }
            return OnboardingFlowConfig(parsed, source)
        }

        /** JSON 문자열 → 유효성 검증된 step 목록. 실패 시 null. */
        internal fun parseAndValidate(raw: String?): List<OnboardingStep>? {
            // Null or blank input, a decode error, a null result and an empty array all return
            // null, so load falls back.
            if (raw.isNullOrBlank()) return null
            val keys = try {
                Gson().fromJson(raw, TypeToken.get(Array<String>::class.java))?.toList()
            } catch (e: Exception) {
                Timber.Forest.tag("OnboardingFlow")
                Timber.Forest.e(e, "onboarding_step_order JSON 파싱 실패")
                return null
            } ?: return null
            // Below this, any unknown key returns null from the whole function through the
            // non-local return. LAUNCHPAD is dropped, and toSet removes duplicates while keeping
            // first-seen order, so [a, b, a] becomes [a, b].
            if (keys.isEmpty()) return null

            // 모든 key가 유효해야 함 (알 수 없는 key → null → 폴백).
            val steps = keys.map { OnboardingStep.fromKeyOrNull(it) ?: return null }
                .filter { it != OnboardingStep.LAUNCHPAD }
                .toSet()
            // 필수 단계([OnboardingStep.REQUIRED])는 반드시 모두 포함 (순서를 바꾸되 빠뜨릴 수 없음).
            if (!steps.containsAll(OnboardingStep.REQUIRED)) return null

            // Welcome은 항상 첫 번째. RC/JSON에서 다른 위치에 있으면 강제 재배치.
            return steps.toMutableList().also { list ->
                if (list.remove(OnboardingStep.WELCOME)) {
                    // Example: [s1, WELCOME, s2] becomes [WELCOME, s1, s2].
                    list.add(0, OnboardingStep.WELCOME)
                }
            }
        }
    }
}
