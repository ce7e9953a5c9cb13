/* Analytics event sent when the user clicks a rewarded ad while it is shown (RewardedAdListener). */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class RewardAdClicked extends BaseEvent {
    public RewardAdClicked() {
        super("reward_ad_clicked", 0);
    }

    @Override
    public final Map params() {
        return Collections.emptyMap();
    }

    @Override
    public final String toString() {
        return "RewardAdClicked";
    }
}
