/*
 * An analytics event for the upgrade click in the reward ad info dialog, carrying a placement and
 * an optional copy type. Its parameter map leaves out copy_type when the copy type is null.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class RewardAdInfoUpgradeClickedEvent extends BaseEvent {
    public final String placement;
    public final String copyType;

    public RewardAdInfoUpgradeClickedEvent(String placement, String str) {
        super("reward_ad_info_dialog_upgrade_clicked", 0);
        this.placement = placement;
        this.copyType = str;
    }

    @Override // unnamed.AnalyticsEvent
    public final Map params() {
        MapBuilder mapBuilder = new MapBuilder();
        mapBuilder.put("placement", this.placement);
        String str = this.copyType;
        // copy_type is added only when copyType is set, so the map has one or two entries; for
        // example, placement "home" with null gives {placement=home}.
        if (str != null) {
            mapBuilder.put("copy_type", str);
        }
        return mapBuilder.build();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            // placement is dereferenced directly, so a null placement throws here; copyType is
            // compared in a null-tolerant way.
            return (obj instanceof RewardAdInfoUpgradeClickedEvent) && this.placement.equals(((RewardAdInfoUpgradeClickedEvent) obj).placement) && Intrinsics.areEqual(this.copyType, ((RewardAdInfoUpgradeClickedEvent) obj).copyType);
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = this.placement.hashCode() * 31;
        String str = this.copyType;
        // A null copyType adds 0, leaving just the placement hash times 31.
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        // The printed name reads RewardAdInfoDialogUpgradeClicked, not the class name.
        return "RewardAdInfoDialogUpgradeClicked(placement=" + this.placement + ", copyType=" + this.copyType + ")";
    }
}
