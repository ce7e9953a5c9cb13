/*
 * Subclass of oe5 built with the value 29 and the name "storePicture", keeping the callback's
 * Activity in F.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;

public final class fba extends oe5 {

    public final Activity F;

    public fba(final pja callback, final Map request) {
        super(29, callback, "storePicture");
        F = callback.h();
    }
}
