/*
 * Analytics event sent when a native ad slot shows an ad (SuspendTask2 case 12); it names the
 * slot's placement.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class AdEvent extends BaseEvent {
    public final String placement;

    public AdEvent(String placement) {
        super("native_ad_impression", 0);
        this.placement = placement;
    }

    @Override
    public final Map params() {
        return Collections.singletonMap("placement", this.placement);
    }
}
