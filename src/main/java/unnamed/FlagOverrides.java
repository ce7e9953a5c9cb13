/*
 * A parcelable list of lpc overrides. Equality compares the lists, and the text form joins each
 * override's own rendering inside FlagOverrides(...).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class FlagOverrides extends z2 {
    /**
     * Parcels are read back through rbb(17).
     */
    public static final Parcelable.Creator<FlagOverrides> CREATOR = new rbb(17);
    public final List overrides;

    public FlagOverrides(ArrayList allOverrides) {
        this.overrides = allOverrides;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FlagOverrides)) {
            return false;
        } else {
            return this.overrides.equals(((FlagOverrides)other).overrides);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FlagOverrides(");
        boolean first = true;
        for (lpc override : (List<lpc>) this.overrides) {
            // Puts a separator before every entry except the first, so an empty list prints
            // FlagOverrides().
            if (!first) {
                sb.append(", ");
            }
            override.b(sb);
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Opens a header whose returned start position must be handed to a0 to close it. The list
        // is written as field 2 between the two calls.
        int start = z70.Y(parcel, 20293);
        z70.W(parcel, this.overrides, 2);
        z70.a0(parcel, start);
    }
}
