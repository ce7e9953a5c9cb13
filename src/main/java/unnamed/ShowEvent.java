/* Analytics event sent when a rewarded ad has taken over the screen (RewardedAdListener). */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ShowEvent extends BaseEvent {
    public ShowEvent() {
        super("reward_ad_shown", 0);
    }

    @Override
    public final Map params() {
        return Collections.emptyMap();
    }

    @Override
    public final String toString() {
        return "RewardAdShown";
    }
}
