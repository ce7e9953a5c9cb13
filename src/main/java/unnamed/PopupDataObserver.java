/*
 * Keeps a ListPopupWindow in step with its adapter's data: a change re-runs show only while the
 * popup is visible, and invalidated data dismisses it.
 */
package unnamed;

import android.database.DataSetObserver;

public final class PopupDataObserver extends DataSetObserver {
    public final ListPopupWindow popup;

    public PopupDataObserver(ListPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final void onChanged() {
        if (this.popup.popupWindow.isShowing()) this.popup.show();
    }

    @Override
    public final void onInvalidated() {
        this.popup.dismiss();
    }
}
