/*
 * Analytics event for changing the daily reminder's time in the settings: "reminder_time_changed"
 * with the previous and the new time ("HH:mm").
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ProfileChangeEvent extends BaseEvent {
    public final String previousTime;

    public final String newTime;

    public ProfileChangeEvent(String previousTime, String newTime) {
        super("reminder_time_changed", 9);
        this.previousTime = previousTime;
        this.newTime = newTime;
    }

    @Override // unnamed.AnalyticsEvent
    public final Map params() {
        return MapsKt.mapOf(new Pair[]{new Pair("source", "settings"), new Pair("previous_time", this.previousTime), new Pair("new_time", this.newTime)});
    }
}
