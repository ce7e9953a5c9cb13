/*
 * Models an analytics event named "pomodoro_abandoned" that carries a reason string and three
 * integer measures, and turns them into a key-value map with snake_case keys for reporting.
 * Equality, hashing and the string form all come from the same four fields, so two events with
 * identical values compare equal and hash alike.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class PomodoroAbandoned extends BaseEvent {
    public final String reason;
    public final int progressPct;
    public final int elapsedTime;
    public final int focusDuration;

    public PomodoroAbandoned(String reason, int progressPct, int elapsedTime, int focusDuration) {
        super("pomodoro_abandoned", 7);
        this.reason = reason;
        this.progressPct = progressPct;
        this.elapsedTime = elapsedTime;
        this.focusDuration = focusDuration;
    }

    @Override
    public final Map params() {
        // Each field is paired with its snake_case key, and the three ints are boxed as map
        // values.
        Pair[] entries = {
            new Pair("reason", this.reason),
            new Pair("progress_pct", this.progressPct),
            new Pair("elapsed_time", this.elapsedTime),
            new Pair("focus_duration", this.focusDuration)
        };
        return MapsKt.mapOf(entries);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PomodoroAbandoned)) return false;
        PomodoroAbandoned o = (PomodoroAbandoned) other;
        // reason must be non-null here or this throws NullPointerException, while the ints are
        // compared by value.
        if (!this.reason.equals(o.reason)) return false;
        if (this.progressPct != o.progressPct) return false;
        if (this.elapsedTime != o.elapsedTime) return false;
        return this.focusDuration == o.focusDuration;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier fold: reason's hash is multiplied by 31, then each middle
        // int is added and the sum multiplied by 31, and the last int is added without a further
        // multiply.
        int result = this.reason.hashCode();
        int hash = 31 * result;
        hash = (hash + Integer.hashCode(this.progressPct)) * 31;
        hash = (hash + Integer.hashCode(this.elapsedTime)) * 31;
        return Integer.hashCode(this.focusDuration) + hash;
    }

    @Override
    public final String toString() {
        return "PomodoroAbandoned(reason=" + this.reason + ", progressPct=" + this.progressPct +
                ", elapsedTime=" + this.elapsedTime + ", focusDuration=" + this.focusDuration + ")";
    }
}
