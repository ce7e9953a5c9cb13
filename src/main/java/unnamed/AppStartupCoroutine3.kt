/*
 * The one-time app startup routine, which MyAppApplication launches once. It runs its steps in a
 * fixed order: notification channel, image defaults, log tree, crash reporting, daily work
 * scheduling, application initialization, then the initial background. (The library fragments
 * that shared this file are in AppStartupCoroutine3Fragments.kt, the home screen's event collector
 * in StateCollectTask.kt.)
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.provider.Settings
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.renravo.studyaide.MyAppApplication
import com.renravo.studyaide.R
import com.renravo.studyaide.core.worker.DailyMusicSummaryWorker
import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.SentryAndroid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber
import java.time.Duration
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit

// 앱 시작 시 한 번 실행되는 초기화 작업.
internal class AppStartupCoroutine3(private val application: MyAppApplication) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        setupNotificationChannel(application)
        DefaultImageSetup.apply(application)

        // Register the log tree.
        val tree = LogTree(0)
        // plant throws IllegalArgumentException if Timber itself is passed as a tree; it adds the
        // tree and rebuilds its array snapshot under one lock, so readers never see a half-updated
        // set.
        Timber.plant(tree)

        setupCrashReporting(application) // Crash reporting setup
        setupDailyWorker(application) // Daily worker setup
        // Application initialization runs after crash reporting and work scheduling but before the
        // background step.
        application.initialize()
        // This call suspends, so invoke completes only after a background has been chosen or
        // skipped.
        setInitialBackground(application) // Set initial background image
    }

    // 알림 채널 설정
    private fun setupNotificationChannel(context: Context) {
        val channelId = context.getString(R.string.default_notification_channel_id)
        val channelName = context.getString(R.string.notification_channel_name)
        // Low importance together with no lights, no vibration and a null sound makes the channel
        // silent.
        val channel =
            NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_LOW,
            ).apply {
                description = context.getString(R.string.notification_channel_description)
                enableLights(false)
                lightColor = Color.BLUE
                enableVibration(false)
                lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                setSound(null, null)
            }

        // If the service is missing or has an unexpected type, the safe cast gives null and the
        // channel is simply not created.
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        notificationManager?.createNotificationChannel(channel)
    }

    // 크래시 리포팅 설정
    private suspend fun setupCrashReporting(application: MyAppApplication) {
        // On a test lab device Sentry is never initialized and no installation id listener is
        // attached; only the info message is logged.
        val isTestLab = isTestLab(application)
        if (!isTestLab) {
            // A failure inside Sentry init is caught here, so startup goes on. It is logged to
            // Crashlytics (which stamps the message with the milliseconds since its start) and
            // then reported.
            runCatching {
                SentryAndroid.init(application, AndroidLogger(), StartupCallback(19))
            }.exceptionOrNull()?.let { e ->
                val reporter = FirebaseCrashlytics.getInstance()
                reporter.log("Sentry Initialization Failed")
                reporter.recordException(e)
            }

            // Report the installation id once it is available.
            val reporter = FirebaseCrashlytics.getInstance()
            // The id fetch is asynchronous, and its success and failure listeners run on the main
            // executor. It is attached whether or not Sentry init succeeded.
            val idTask = FirebaseInstallations.getInstance().id
            val onSuccess = SuccessListenerAdapter(TaggedFunction(reporter, 28), 8)
            idTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, onSuccess)
            idTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, StartupCallback(20))
        } else {
            Timber.i("Firebase Test Lab 감지됨. Sentry 초기화를 건너뜁니다.")
        }
    }

    private suspend fun setupDailyWorker(application: MyAppApplication) {
        try {
            val workManager = WorkManager.getInstance(application)
            val now = LocalDateTime.now()
            var targetToday = now.withHour(2).withMinute(0).withSecond(0).withNano(0)

            // For example, at 14:30 the target moves to 02:00 the next day, giving a delay of
            // 41,400,000 ms. At 01:15 it stays today, giving 2,700,000 ms. At exactly
            // 02:00:00.000, isBefore is false and the delay is 0.
            if (targetToday.isBefore(now)) {
                targetToday = targetToday.plusDays(1)
            }

            val initialDelay = Duration.between(now, targetToday).toMillis()

            val builder = OneTimeWorkRequest.Builder(DailyMusicSummaryWorker::class.java).setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
            // No network needed; the device must be idle and the battery not low.
            val constraints =
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                    .setRequiresCharging(false)
                    .setRequiresDeviceIdle(true)
                    .setRequiresBatteryNotLow(true)
                    .setRequiresStorageNotLow(false)
                    .build()
            builder.setConstraints(constraints)
            builder.addTag("daily_music_summary")
            val request = builder.build()

            // The request is enqueued as unique work under the same name as its tag with the KEEP
            // policy, so repeated startups leave an already queued request in place.
            workManager.enqueueUniqueWork(
                "daily_music_summary",
                ExistingWorkPolicy.KEEP,
                request,
            )
        } catch (e: Throwable) {
            Timber.tag("MyAppApplication")
            Timber.e(e, "WorkManager setupDailyWorker failed, running direct fallback")
            // The fallback is launched in a new IO scope that is not tied to the caller's scope,
            // so it keeps running after this startup coroutine finishes or is cancelled.
            CoroutineScope(Dispatchers.IO).launch(block = NotifyStateAction(application, "setupDailyWorker", null, 18) as suspend CoroutineScope.() -> Unit)
        }
    }

    private suspend fun setInitialBackground(application: MyAppApplication) {
        val repository = PreferencesRepository(application.applicationContext)
        val downloader = UnsplashApi(application.applicationContext, repository)
        val candidates = downloader.fetchInitialUrls()
        val currentUrls = repository.getSelectedBgUrls().first()
        // A background is chosen only when none is saved yet and the fetch returned candidates.
        // This also ensures candidates.first() below cannot throw.
        if (!currentUrls.isNullOrEmpty() || candidates.isEmpty()) {
            return
        }

        // Category names are compared ignoring case.
        val primaryMatches =
            candidates.filter { image ->
                PrimaryCategory.names.any { it.equals(image.category, ignoreCase = true) }
            }
        // Prefer the "relax-01" image, first among the primary category, then among all candidates.
        val relaxingUrl =
            primaryMatches.firstOrNull {
                it.url.contains("relax-01.jpg", ignoreCase = true) ||
                    it.id.contains("relax-01.jpg", ignoreCase = true) ||
                    it.thumbUrl.contains("relax-01.jpg", ignoreCase = true) ||
                    it.url.contains("relax-01", ignoreCase = true) ||
                    it.id.contains("relax-01", ignoreCase = true) ||
                    it.name?.contains("relax-01", ignoreCase = true) == true
            } ?: candidates.firstOrNull {
                it.url.contains("relax-01.jpg", ignoreCase = true) ||
                    it.id.contains("relax-01.jpg", ignoreCase = true) ||
                    it.thumbUrl.contains("relax-01.jpg", ignoreCase = true) ||
                    it.name?.contains("relax-01", ignoreCase = true) == true
            }
        val fallbackMatches =
            candidates.filter { image ->
                FallbackCategory.names.any { it.equals(image.category, ignoreCase = true) }
            }
        // The choice goes in this order: the relax-01 match, then a random image from the fallback
        // categories, then the first candidate.
        val selectedUrl = relaxingUrl ?: fallbackMatches.randomOrNull() ?: candidates.first()

        try {
            // When name is null, the id's hash is used, with "-" replaced by "n", so a hash of
            // -123 gives "bg_n123.jpg".
            val fileName = "bg_${selectedUrl.name ?: selectedUrl.id.hashCode().toString().replace("-", "n")}.jpg"
            val savedPath = downloader.downloadToInternal(selectedUrl.url, fileName)
            repository.saveSelectedBgPath(savedPath)
            repository.saveSelectedBgUrl(selectedUrl.url)
            // The path, the URL and the history entry are saved in sequence. A failure partway
            // jumps to the catch, which writes all three again using the remote URL.
            repository.recordBackground(savedPath, selectedUrl.url)
            Timber.tag("MyAppApplication")
            Timber.d("Initial background set: $savedPath (relax-01: ${selectedUrl == relaxingUrl})")
        } catch (e: Exception) {
            Timber.tag("MyAppApplication")
            Timber.e(e, "Failed to set initial background")
            // Fall back to the remote URL when the download fails.
            repository.saveSelectedBgPath(selectedUrl.url)
            repository.saveSelectedBgUrl(selectedUrl.url)
            // In this fallback both history arguments are the remote URL, so code that reads the
            // saved path must accept a URL in place of a file path.
            repository.recordBackground(selectedUrl.url, selectedUrl.url)
        }
    }

    // Firebase Test Lab devices carry the system setting firebase.test.lab = "true".
    private fun isTestLab(context: Context): Boolean =
        "true" == Settings.System.getString(context.contentResolver, "firebase.test.lab")
}
