/*
 * SuspendDispatchLambda's app case whose class is not in the build yet: 9 Home's lifecycle
 * observer (HomeLifecycleObserver, written with Home). It moves back into
 * SuspendDispatchLambda when its class lands.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import com.renravo.studyaide.feature.home.presentation.HomeActivity;

import kotlin.Unit;

public final class SuspendDispatchLambdaPending {
    public final int label;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Always builds label 9. guideVisible is stored in fifth and sheetVisible in fourth, and case
     * 9 reads fifth before fourth, so the observer receives guideVisible first and sheetVisible
     * second.
     */
    public SuspendDispatchLambdaPending(LifecycleOwner request, Context context, HomeActivity activity, MutableState guideVisible, MutableState sheetVisible) {
        this.label = 9;
        this.first = request;
        this.second = context;
        this.third = activity;
        this.fifth = guideVisible;
        this.fourth = sheetVisible;
    }

    public final Object invoke(Object obj) {
        switch (this.label) {
                // Creates a lifecycle observer from the captured context, activity and two states
                // and adds it to the request's lifecycle. Returns an action of kind 3 that holds
                // both the request and that observer.
                case 9:
                    final LifecycleOwner request = (LifecycleOwner) this.first;
                    HomeLifecycleObserver lifecycleObserver = new HomeLifecycleObserver((Context) this.second, (HomeActivity) this.third, (MutableState) this.fifth, (MutableState) this.fourth);
                    request.getLifecycle().addObserver(lifecycleObserver);
                    return new DisposeAction(3, request, lifecycleObserver);
        }
        return null;
    }
}
