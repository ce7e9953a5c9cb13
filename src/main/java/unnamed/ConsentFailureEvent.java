/*
 * Analytics event sent when the ad-consent flow reports an error (ConsentFormListener); error
 * names where it failed and the UMP error code, e.g. "form:3".
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ConsentFailureEvent extends BaseEvent {
    public final String error;

    public ConsentFailureEvent(String error) {
        super("consent_failure", 0);
        this.error = error;
    }

    @Override
    public final Map params() {
        return MapsKt.mapOf(new Pair("error", this.error));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        return (o instanceof ConsentFailureEvent) && this.error.equals(((ConsentFailureEvent) o).error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "ConsentFailure(error=" + this.error + ")";
    }
}
