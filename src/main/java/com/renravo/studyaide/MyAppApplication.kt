package com.renravo.studyaide

import android.app.Application
import androidx.work.Configuration
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.AnalyticsLogger
import unnamed.AppStartupCoroutine3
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
    }

    /**
     * Starts the application's own long-running jobs, once: the drain that hands logged analytics
     * events to Firebase Analytics. The start-up calls it after crash reporting and work
     * scheduling are set up.
     */
    fun initialize() {
        if (!initialized.compareAndSet(false, true)) return
        applicationScope.launch { Analytics.drain() }
    }

    companion object {
        lateinit var instance: MyAppApplication
    }
}
