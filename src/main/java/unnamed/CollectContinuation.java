/*
 * Suspension state for TimeSourceFlow.collect: on resume it stores the result, sets the sign bit
 * of label to flag re-entry, and calls collect again with itself.
 */
package unnamed;

public final class CollectContinuation extends Continuation2 {
    public final TimeSourceFlow flow;
    public Object result;
    public int label;

    public CollectContinuation(TimeSourceFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
