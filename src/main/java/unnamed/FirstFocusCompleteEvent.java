/*
 * An analytics event named first_focus_complete that carries a focus duration and hours since
 * install, and reports them as a two-entry parameter map. Equality, hashing and text cover both
 * numbers.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class FirstFocusCompleteEvent extends BaseEvent {
    public final int focusDuration;
    public final int hoursSinceInstall;

    public FirstFocusCompleteEvent(int i, int i2) {
        super("first_focus_complete", 7);
        this.focusDuration = i;
        this.hoursSinceInstall = i2;
    }

    @Override // unnamed.AnalyticsEvent
    public final Map params() {
        // Values are boxed under snake_case keys; for example, 25 and 3 give {focus_duration=25,
        // hours_since_install=3}.
        return MapsKt.mapOf(new Pair("focus_duration", Integer.valueOf(this.focusDuration)), new Pair("hours_since_install", Integer.valueOf(this.hoursSinceInstall)));
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirstFocusCompleteEvent)) {
            return false;
        }
        FirstFocusCompleteEvent firstFocusCompleteEvent = (FirstFocusCompleteEvent) obj;
        return this.focusDuration == firstFocusCompleteEvent.focusDuration && this.hoursSinceInstall == firstFocusCompleteEvent.hoursSinceInstall;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so (25, 3) hashes to 25 * 31 + 3 = 778.
        return Integer.hashCode(this.hoursSinceInstall) + (Integer.hashCode(this.focusDuration) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The printed name leaves off the Event suffix of the class name.
        return "FirstFocusComplete(focusDuration=" + this.focusDuration + ", hoursSinceInstall=" + this.hoursSinceInstall + ")";
    }
}
