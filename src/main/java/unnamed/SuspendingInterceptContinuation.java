/*
 * Continuation for a suspending intercept call: each resume stores the result, sets the sign bit
 * of label, and re-enters intercept on the captured state holder with itself.
 */
package unnamed;

public final class SuspendingInterceptContinuation extends BaseContinuation {
    public StateHolder L$0;
    public InterceptChain L$1;
    public Object result;
    public int label;
    public final StateHolder $stateHolder;

    public SuspendingInterceptContinuation(StateHolder stateHolder, BaseContinuation continuation) {
        super(continuation);
        this.$stateHolder = stateHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.$stateHolder.intercept(null, this);
    }
}
