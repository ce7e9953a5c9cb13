/*
 * Library fragments moved out of AppStartupCoroutine3.kt; nothing in the app's own code calls
 * them. Coil 2's engine steps (EngineInterceptor's decode and execute-and-cache tasks), Compose
 * foundation's MutatorMutex mutate blocks, and Compose UI's animator-duration-scale flow (the
 * body of getAnimationScaleFlowFor). The app reaches them through the real libraries.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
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
