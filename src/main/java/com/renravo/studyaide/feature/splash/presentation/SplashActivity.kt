/*
 * Keeps the platform splash screen up until ad consent collection finishes or five seconds pass,
 * while other startup work runs alongside it. onCreate installs the splash screen. It then
 * completes consentReady at once when ads may already be requested, and it always starts a consent
 * update whose callbacks also complete that signal. One coroutine waits on the signal through
 * awaitConsent and then sets isReady, which the keep-on-screen condition polls. Native library
 * loading runs as a separate lifecycleScope coroutine, so its timing relative to the splash release
 * is not fixed. The routing coroutine (DispatchingSuspendLambda block 10) waits for consent when ads
 * cannot be requested yet, runs the existing-user reminder step, reads the onboarding state and
 * opens the onboarding or the home screen.
 */
package com.renravo.studyaide.feature.splash.presentation

import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.renravo.studyaide.security.NativeLib
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import unnamed.AdConsentManager
import unnamed.AdInterstitialCooldownGuard
import unnamed.AdManager
import timber.log.Timber
import unnamed.BaseActivity
import unnamed.DispatchingSuspendLambda
import unnamed.OnboardingPrefs
import unnamed.ReminderSettings

/**
 * 스플래시 화면
 *
 * 광고 동의 정보 갱신을 요청하고, 동의 수집을 기다린 뒤 스플래시를 해제한다.
 */
class SplashActivity : BaseActivity() {

    // 스플래시 유지 여부를 결정하는 준비 완료 플래그
    @Volatile
    var isReady = false

    // 광고 동의 수집 완료 신호
    val consentReady = CompletableDeferred<Unit>()

    /** Set by the routing just before it starts the next screen and finishes the splash. */
    @Volatile
    var launched = false

    /**
     * The routing's consent step: waits for the consent flow that onCreate started, as
     * awaitConsent does (at most 5 s; a timeout or failure lets routing go on).
     */
    suspend fun requestConsent() {
        awaitConsent()
    }

    /** The routing's step before the onboarding state is read: the existing-user handling. */
    suspend fun prepareOnboarding(prefs: OnboardingPrefs) {
        grandfatherExistingUser(prefs)
    }

    /**
     * 기존 사용자 처리: 대상이면 알림 설정(20:00)을 적용한다.
     * 실패해도 예외를 기록하고 계속 진행한다.
     */
    suspend fun grandfatherExistingUser(prefs: OnboardingPrefs) {
        try {
            // The lambda passed to markExistingUserHandled returns !isFinishing. The reminder
            // setting is applied only when the call returns true.
            val isExistingUser = prefs.markExistingUserHandled { !isFinishing }
            if (isExistingUser) {
                ReminderSettings(this).update(false, "20:00")
            }
        } catch (e: Exception) {
            // Any exception, including one thrown by ReminderSettings, is logged under the
            // SplashActivity tag and swallowed, so the splash flow carries on.
            val logger = Timber.Forest
            logger.tag("SplashActivity")
            logger.e(e, "기존 사용자 grandfather 처리 실패")
        }
    }

    /**
     * 동의 수집 완료를 최대 5초간 기다린다. 타임아웃 또는 실패 시에도 계속 진행한다.
     */
    suspend fun awaitConsent() {
        try {
            // After 5000 ms withTimeout throws TimeoutCancellationException, which is an
            // Exception. The catch below absorbs it, so the caller always goes on to release the
            // splash.
            withTimeout(5000L) {
                consentReady.await()
            }
        } catch (e: Exception) {
            val logger = Timber.Forest
            logger.tag("SplashActivity")
            logger.w(e, "동의 수집 대기 타임아웃 또는 실패, 화면 전환 진행")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 네이티브 SplashScreen 설치 (super 호출 전, API 버전별 분기)
        val splashScreen = installSplashScreen()

        super.onCreate(savedInstanceState)

        // The splash screen polls this condition while it is shown, so it stays until isReady
        // turns true. isReady is @Volatile so that the write made in the coroutine is seen by this
        // check.
        splashScreen.setKeepOnScreenCondition { !isReady }

        // 이미 광고 요청이 가능한 경우: 동의 대기 신호를 바로 완료하고 광고 SDK 를 백그라운드에서 초기화
        if (AdConsentManager.canRequestAds(this)) {
            // A second complete call just returns false, so the consent callbacks registered below
            // may complete the signal again without error. Completing it here lets awaitConsent
            // return at once.
            consentReady.complete(Unit)
            // Ad setup happens only on this branch and runs on the IO dispatcher. When ads cannot
            // yet be requested, nothing in this method initializes it.
            lifecycleScope.launch(Dispatchers.IO) {
                AdInterstitialCooldownGuard.init()
                AdManager.init(this@SplashActivity.applicationContext)
            }
        }

        // 동의 정보 갱신 요청
        val onConsentFlowFinished: () -> Unit = { consentReady.complete(Unit) }
        // The consent update below is requested on every launch, even when the branch above has
        // already completed the signal.
        val requestConfig = ConsentRequestParameters.Builder().build()
        val consentInfo = UserMessagingPlatform.getConsentInformation(applicationContext)
        // On success, the consent form is shown if it is required, and the signal completes when
        // that form flow reports back. On failure, the signal completes at once, so the splash is
        // not held for the full timeout.
        val onUpdateSuccess = ConsentInformation.OnConsentInfoUpdateSuccessListener {
            AdConsentManager.showConsentFormIfRequired(this@SplashActivity) { onConsentFlowFinished() }
        }
        val onUpdateFailure = ConsentInformation.OnConsentInfoUpdateFailureListener { onConsentFlowFinished() }
        consentInfo.requestConsentInfoUpdate(this, requestConfig, onUpdateSuccess, onUpdateFailure)

        // 동의 수집 대기 후 스플래시 해제
        lifecycleScope.launch {
            // isReady is set only after awaitConsent returns, which it does on completion, on
            // timeout or on failure.
            awaitConsent()
            isReady = true
        }

        // 네이티브 라이브러리 로딩을 백그라운드에서 미리 수행
        lifecycleScope.launch(Dispatchers.IO) {
            // Reading isLoaded forces NativeLib's object initialization, whose init block calls
            // System.loadLibrary. Doing this on IO keeps the load off the main thread.
            NativeLib.isLoaded
        }

        // 기존 사용자 처리 후 온보딩 또는 홈으로 이동
        // This runs in its own coroutine, independent of the splash release: block 10 waits for
        // consent only when ads cannot be requested yet, then runs the existing-user step
        // (prepareOnboarding) and routes.
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = DispatchingSuspendLambda(this, null, 10) as suspend CoroutineScope.() -> Unit)
    }
}
