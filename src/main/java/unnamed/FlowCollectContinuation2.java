/*
 * Holds the resumption state of a suspended collect: it stores the resumed value and re-enters
 * flow.collect with itself.
 */
package unnamed;

public final class FlowCollectContinuation2 extends BaseContinuation {
    public final CollectableFlow flow;
    public Object result;
    public int label;

    public FlowCollectContinuation2(CollectableFlow collectableFlow, ContinuationHandle continuation) {
        super(continuation);
        this.flow = collectableFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit before re-entering collect, which receives this object with result
        // and label set.
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
