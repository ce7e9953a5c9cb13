/*
 * Analytics event of the notification-permission prompts: which screen asked ("home") and which
 * step the user reached ("priming_sheet" shown, "system_dialog" opened, then "granted" or
 * "denied").
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class PermissionPromptEvent implements AnalyticsEvent {
    public final String screen;
    public final String step;

    public PermissionPromptEvent(String screen, String step) {
        this.screen = screen;
        this.step = step;
    }

    @Override
    public String name() {
        return "notification_permission_prompt";
    }

    @Override
    public Map<String, Object> params() {
        return MapsKt.mapOf(new Pair<>("screen", screen), new Pair<>("step", step));
    }
}
