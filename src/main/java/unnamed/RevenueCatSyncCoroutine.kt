/*
 * Suspend extensions on PremiumRepository that push premium state to user properties and refresh
 * or sync purchases. They log failures instead of throwing.
 */
package unnamed

internal suspend fun PremiumRepository.syncUserProperties() {
    try {
        // Suspends while premiumState emits, and forwards each value to the collector.
        premiumState.collect(UserPropertySink.premiumCollector)
    } catch (e: Exception) {
        AppLogger.log.tag("MyAppApplication")
        AppLogger.log.warn(e, "프리미엄 User property 동기화 실패")
    }
}


internal suspend fun PremiumRepository.refreshPremiumStatus() {
    updatePremiumStatus()
}

internal suspend fun PremiumRepository.refreshPremiumStatusOrLog() {
    try {
        updatePremiumStatus()
    } catch (e: Exception) {
        AppLogger.log.tag("RevenueCatRepo")
        AppLogger.log.warn(e, "초기 프리미엄 상태 갱신 실패")
    }
}


internal suspend fun PremiumRepository.syncLegacyPurchases() {
    val completed = try {
        // A missing prefs store or a read error both count as not yet synced.
        prefs()?.getBoolean("revenueCatSyncCompleted", false) ?: false
    } catch (_: Throwable) {
        false
    }
    if (!completed) {
        try {
            syncPurchases()
            try {
                // Written only after syncPurchases returns, so a failed sync is retried on the
                // next launch. A failed write is only logged.
                prefs()?.edit()?.putBoolean("revenueCatSyncCompleted", true)?.apply()
            } catch (e: Throwable) {
                AppLogger.log.tag("RevenueCatRepo")
                AppLogger.log.warn(e, "동기화 완료 플래그 저장 실패")
            }
            AppLogger.log.tag("RevenueCatRepo")
            AppLogger.log.debug("기존 구매 동기화 완료")
        } catch (e: Exception) {
            AppLogger.log.tag("RevenueCatRepo")
            AppLogger.log.warn(e, "기존 구매 동기화 실패 — 다음 실행 시 재시도")
        }
    }
}


/**
 * Zero and negative counts give false.
 */
fun isPositiveCount(count: Int): Boolean = count > 0
