/*
 * Returns availability code 0 whenever AVAILABILITY_FLAG is true in the shared settings holder's
 * flags, and otherwise falls back to the base class's code.
 */
package unnamed;

import android.content.Context;

public final class AvailabilityChecker extends AvailabilityBase {
    @Override
    public final int getAvailabilityCode(Context context) {
        BooleanFlag booleanFlag = FlagRegistry.AVAILABILITY_FLAG;
        if (((Boolean) SettingsHolder.instance.flags.get(booleanFlag)).booleanValue()) {
            return 0;
        }
        return super.getAvailabilityCode(context);
    }
}
