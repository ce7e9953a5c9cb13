package com.renravo.studyaide

import android.app.Application
import androidx.work.Configuration
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.renravo.studyaide.security.NativeLib
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.AdConsentManager
import unnamed.Analytics
import unnamed.AnalyticsLogger
import unnamed.AppStartupCoroutine3
import unnamed.BackgroundTaskCoroutine
import unnamed.ConnectivityStatus
import unnamed.PremiumRepository
import unnamed.refreshPremiumStatusOrLog
import unnamed.syncLegacyPurchases
import unnamed.syncUserProperties
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The application: holds the instance that the rest of the app reaches statically, runs the
 * one-time start-up (AppStartupCoroutine3) in its application-wide scope, and gives WorkManager
 * its configuration (WorkManager starts on first use, as no library manifest starts it here).
 */
class MyAppApplication : Application(), Configuration.Provider {

    /**
     * Lives as long as the process; a failing job does not cancel the others, and its exception is
     * logged and sent to Crashlytics instead of ending the process.
     */
    val applicationScope: CoroutineScope =
        CoroutineScope(
            SupervisorJob() + Dispatchers.Main +
                CoroutineExceptionHandler { _, e ->
                    Timber.tag("MyAppApplication")
                    Timber.e(e, "Application job failed")
                    runCatching { FirebaseCrashlytics.getInstance().recordException(e) }
                },
        )

    private val initialized = AtomicBoolean(false)

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Firebase's init provider does this on a device; doing it here too is harmless there.
        FirebaseApp.initializeApp(this)
        // Events logged from here on wait in the channel until initialize starts the drain.
        Analytics.logger = AnalyticsLogger(FirebaseAnalytics.getInstance(this))
        applicationScope.launch(block = AppStartupCoroutine3(this))
        ConnectivityStatus.watch(this, applicationScope)
    }

    /**
     * Only emulated process environments (such as Robolectric's, between tests) end an application
     * this way; its jobs end with it.
     */
    override fun onTerminate() {
        applicationScope.cancel()
        super.onTerminate()
    }

    /**
     * Starts the application's own long-running jobs, once: RevenueCat with the key the native
     * library hands out, the premium state (refreshed, legacy purchases synced once, and mirrored
     * into analytics user properties), Mobile Ads where ad consent is already given (the splash
     * screen does it once consent is collected), the drain that hands logged analytics events to
     * Firebase Analytics (BackgroundTaskCoroutine kind 1) and the onboarding answers' user
     * properties (kind 23). The start-up calls it after crash reporting and work scheduling are set
     * up.
     */
    fun initialize() {
        if (!initialized.compareAndSet(false, true)) return
        PremiumRepository.context = this
        try {
            Purchases.configure(PurchasesConfiguration.Builder(this, NativeLib.getRevenueCatApiKey()).build())
        } catch (e: Throwable) {
            // A missing native library or a rejected key leaves RevenueCat unconfigured; the
            // premium state then stays non-premium.
            Timber.tag("MyAppApplication")
            Timber.w(e, "RevenueCat configuration failed")
        }
        applicationScope.launch {
            PremiumRepository.refreshPremiumStatusOrLog()
            PremiumRepository.syncLegacyPurchases()
        }
        applicationScope.launch { PremiumRepository.syncUserProperties() }
        applicationScope.launch(Dispatchers.IO) { AdConsentManager.initializeMobileAds(this@MyAppApplication) }
        applicationScope.launch(block = BackgroundTaskCoroutine(2, null) as suspend CoroutineScope.() -> Unit)
        applicationScope.launch(block = BackgroundTaskCoroutine(this, null, 23) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        lateinit var instance: MyAppApplication

        /** Whether the user holds the premium entitlement, as RevenueCat last reported it. */
        @JvmStatic
        fun isPremium(): Boolean = PremiumRepository.premium.value
    }
}
