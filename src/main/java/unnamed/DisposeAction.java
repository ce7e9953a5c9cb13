/*
 * The onDispose results of the app's DisposableEffects, chosen by kind: kind 2 gives the activity
 * back the requested orientation it had (-1, unspecified, when none was kept), kinds 3 and 7 take
 * a lifecycle observer off its owner's lifecycle (Home's lifecycle observer, SuspendDispatchLambda
 * case 9). The library kinds R8 merged into this class stand in DisposeActionFragments.java, out
 * of the build.
 */
package unnamed;

import android.app.Activity;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class DisposeAction implements DisposableEffectResult {
    public final Object second;
    public final int kind;
    public final Object first;

    public DisposeAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void dispose() {
        int intValue;
        int i = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 2:
                Activity activity = (Activity) first;
                if (activity != null) {
                    Integer num = (Integer) second;
                    if (num != null) {
                        intValue = num.intValue();
                    } else {
                        intValue = -1;
                    }
                    activity.setRequestedOrientation(intValue);
                    return;
                }
                return;
            case 3:
                ((LifecycleOwner) first).getLifecycle().removeObserver((LifecycleObserver) second);
                return;
            case 7:
                ((LifecycleOwner) first).getLifecycle().removeObserver((LifecycleObserver) second);
                return;
            default:
                return;
        }
    }
}
