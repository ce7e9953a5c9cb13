/*
 * Analytics event named "screen_view" whose parameters are the screen name and the fixed class
 * "HomeActivity".
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ScreenViewEvent implements AnalyticsEvent {
    public final String screenName;
    /**
     * Holds the same string as screenName, and equals, hashCode and toString read only this field,
     * so two events for one screen compare equal.
     */
    public final String name;

    public ScreenViewEvent(String screenName) {
        this.screenName = screenName;
        this.name = screenName;
    }

    @Override
    public final Map params() {
        return MapsKt.mapOf(new Pair("screen_name", this.screenName), new Pair("screen_class", "HomeActivity"));
    }

    @Override
    public final String name() {
        return "screen_view";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ScreenViewEvent) && this.name.equals(((ScreenViewEvent) obj).name);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only name varies, so equal events always hash alike, consistent with equals.
        return this.name.hashCode() * 31 - 594849490;
    }

    @Override
    public final String toString() {
        return "ScreenView(name=" + this.name + ", className=HomeActivity)";
    }
}
