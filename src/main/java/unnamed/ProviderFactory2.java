/*
 * Builds a fresh object on every get() call, and kind chooses what it builds: a SettingsStore
 * named from the current config, a ConfigProcessor on the default task queue, or a
 * ConfigStreamProcessor fed by the source's result. The config is reread from settings on each
 * call, so later changes show up in newly built objects.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory2 implements ValueProvider2 {
    public final int kind;
    public final Provider3 source;
    public final ProviderConfig settings;

    /**
     * Always makes a kind 0 instance, so the source must be a ContextProvider.
     */
    public ProviderFactory2(ContextProvider contextProvider, ProviderConfig providerConfig) {
        this.kind = 0;
        this.source = contextProvider;
        this.settings = providerConfig;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Context context = ((ContextProvider) this.source).getContext();
                String name = this.settings.getConfig().storeName;
                return new SettingsStore(context, name);
            case 1:
                TaskQueue taskQueue = TaskQueues.defaultQueue;
                NullChecks.checkNotNull(taskQueue);
                AppConfig config = this.settings.getConfig();
                this.source.get();
                return new ConfigProcessor(taskQueue, config, 0);
            // Every kind other than 0 and 1 lands here, and it needs the source to be a
            // ResultSource.
            default:
                TaskQueue taskQueue2 = TaskQueues.defaultQueue;
                NullChecks.checkNotNull(taskQueue2);
                return new ConfigStreamProcessor(1, taskQueue2, this.settings.getConfig(), ((ResultSource) this.source).get());
        }
    }

    public ProviderFactory2(ProviderConfig providerConfig, Provider3 provider3, int i) {
        this.kind = i;
        this.settings = providerConfig;
        this.source = provider3;
    }
}
