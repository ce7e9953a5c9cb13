/*
 * Acts as the empty modifier chain. all is true for any predicate, foldIn returns the initial
 * value without calling the operation, and then returns the other chain unchanged, so chaining
 * with this instance has no effect.
 */
package unnamed;

public final class EmptyModifier implements ModifierChain {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public final boolean all(Function1 function1) {
        return true;
    }

    @Override
    public final Object foldIn(Object obj, TwoArgFunction function2) {
        return obj;
    }

    @Override
    public final ModifierChain then(ModifierChain modifierChain) {
        return modifierChain;
    }

    @Override
    public final String toString() {
        // The string form is just "Modifier", with no elements.
        return "Modifier";
    }
}
