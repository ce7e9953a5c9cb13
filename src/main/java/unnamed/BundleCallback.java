/*
 * Navigation callback that, when the NAVIGATION_EVENT_FLAG setting reads true, forwards the result
 * code to its TabEventSink by queuing an IndexedTask on the default background executor.
 */
package unnamed;

import android.os.Bundle;

public final class BundleCallback extends NavigationCallback {
    public final TabEventSink listener;

    public BundleCallback(TabEventSink eventSink) {
        this.listener = eventSink;
    }

    @Override
    public final void onNavigationEvent(int resultCode, Bundle bundle) {
        FeatureFlag flag = FlagRegistry.NAVIGATION_EVENT_FLAG;
        if (((Boolean) SettingsHolder.CURRENT.flagReader.read(flag)).booleanValue()) {
            TabEventSink eventSink = this.listener;
            // Skipped when the sink has no connection; the Bundle argument is never read.
            if (eventSink.connection != null) {
                BackgroundExecutors.DEFAULT.execute(new IndexedTask(eventSink, resultCode, 4));
            }
        }
    }
}
