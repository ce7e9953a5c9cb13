/*
 * Keeps a ListPopupWindow in step with its adapter's data: a change re-runs show only while the
 * popup is visible, and invalidated data dismisses it.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.appcompat.widget.ListPopupWindow;

public final class PopupDataObserver extends DataSetObserver {
    public final ListPopupWindow popup;

    public PopupDataObserver(ListPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final void onChanged() {
        // The popup window field is package-private in ListPopupWindow; isShowing() reads it.
        if (this.popup.isShowing()) this.popup.show();
    }

    @Override
    public final void onInvalidated() {
        this.popup.dismiss();
    }
}
