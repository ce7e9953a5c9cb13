/*
 * SuspendDispatchLambda's app cases whose classes are not in the build yet: 9 Home's lifecycle
 * observer (HomeLifecycleObserver, h1-home's, lands with Home) and 16 the goals list (its second
 * section's header is ComposeContentLambda kind 14, h7-settings's, landing with the settings
 * screens). Each moves back into SuspendDispatchLambda when its class lands.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.LifecycleOwner;

import com.renravo.studyaide.feature.home.presentation.HomeActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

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
                    return BridgesCustomizationKt.removeOnDispose(request, lifecycleObserver);
                // Builds up to two sections, pinned and other recipes. Each section is skipped
                // entirely, including its leading entry, when its list is empty.
                case 16:
                    final ArrayList pinnedRecipes = (ArrayList) this.first;
                    final ArrayList otherRecipes = (ArrayList) this.second;
                    final Function1 function19 = (Function1) this.third;
                    final Function0 function0 = (Function0) this.fourth;
                    final State state4 = (State) this.fifth;
                    LazyListScope lazyListScope3 = (LazyListScope) obj;
                    lazyListScope3.getClass();
                    // The pinned section starts with a fixed entry, followed by one item per
                    // pinned recipe using content variant 0.
                    if (!pinnedRecipes.isEmpty()) {
                        lazyListScope3.item(null, null, ComposeHelpers.lazyValue7);
                        int size2 = pinnedRecipes.size();
                        ContentTypeLambda groupKeyLambda = new ContentTypeLambda(1, pinnedRecipes);
                        Object resultCallback42 = ComposableLambdaKt.composableLambdaInstance(2039820996, true, new HeaderContentLambda(pinnedRecipes, pinnedRecipes, function19, function0, state4, 0));
                        lazyListScope3.items(size2, null, groupKeyLambda, (kotlin.jvm.functions.Function4) resultCallback42);
                    }
                    // The other section starts with an entry built from the pinned list, followed
                    // by one item per other recipe using content variant 1.
                    if (!otherRecipes.isEmpty()) {
                        ComposeContentLambda composeContentLambda = new ComposeContentLambda(pinnedRecipes, 14);
                        Object resultCallback43 = ComposableLambdaKt.composableLambdaInstance(-13056394, true, composeContentLambda);
                        lazyListScope3.item(null, null, (kotlin.jvm.functions.Function3) resultCallback43);
                        int size3 = otherRecipes.size();
                        ContentTypeLambda groupKeyLambda2 = new ContentTypeLambda(2, otherRecipes);
                        Object resultCallback44 = ComposableLambdaKt.composableLambdaInstance(2039820996, true, new HeaderContentLambda(otherRecipes, otherRecipes, function19, function0, state4, 1));
                        lazyListScope3.items(size3, null, groupKeyLambda2, (kotlin.jvm.functions.Function4) resultCallback44);
                    }
                    return Unit.INSTANCE;
        }
        return null;
    }
}
