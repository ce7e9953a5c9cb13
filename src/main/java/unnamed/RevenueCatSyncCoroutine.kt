/*
 * Suspend extensions on PremiumRepository that push premium state to user properties and refresh
 * or sync purchases. They log failures instead of throwing.
 */
package unnamed

import timber.log.Timber

internal suspend fun PremiumRepository.syncUserProperties() {
    try {
        // Suspends while premium emits, and forwards each value to the collector.
        premium.collect(UserPropertySink.premiumCollector)
    } catch (e: Exception) {
        Timber.tag("MyAppApplication")
        Timber.w(e, "프리미엄 User property 동기화 실패")
    }
}


internal suspend fun PremiumRepository.refreshPremiumStatus() {
    refreshPremiumStatus()
}

internal suspend fun PremiumRepository.refreshPremiumStatusOrLog() {
    try {
        refreshPremiumStatus()
    } catch (e: Exception) {
        Timber.tag("RevenueCatRepo")
        Timber.w(e, "초기 프리미엄 상태 갱신 실패")
    }
}


internal suspend fun PremiumRepository.syncLegacyPurchases() {
    val completed = try {
        // A missing prefs store or a read error both count as not yet synced.
        prefs?.getBoolean("revenueCatSyncCompleted", false) ?: false
    } catch (_: Throwable) {
        false
    }
    if (!completed) {
        try {
            syncExistingPurchases()
            try {
                // Written once syncExistingPurchases returns. It only logs a sync that the SDK
                // reports as failed, or an SDK that is not configured yet, and returns; only an
                // exception thrown from it leaves the flag unset, so that the sync is retried on
                // the next launch. A failed write is only logged.
                prefs?.edit()?.putBoolean("revenueCatSyncCompleted", true)?.apply()
            } catch (e: Throwable) {
                Timber.tag("RevenueCatRepo")
                Timber.w(e, "동기화 완료 플래그 저장 실패")
            }
            Timber.tag("RevenueCatRepo")
            Timber.d("기존 구매 동기화 완료")
        } catch (e: Exception) {
            Timber.tag("RevenueCatRepo")
            Timber.w(e, "기존 구매 동기화 실패 — 다음 실행 시 재시도")
        }
    }
}


/**
 * Zero and negative counts give false.
 */
fun isPositiveCount(count: Int): Boolean = count > 0
