/*
 * Supplies a future of the cached state, choosing by feature flags between an immediate empty
 * result, a direct mapping of the local factory's output, and an asynchronous path that reads
 * either a lock-guarded shared source or the local factory. The constructor creates the local
 * factory while the shared flag is off; the direct mapping path creates it when it is missing. The
 * asynchronous path can be bounded by a timeout run on the scheduler, and its exceptions are
 * turned into a fallback result on the task queue.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class CacheStateProvider implements StateProvider {
    public final Context context;
    /**
     * Left null when the shared flag is on at construction, until the direct mapping path needs it.
     */
    public ProviderFactory cacheStore;
    public final ScheduledExecutorService scheduler;
    public final TaskQueue dataSource;
    public final PreferenceStore settings;

    public CacheStateProvider(Context context, PreferenceStore userPreferences, ScheduledExecutorService scheduler, TaskQueue taskQueue) {
        // The local factory is only needed while the shared source is switched off
        if (!((Boolean) SettingsHolder.instance.flags.get(FlagRegistry.CACHED_STATE_SHARED))) {
            this.cacheStore = new ProviderFactory(context, 23);
        }
        this.context = context;
        this.settings = userPreferences;
        this.scheduler = scheduler;
        this.dataSource = taskQueue;
    }

    @Override
    public Session getCachedState() {
        // Returns an empty state (null, -1, 0) at once unless the enabled flag is on and the
        // disabled flag is off.
        if (!((Boolean) SettingsHolder.instance.flags.get(FlagRegistry.CACHED_STATE_ENABLED))) {
            return FutureUtils.immediate(new CachedState(null, -1, 0));
        }

        if ((Boolean) SettingsHolder.instance.flags.get(FlagRegistry.CACHED_STATE_DISABLED)) {
            return FutureUtils.immediate(new CachedState(null, -1, 0));
        }

        if (!((Boolean) SettingsHolder.instance.flags.get(FlagRegistry.CACHED_STATE_ASYNC))) {
            if (this.cacheStore == null) {
                this.cacheStore = new ProviderFactory(this.context, 23);
            }
            return FutureUtils.transform(TaskFutures.from(this.cacheStore.create()), StateMappers.toCachedState, aha.h);
        }

        u7d sessionStateSource;
        if (((Boolean) SettingsHolder.instance.flags.get(FlagRegistry.CACHED_STATE_SHARED))) {
            BackgroundModifier.refresh(this.context, false);
            // The shared source is refreshed first, then its latest value is read while holding
            // BackgroundModifier.lock.
            synchronized (BackgroundModifier.lock) {
                sessionStateSource = BackgroundModifier.latest;
            }
        } else {
            sessionStateSource = this.cacheStore.create();
        }
        // A missing source gives the same empty state, not a failed future.
        if (sessionStateSource == null) {
            return FutureUtils.immediate(new CachedState(null, -1, 0));
        }
        Session sessionStateFuture = FutureUtils.transformAsync(TaskFutures.from(sessionStateSource), AsyncStateMappers.toCachedState, aha.h);
        if (((Boolean) SettingsHolder.instance.flags.get(FlagRegistry.CACHED_STATE_TIMEOUT_ENABLED))) {
            sessionStateFuture = FutureUtils.withTimeout(sessionStateFuture, ((Long) SettingsHolder.instance.flags.get(FlagRegistry.CACHED_STATE_TIMEOUT_MS)).longValue(), TimeUnit.MILLISECONDS, this.scheduler);
        }
        // Any Exception from the chain is handed to StateFallback, which runs on the task queue.
        return FutureUtils.catchingAsync(sessionStateFuture, Exception.class, new StateFallback(this, 6), this.dataSource);
    }

    @Override
    public int getPriority() {
        return 11;
    }
}
