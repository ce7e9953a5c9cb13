/*
 * Continuation frame that stores each resumed value in result and re-enters the delegate's run
 * with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation2 extends ResumableFrame {
    public int[] indexes;
    public Object result;
    public int stateFlags;
    public final SuspendingTask delegate;

    public SuspendContinuation2(SuspendingTask task, Resumable continuation) {
        super(continuation);
        this.delegate = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of stateFlags is set on every resume, before run is re-entered.
        this.stateFlags |= 0x80000000;
        return this.delegate.run(null, this);
    }
}
