/*
 * Analytics event for turning a reminder on or off. Its name is "reminder_toggled", its source is
 * always "settings", and its properties map carries both source and enabled. Equality, hash and
 * text come from those two fields only.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ReminderToggledEvent extends BaseEvent {
    public final boolean enabled;

    public final String source;

    public ReminderToggledEvent(boolean enabled) {
        super("reminder_toggled", 9);
        this.enabled = enabled;
        this.source = "settings";
    }

    @Override // unnamed.AnalyticsEvent
    public final Map params() {
        return MapsKt.mapOf(new Pair[]{new Pair("source", this.source), new Pair("enabled", Boolean.valueOf(this.enabled))});
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReminderToggledEvent)) {
            return false;
        }
        ReminderToggledEvent reminderToggledEvent = (ReminderToggledEvent) obj;
        return this.enabled == reminderToggledEvent.enabled && this.source.equals(reminderToggledEvent.source);
    }

    @Override
    public final int hashCode() {
        // The source hash plus 31 times the enabled hash. Two events with equal fields always hash
        // alike, which keeps hashCode consistent with equals.
        return this.source.hashCode() + (Boolean.hashCode(this.enabled) * 31);
    }

    @Override
    public final String toString() {
        return "ReminderToggled(enabled=" + this.enabled + ", source=" + this.source + ")";
    }
}
