/*
 * Holds suspend blocks that callers launch as coroutine or flow bodies: image decode and
 * execute-and-cache steps, a state event collector, two priority-based mutation runners, a
 * one-time app startup routine, and an emitter of the animator duration scale. Each class takes
 * all its inputs in the constructor and does its work in invoke. The startup routine runs its
 * steps in a fixed order: notification channel, image defaults, log tree, crash reporting, daily
 * work scheduling, application initialization, then the initial background. The two mutation
 * runners share a lock whose currentMutation slot and mutex decide which block runs.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.Settings
import com.renravo.studyaide.MyAppApplication
import com.renravo.studyaide.R
import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.SentryAndroid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import java.time.Duration
import java.time.LocalDateTime
import java.util.concurrent.CancellationException

// Decodes a fetched source with the values current when the task runs.
internal class DecodeSourceTask(
    private val engine: ImageEngine,
    private val sourceResult: ValueRef<SourceFetchResult>,
    private val components: ValueRef<ImageComponents>,
    private val request: LoadRequest,
    private val mappedData: Any,
    private val options: ValueRef<DecodeOptions>,
    private val eventListener: LoadEventListener,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The three ValueRef inputs are read here, when the task runs, not at construction, so
        // anything assigned to them in between is what gets decoded.
        return engine.decode(
            sourceResult.value,
            components.value,
            request,
            mappedData,
            options.value,
            eventListener,
        )
    }
}

// Executes a request, writes the bitmap to the memory cache and builds the success result.
internal class ExecuteAndCacheTask(
    private val engine: ImageEngine,
    private val request: LoadRequest,
    private val mappedData: Any,
    private val options: DecodeOptions,
    private val eventListener: LoadEventListener,
    private val memoryCacheKey: CacheKey?,
    private val chain: InterceptorChain,
) : suspend (CoroutineScope) -> LoadSuccess {

    override suspend fun invoke(scope: CoroutineScope): LoadSuccess {
        // The image is produced first; system callback registration and the cache write below only
        // happen once execute returns without throwing.
        val result = engine.execute(request, mappedData, options, eventListener)

        // Register for memory pressure callbacks while the loader is alive.
        val callbacks = engine.systemCallbacks
        // Locking on the callbacks object stops two concurrent loads from both registering, and a
        // non-null context is the sign that registration has already happened, so it happens at
        // most once per callbacks object.
        synchronized(callbacks) {
            val loader = callbacks.loaderRef.get()
            if (loader != null) {
                if (callbacks.context == null) {
                    callbacks.context = loader.context
                    loader.context.registerComponentCallbacks(callbacks)
                }
            } else {
                // When the loader reference has been cleared, the callbacks are shut down instead
                // of registered.
                callbacks.shutdown()
            }
        }

        val cacheWriter = engine.memoryCacheService
        val cacheKey = memoryCacheKey
        var isCached = false
        // The write needs four things: a write-enabled policy, an existing memory cache, a
        // non-null key and a BitmapDrawable result. If any is missing, isCached stays false.
        if (request.memoryCachePolicy.writeEnabled) {
            val memoryCache = (cacheWriter.imageLoader as LoaderImpl).memoryCache
            if (memoryCache != null && cacheKey != null) {
                val bitmap = (result.drawable as? BitmapDrawable)?.bitmap
                if (bitmap != null) {
                    val extras = LinkedHashMap<String, Any>()
                    extras["coil#is_sampled"] = result.isSampled
                    val diskCacheKey = result.diskCacheKey
                    if (diskCacheKey != null) {
                        extras["coil#disk_cache_key"] = diskCacheKey
                    }
                    // The key extras and the new extras map are both passed through immutableCopy,
                    // so later changes to the caller's maps cannot alter the stored entry.
                    memoryCache.strongCache.set(
                        CacheKey(cacheKey.key, immutableCopy(cacheKey.extras)),
                        bitmap,
                        immutableCopy(extras),
                    )
                    isCached = true
                }
            }
        }

        // The memory cache key goes into the result only when the bitmap was actually stored. The
        // last flag is true only for a ChainImpl whose placeholder was cached.
        return LoadSuccess(
            result.drawable,
            request,
            result.dataSource,
            if (isCached) memoryCacheKey else null,
            result.diskCacheKey,
            result.isSampled,
            chain is ChainImpl && chain.isPlaceholderCached,
        )
    }
}

// Collects the holder's events for as long as the scope lives.
internal class StateCollectTask(
    private val stateHolder: StateHolder,
    private val outerScope: CoroutineScope,
    private val primaryState: MutableValue,
    private val secondaryState: MutableValue,
    private val controller: HostController,
    private val context: Context,
    private val pendingState: MutableValue,
) : suspend (CoroutineScope) -> Nothing {

    override suspend fun invoke(scope: CoroutineScope): Nothing {
        // collect has no normal return, which matches the Nothing return type; the task ends only
        // when it is cancelled or the collector throws.
        stateHolder.events.source.collect(
            StateCollector(outerScope, primaryState, secondaryState, controller, context, pendingState),
        )
    }
}

// Runs the block as the current mutation, cancelling a lower-priority one that is running.
internal class MutateTask(
    private val priority: MutationPriority,
    private val lock: MutationLock,
    private val block: suspend () -> Any?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The scope must carry a Job, or the !! throws before any lock state is touched.
        val mutation = ActiveMutation(priority, scope.coroutineContext[Job]!!)
        while (true) {
            val current = lock.currentMutation.get()
            // The comparison is strict, so a caller with equal priority replaces and cancels the
            // running mutation, while one with lower priority fails at once without waiting on the
            // mutex.
            if (current != null && mutation.priority < current.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // The compare-and-set loop retries when another caller changed the slot between the
            // read and the swap.
            if (lock.currentMutation.compareAndSet(current, mutation)) {
                // The previous job is cancelled only after this mutation owns the slot. When that
                // job's finally runs, its own compare-and-set then fails and leaves the new
                // mutation in place.
                current?.job?.cancel()
                break
            }
        }
        // The mutex keeps blocks from overlapping, so the new block waits here until the cancelled
        // one has released it.
        return lock.mutex.withLock {
            try {
                block()
            } finally {
                // The slot is cleared only if it still holds this mutation, so a newer claimant is
                // never erased.
                lock.currentMutation.compareAndSet(mutation, null)
            }
        }
    }
}

// Claims the lock for a new mutation and runs the block while holding the mutex.
internal class QueuedMutateTask(
    private val priority: MutationPriority,
    private val lock: PriorityMutationLock,
    private val block: suspend () -> Any?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val mutation = PendingMutation(priority, scope.coroutineContext[Job]!!)
        // The slot is claimed before the mutex is taken, so it names the newest mutation even
        // while an older block still holds the mutex.
        lock.claim(mutation)
        return lock.mutex.withLock {
            try {
                block()
            } finally {
                lock.currentMutation.compareAndSet(mutation, null)
            }
        }
    }
}

// 앱 시작 시 한 번 실행되는 초기화 작업.
internal class AppStartupCoroutine3(private val application: MyAppApplication) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        setupNotificationChannel(application)
        DefaultImageSetup.apply(application)

        // Register the log tree.
        val tree = LogTree(0)
        // require throws IllegalArgumentException if the logger object itself is passed as a tree.
        require(tree !== AdLogger) { "Cannot plant Timber into itself." }
        synchronized(AdLogger.trees) {
            AdLogger.trees.add(tree)
            // The array snapshot is rebuilt inside the same lock as the list change, so readers of
            // treeArray never see a half-updated set.
            AdLogger.treeArray = AdLogger.trees.toTypedArray()
        }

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
            // A failure inside Sentry init is caught here, so startup goes on. It is queued as a
            // log message carrying the milliseconds since core.startTime and then reported.
            runCatching {
                SentryAndroid.init(application, AndroidLogger(), StartupCallback(19))
            }.exceptionOrNull()?.let { e ->
                val reporter = Logger3.instance()
                val core = reporter.core
                val elapsed = System.currentTimeMillis() - core.startTime
                (core.workers.common as TaskQueue).submit(
                    LogMessageTask(core, elapsed, "Sentry Initialization Failed"),
                )
                reporter.report(e)
            }

            // Report the installation id once it is available.
            val reporter = Logger3.instance()
            // The id fetch is asynchronous, and its success and failure listeners run on the main
            // executor. It is attached whether or not Sentry init succeeded.
            val idTask = (AppRegistry.getInstance().get(InstallationIdsApi::class.java) as InstallationIds).fetchId()
            val onSuccess = SuccessListenerAdapter(UserIdCallback(reporter, 28), 8)
            idTask.addOnSuccessListener(MainExecutors.main, onSuccess)
            idTask.addOnFailureListener(MainExecutors.main, StartupCallback(20))
        } else {
            AdLogger.info("Firebase Test Lab 감지됨. Sentry 초기화를 건너뜁니다.")
        }
    }

    private suspend fun setupDailyWorker(application: MyAppApplication) {
        try {
            val workManager = WorkStatusChecker.get(application)
            val now = LocalDateTime.now()
            var targetToday = now.withHour(2).withMinute(0).withSecond(0).withNano(0)

            // For example, at 14:30 the target moves to 02:00 the next day, giving a delay of
            // 41,400,000 ms. At 01:15 it stays today, giving 2,700,000 ms. At exactly
            // 02:00:00.000, isBefore is false and the delay is 0.
            if (targetToday.isBefore(now)) {
                targetToday = targetToday.plusDays(1)
            }

            val initialDelay = Duration.between(now, targetToday).toMillis()

            val builder: WorkRequestBuilder = DailyWorkRequestBuilder().setInitialDelay(initialDelay) as DailyWorkRequestBuilder
            val constraints =
                WorkConstraints(
                    NetworkRequestHolder(null),
                    NetworkRequirement.NOT_REQUIRED,
                    false,
                    true,
                    true,
                    false,
                    -1L,
                    -1L,
                    LinkedHashSet<ContentUriTrigger>().toSet(),
                )
            (builder.workSpec as WorkSpecData).constraints = constraints
            (builder.tags as MutableSet<String>).add("daily_music_summary")
            val request = builder.build() as DailyWorkRequest

            // The request is enqueued as unique work under the same name as its tag with the KEEP
            // policy, so repeated startups leave an already queued request in place.
            UniqueWorkContinuation(
                workManager,
                "daily_music_summary",
                UniqueWorkPolicy.KEEP,
                listOf(request),
                0,
            ).enqueue()
        } catch (e: Throwable) {
            AdLogger.enable("MyAppApplication")
            AdLogger.error(e, "WorkManager setupDailyWorker failed, running direct fallback")
            // The fallback is launched in a new IO scope that is not tied to the caller's scope,
            // so it keeps running after this startup coroutine finishes or is cancelled.
            CoroutineScope(Dispatchers.IO).launch(block = DailyWorkerFallback(application, "setupDailyWorker"))
        }
    }

    private suspend fun setInitialBackground(application: MyAppApplication) {
        val repository = AdRepository(application.applicationContext)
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
            AdLogger.enable("MyAppApplication")
            AdLogger.log("Initial background set: $savedPath (relax-01: ${selectedUrl == relaxingUrl})")
        } catch (e: Exception) {
            AdLogger.enable("MyAppApplication")
            AdLogger.error(e, "Failed to set initial background")
            // Fall back to the remote URL when the download fails.
            repository.saveSelectedBgPath(selectedUrl.url)
            repository.saveSelectedBgUrl(selectedUrl.url)
            // In this fallback both history arguments are the remote URL, so code that reads the
            // saved path must accept a URL in place of a file path.
            repository.recordBackground(selectedUrl.url, selectedUrl.url)
        }
    }
}

// Emits the animator duration scale each time the observed setting changes.
internal class AnimationScaleEmitter(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val observer: ScaleObserver,
    private val channel: SignalChannel,
    private val context: Context,
) : suspend (FlowCollector<Float>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Float>) {
        // The observer is registered before the loop and removed in finally, so it is unregistered
        // whether the loop ends, the collector throws, or the flow is cancelled.
        resolver.registerContentObserver(uri, false, observer)
        try {
            val iterator = SignalIterator(channel)
            while (iterator.hasNext()) {
                iterator.next()
                // Each signal leads to one fresh read of the setting, so the value emitted is the
                // current one and not anything carried by the signal. A missing setting reads as
                // 1.0.
                collector.emit(Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f))
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }
}
