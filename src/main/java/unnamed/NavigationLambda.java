/*
 * The home pager's navigation callbacks: kind 0 is PlayerScreen's Back while the pager is off its
 * first page (back to the timer page), kind 3 the bottom bar's tab tap (to the tab's page). Each
 * scrolls the pager on the given scope.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class NavigationLambda implements Function0, Function1 {
    public final CoroutineScope scope;
    public final PagerState pager;
    public final int kind;

    public NavigationLambda(CoroutineScope scope, PagerState pager, int kind) {
        this.scope = scope;
        this.pager = pager;
        this.kind = kind;
    }

    // The bottom bar's form; the host and the navigation state it also captures are not needed.
    public NavigationLambda(Object host, CoroutineScope scope, Object navigationState, PagerState pager, int kind) {
        this(scope, pager, kind);
    }

    @Override
    public final Object invoke() {
        return invoke(0);
    }

    @Override
    public final Object invoke(Object page) {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PagerScroll(this.pager, (Integer) page));
        return Unit.INSTANCE;
    }
}
