/*
 * Value object for a failed rewarded interstitial ad; it exposes its trigger and error type as
 * analytics parameters and compares by both fields.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedInterstitialAdFailedEvent extends BaseEvent {
    public final String trigger;
    public final String errorType;

    public RewardedInterstitialAdFailedEvent(String trigger, String errorType) {
        super("rewarded_interstitial_ad_failed", 0);
        // Rejects a null trigger with a NullPointerException.
        trigger.getClass();
        this.trigger = trigger;
        this.errorType = errorType;
    }

    @Override
    public final Map params() {
        // Keys are snake_case, so error_type carries errorType.
        return MapsKt.mapOf(new Pair("trigger", this.trigger), new Pair("error_type", this.errorType));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RewardedInterstitialAdFailedEvent)) return false;
        return Intrinsics.areEqual(this.trigger, ((RewardedInterstitialAdFailedEvent) o).trigger) &&
                this.errorType.equals(((RewardedInterstitialAdFailedEvent) o).errorType);
    }

    @Override
    public final int hashCode() {
        int h = this.trigger.hashCode();
        // Combines the two with multiplier 31: hash codes 2 and 5 give 2*31+5 = 67.
        return this.errorType.hashCode() + (h * 31);
    }

    @Override
    public final String toString() {
        return "RewardedInterstitialAdFailed(trigger=" + this.trigger + ", errorType=" + this.errorType + ")";
    }
}
