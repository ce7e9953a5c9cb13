/*
 * Acts as the empty modifier chain. all is true for any predicate, foldIn returns the initial
 * value without calling the operation, and then returns the other chain unchanged, so chaining
 * with this instance has no effect.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmptyModifier implements Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public final boolean all(Function1 function1) {
        return true;
    }

    @Override
    public final Object foldIn(Object obj, Function2 function2) {
        return obj;
    }

    // Like foldIn: with no elements the initial value comes back and the operation never runs.
    @Override
    public final Object foldOut(Object obj, Function2 function2) {
        return obj;
    }

    // No element, so no element matches.
    @Override
    public final boolean any(Function1 function1) {
        return false;
    }

    @Override
    public final Modifier then(Modifier modifierChain) {
        return modifierChain;
    }

    @Override
    public final String toString() {
        // The string form is just "Modifier", with no elements.
        return "Modifier";
    }
}
