/*
 * One analytics event as Firebase Analytics receives it: an event name and its parameters.
 * Screens hand events to Analytics.log; the drain started at app start-up turns each into a
 * Bundle and logs it (BackgroundTaskCoroutine kind 1). Most events extend BaseEvent, which fixes the name;
 * ScreenViewEvent implements this directly.
 */
package unnamed;

import java.util.Map;

public interface AnalyticsEvent {
    /** The Firebase event name, e.g. "pomodoro_complete". */
    String name();

    /**
     * The event's parameters by name. Values of type Int, Long, Double and Float keep their type
     * in the Bundle; Booleans and everything else are sent as text.
     */
    Map<String, Object> params();
}
