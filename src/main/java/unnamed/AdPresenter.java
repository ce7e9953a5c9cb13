/*
 * Single-method contract for showing an ad using a given Context.
 */
package unnamed;

import android.content.Context;

public interface AdPresenter {
    void showAd(Context context);
}
