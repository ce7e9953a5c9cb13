/*
 * Enables or disables one of the app's own components by class, writes the setting only when it
 * differs from the current state, and swallows any exception.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.Logger;

public abstract class PackageManagerHelper {
    public static void setComponentEnabled(Context context, Class componentClass, boolean enabled) {
        try {
            String name = componentClass.getName();
            int componentEnabledSetting = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, name));
            // Only the explicit enabled state 1 counts as enabled; the default state 0 is treated
            // as disabled, so enabling a component still in its default state still writes.
            if (enabled == (componentEnabledSetting != 0 && componentEnabledSetting == 1)) {
                Logger.get();

                return;
            }
            // Writes 1 to enable or 2 to disable, with flag 1 so the app process is not killed.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, componentClass.getName()), enabled ? 1 : 2, 1);
            Logger.get();

        } catch (Exception e) {
            Logger.get();

        }
    }

    static {
        Logger.tagWithPrefix("PackageManagerHelper");

    }
}
