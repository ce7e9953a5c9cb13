/*
 * Holds one long and, when accepting a Bundle, stores it there under a fixed key; a non-Bundle
 * argument throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

public final class TimestampWriter implements ValueConsumer {
    public final long timestamp;

    @Override
    public final void accept(Object bundle) {
        ((Bundle) bundle).putLong("cldut", this.timestamp);
    }

    public TimestampWriter(long timestamp) {
        this.timestamp = timestamp;
    }
}
