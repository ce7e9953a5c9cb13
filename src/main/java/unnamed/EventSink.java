/*
 * Receiver of lifecycle calls, timestamped events and metrics, whose state can be restored from a
 * Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface EventSink {
    void reset();

    void start();

    void stop();

    void onEvent(int eventCode, EventData data, long timestamp, int flags);

    void restore(Bundle state);

    void release();

    void onMetric(int metricId, int value, int extra, long timestamp);
}
