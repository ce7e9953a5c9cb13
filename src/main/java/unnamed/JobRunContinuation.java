/*
 * Continuation that holds the state of a suspended CoroutineRunner.run call between resumptions.
 */
package unnamed;

public final class JobRunContinuation extends Continuation2 {
    public JobContext context;
    public JobHandle handle;
    public JobObserver observer;
    public long startNanos;
    public Object result;
    public int label;

    public JobRunContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters run with null arguments, passing this object
        // as the continuation.
        this.label = this.label | Integer.MIN_VALUE;
        return CoroutineRunner.run(null, null, null, 0, this);
    }
}
