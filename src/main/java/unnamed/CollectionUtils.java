/*
 * The effect calls of the home screen's body under the names it gives them: sideEffect is
 * Compose's LaunchedEffect keyed on one value, keyedEffect its DisposableEffect, keyedEffect2 a
 * LaunchedEffect keyed on two values, rememberCoroutineScope the scope rememberCoroutineScope()
 * keeps in its slot.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RememberObserver;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Runs [effect] in the composition's scope; a new [key] cancels it and runs it again. */
    public static void sideEffect(Composer composer, Function2 effect, Object key) {
        EffectsKt.LaunchedEffect(key, effect, composer, 0);
    }

    /** Runs [effect] when [key] enters the composition or changes, and its dispose when it leaves. */
    public static void keyedEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** sideEffect with two keys: a change in either runs [effect] again. */
    public static void keyedEffect2(Object key1, Object key2, Function2 effect, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, effect, composer, 0);
    }

    /**
     * A new coroutine scope of the composition, for the caller to remember: it is cancelled when
     * its slot leaves the composition.
     */
    public static Object rememberCoroutineScope(Composer composer) {
        return new RememberedScope(new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer)));
    }

    /** The remembered scope: a CoroutineScope that passes the slot's callbacks to its canceller. */
    private static final class RememberedScope implements kotlinx.coroutines.CoroutineScope, RememberObserver {
        private final CompositionScopedCoroutineScopeCanceller canceller;

        RememberedScope(CompositionScopedCoroutineScopeCanceller canceller) {
            this.canceller = canceller;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return canceller.getCoroutineScope().getCoroutineContext();
        }

        @Override
        public void onRemembered() {
            canceller.onRemembered();
        }

        @Override
        public void onForgotten() {
            canceller.onForgotten();
        }

        @Override
        public void onAbandoned() {
            canceller.onAbandoned();
        }
    }

    /** A list's starting capacity: the iterable's size when it is a collection, else [defaultSize]. */
    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : defaultSize;
    }
}
