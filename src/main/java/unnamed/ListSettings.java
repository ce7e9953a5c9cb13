/*
 * A list setting stored as one comma-joined string under its DataStore key (SuspendTask2 case 13
 * writes it).
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;

public final class ListSettings {
    public final Preferences.Key key;

    public ListSettings(Preferences.Key key) {
        this.key = key;
    }
}
