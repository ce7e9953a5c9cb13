/*
 * Analytics event of a tap on an action such as "feedback" (FeedbackAction): its name is the
 * action's, and its parameters are where it was tapped (source) and the flag the caller passes.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class InteractionEvent implements AnalyticsEvent {
    public final String action;
    public final String source;
    public final boolean flag;

    public InteractionEvent(String action, String source, boolean flag) {
        this.action = action;
        this.source = source;
        this.flag = flag;
    }

    @Override
    public final String name() {
        return this.action;
    }

    @Override
    public final Map params() {
        return MapsKt.mapOf(new Pair("source", this.source), new Pair("flag", Boolean.valueOf(this.flag)));
    }
}
