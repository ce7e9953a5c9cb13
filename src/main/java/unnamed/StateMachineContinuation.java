/*
 * Coroutine continuation that records the resumed result and hands itself back to its
 * SuspendHandler to continue the state machine.
 */
package unnamed;

public final class StateMachineContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendHandler handler;

    public StateMachineContinuation(SuspendHandler suspendHandler, ContinuationBase continuation) {
        super(continuation);
        this.handler = suspendHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping the lower bits, marking this continuation as
        // resumed before the handler is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.handler.handle(null, this);
    }
}
