/*
 * Declares one method that maps an androidx Preference to a CharSequence.
 */
package unnamed;

import androidx.preference.Preference;

public interface fb6 {
    CharSequence j(Preference preference);
}
