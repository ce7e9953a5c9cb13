/*
 * Holds the view that a ViewInfo describes.
 */
package unnamed;

import android.view.View;

public final class ViewHelper {
    public final View view;

    public ViewHelper(View view) {
        this.view = view;
    }
}
