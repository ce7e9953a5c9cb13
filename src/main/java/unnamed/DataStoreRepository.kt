/*
 * Serializes writes through one message actor and serves reads from a versioned state cache,
 * reloading from storage whenever the coordinator's version differs from the cached one.
 * updateData queues a message holding the transform and a deferred, and handleUpdate reads the
 * current value under the write lock, applies the transform, writes only on change and completes
 * the deferred. Collectors of data share one background job, counted by startCollecting and
 * stopCollecting, that rereads state on each update notification. A read that raises
 * CorruptionException hands off to the corruption handler and writes its replacement, which bumps
 * the version.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * A repository class for managing DataStore operations.
 * This class handles the storage and retrieval of data using DataStore.
 */
class DataStoreRepository<T>(
    private val storage: Storage<T>,
    initTasks: List<Any?>,
    private val corruptionHandler: CorruptionHandler<T>,
    private val scope: CoroutineScope
) : DataStore<T> {
    /**
     * Guarded by subscriptionMutex: the subscription job starts when this goes from 0 to 1 and is
     * cancelled when it drops back to 0.
     */
    private var activeSubscribers = 0
    private var subscriptionJob: Job? = null

    /**
     * Each collection registers as a subscriber and emits once, only if readState yields a
     * DataState. The finally block always unregisters, even when reading throws or the collector
     * is cancelled.
     */
    override val data: Flow<T> = flow {
        startCollecting()
        try {
            val state = readState(requireLock = false)
            if (state is DataState) {
                emit(state.value)
            }
        } finally {
            stopCollecting()
        }
    }

    private val subscriptionMutex = Mutex()
    private val stateCache = StateCache<T>(10)
    private val initializer = DataInitializer(this, initTasks)
    /**
     * Lazy, so the storage connection is created on first use by a read, a write or the
     * coordinator.
     */
    private val storageConnection: StorageConnection<T> by lazy { storage.createConnection() }
    val coordinator: VersionCoordinator by lazy { storageConnection.coordinator }
    /**
     * If the actor ends with a cause, the cache moves to FinalState so later reads fail. Unhandled
     * messages get their ack completed with that cause, so callers of updateData are not left
     * waiting.
     */
    private val writeActor = MessageActor<UpdateMessage<T>>(
        scope,
        { cause -> if (cause != null) stateCache.tryUpdate(FinalState(cause)) },
        { message, cause -> cause?.let { message.ack.completeExceptionally(it) } },
        { message -> handleUpdate(message) }
    )

    override suspend fun updateData(transform: suspend (T) -> T): T {
        // Any updating element already in the caller's context is checked against this store
        // before queueing; the new element chains onto it, so nested calls see every store
        // mid-update.
        val updatingElement = coroutineContext[ContextKeys.UPDATING] as UpdatingElement?
        updatingElement?.checkNotUpdating(this)
        return withContext(UpdatingElement(updatingElement, this)) {
            val ack = CompletableDeferred<T>()
            // The message carries the cache state at call time and the caller's context, so
            // handleUpdate can run the transform with the caller's context elements.
            writeActor.offer(UpdateMessage(transform, ack, stateCache.currentState(), coroutineContext))
            // Suspends until handleUpdate completes ack; a failing transform or write is rethrown
            // here.
            ack.await()
        }
    }

    /**
     * Must be paired with one earlier startCollecting; the job is cancelled only when the last
     * subscriber leaves.
     */
    suspend fun stopCollecting() {
        subscriptionMutex.withLock {
            activeSubscribers--
            if (activeSubscribers == 0) {
                subscriptionJob?.cancel()
                subscriptionJob = null
            }
        }
    }

    /**
     * Runs on the actor, so updates are handled one at a time in the order they were offered.
     */
    suspend fun handleUpdate(message: UpdateMessage<T>) {
        val ack = message.ack
        val result = runCatching {
            // The right-hand side of plus wins on conflicting keys, so the actor's job applies
            // while caller elements such as the updating marker stay visible.
            withContext(message.callerContext + coroutineContext) {
                coordinator.lock {
                    val current = readDataOrHandleCorruption(hasWriteFileLock = true)
                    val newData = message.transform(current.value)
                    // An equal result skips the write, so the version is not incremented.
                    if (newData != current.value) {
                        writeData(newData, updateCache = true)
                    }
                    newData
                }
            }
        }
        ack.completeWith(result)
    }

    /**
     * The first subscriber launches a job in scope that rereads state on every coordinator
     * notification, keeping the cache current while anyone collects.
     */
    suspend fun startCollecting() {
        subscriptionMutex.withLock {
            activeSubscribers++
            if (activeSubscribers == 1) {
                subscriptionJob = scope.launch {
                    coordinator.updateNotifications.collect { readState(requireLock = false) }
                }
            }
        }
    }

    suspend fun initialize() {
        // The version is taken before the tasks run, so a failure is tied to the state
        // initialization started from.
        val version = coordinator.getVersion()
        try {
            initializer.runIfNeeded()
        } catch (e: Throwable) {
            // Remember the failure together with the version it happened at.
            stateCache.tryUpdate(ReadErrorState(version, e))
            // Rethrown so the caller also sees the initialization failure.
            throw e
        }
    }

    /**
     * Returns the cached DataState when its version equals the coordinator's latest, and otherwise
     * reloads. With requireLock false it only tries the lock and updates the cache when the
     * reloaded version differs. With true it waits for the lock and always updates.
     */
    suspend fun readState(requireLock: Boolean): State<T> {
        val currentState = stateCache.currentState()
        if (currentState is FinalState) {
            // FinalState means the actor has terminated, and a read after that is treated as an
            // error.
            error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
        }

        val latestVersion = coordinator.getVersion()
        // Non-data states use -1, so any real version compares unequal; for example, a cached
        // ReadErrorState with latest version 3 forces a reload.
        val cachedVersion = if (currentState is DataState) currentState.version else -1
        if (currentState is DataState && latestVersion == cachedVersion) {
            return currentState
        }

        val (newState, shouldUpdate) = if (!requireLock) {
            coordinator.tryLock { locked ->
                val state = readDataOrHandleCorruption(locked)
                Pair(state, state.version != cachedVersion)
            }
        } else {
            coordinator.lock {
                Pair(readDataOrHandleCorruption(true), true)
            }
        }
        if (shouldUpdate) {
            stateCache.tryUpdate(newState)
        }
        return newState
    }

    /**
     * With the write lock already held, it reads and then stamps the current version. Otherwise it
     * takes the version first and reads under tryLock. On corruption, the handler's replacement is
     * written, taking the lock if not held, and returned with the new version. A failed restore is
     * added as suppressed to the original exception, which is rethrown.
     */
    suspend fun readDataOrHandleCorruption(hasWriteFileLock: Boolean): DataState<T> {
        try {
            if (hasWriteFileLock) {
                val data = storageConnection.readScope { readData() }
                // Null data hashes to 0, the same as on the other two DataState paths.
                val hash = if (data != null) data.hashCode() else 0
                return DataState(data, hash, coordinator.getVersion())
            }
            val version = coordinator.getVersion()
            return coordinator.tryLock { _ ->
                val data = storageConnection.readScope { readData() }
                DataState(data, data?.hashCode() ?: 0, version)
            }
        } catch (ex: CorruptionException) {
            var newData: T = corruptionHandler.handleCorruption(ex)
            var version = 0
            try {
                val restore: suspend () -> Unit = {
                    version = writeData(newData, updateCache = true)
                }
                if (hasWriteFileLock) {
                    restore()
                } else {
                    coordinator.lock { restore() }
                }
            } catch (t: Throwable) {
                ex.addSuppressed(t)
                throw ex
            }
            return DataState(newData, newData?.hashCode() ?: 0, version)
        }
    }

    /**
     * Writes inside the connection's write scope and increments the version only after the write
     * returns. It can also cache the new state. For example, version 4 becomes 5 and the cache
     * holds DataState(newData, hash, 5).
     */
    suspend fun writeData(newData: T, updateCache: Boolean): Int {
        var newVersion = 0
        storageConnection.writeScope {
            // This one-argument call is the write scope's writeData, since this method takes two
            // arguments.
            writeData(newData)
            newVersion = coordinator.incrementAndGetVersion()
            if (updateCache) {
                stateCache.tryUpdate(DataState(newData, newData?.hashCode() ?: 0, newVersion))
            }
        }
        return newVersion
    }
}
