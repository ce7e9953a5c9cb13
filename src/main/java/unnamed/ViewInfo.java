/*
 * Pairs a ViewHelper wrapping a View with that view's canonical class name.
 */
package unnamed;

import android.view.View;

public final class ViewInfo {
    public final ViewHelper viewHolder;
    public final String viewClassName;

    public ViewInfo(View view) {
        super();
        this.viewHolder = new ViewHelper(view);
        // getCanonicalName returns null for anonymous and local classes, so this field can be
        // null.
        this.viewClassName = view.getClass().getCanonicalName();
    }
}
