/*
 * Holds the state of one suspended coroutine call, meaning the locals saved across suspension and
 * the resume label.
 */
package unnamed;

public final class TopicsFetchContinuation extends ContinuationImpl {
    public FlowChannel channel;
    public AdConfig config;
    public JobHandle job;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks a resume, and then the call re-enters suspendCall with
        // itself.
        this.label |= Integer.MIN_VALUE;
        return ScrollMathKt.suspendCall(null, null, null, null, this);
    }

    public TopicsFetchContinuation(Continuation continuation) {
        super(continuation);
    }
}
