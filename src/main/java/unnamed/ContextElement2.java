package unnamed;

public interface ContextElement2 extends ModifierChain {

    @Override
    default boolean all(SingleArgFunction predicate) {
        return (Boolean) predicate.invoke(this);
    }

    @Override
    default Object foldIn(Object initial, TwoArgFunction operation) {
        return operation.invoke(initial, this);
    }
}
