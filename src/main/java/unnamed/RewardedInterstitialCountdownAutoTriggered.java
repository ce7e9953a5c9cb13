/*
 * Analytics event with a fixed name and one parameter, trigger. Equality, hash and string form all
 * depend only on trigger.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedInterstitialCountdownAutoTriggered extends BaseEvent {
    public final String trigger;

    public RewardedInterstitialCountdownAutoTriggered(String trigger) {
        super("rewarded_int_countdown_auto_triggered", 0);
        // A null trigger throws NullPointerException here, so trigger is never null afterwards.
        trigger.getClass();
        this.trigger = trigger;
    }

    @Override
    public final Map params() {
        // A one-entry map that cannot be changed, so callers cannot add parameters to it.
        Map singletonMap = Collections.singletonMap("trigger", this.trigger);
        singletonMap.getClass();
        return singletonMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardedInterstitialCountdownAutoTriggered)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trigger, ((RewardedInterstitialCountdownAutoTriggered) obj).trigger)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.trigger.hashCode();
    }

    @Override
    public final String toString() {
        return "RewardedInterstitialCountdownAutoTriggered(trigger=" + this.trigger + ")";
    }
}
