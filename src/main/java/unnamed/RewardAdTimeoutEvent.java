/*
 * Analytics event sent when a rewarded ad the user asked for did not load in time, so none was
 * shown (RewardedAdWithTimeout): placement is where it was asked for, reason why it was not shown.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class RewardAdTimeoutEvent extends BaseEvent {
    public final String placement;
    public final String reason;

    public RewardAdTimeoutEvent(String placement, String reason) {
        super("reward_ad_timeout", 0);
        this.placement = placement;
        this.reason = reason;
    }

    @Override
    public final Map params() {
        return MapsKt.mapOf(new Pair("placement", this.placement), new Pair("reason", this.reason));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RewardAdTimeoutEvent)) return false;
        RewardAdTimeoutEvent other = (RewardAdTimeoutEvent) o;
        return this.placement.equals(other.placement) && this.reason.equals(other.reason);
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode() + this.placement.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "RewardAdTimeout(placement=" + this.placement + ", reason=" + this.reason + ")";
    }
}
