/*
 * Coroutine step that runs a two-argument block once, with the stored receiver and itself as
 * continuation, then returns the value it is resumed with.
 */
package unnamed;

public final class SuspendLambdaWrapper extends SuspendLambda2 {
    public final TwoArgFunction block;
    public int label;
    public final CoroutineContinuation receiver;

    public SuspendLambdaWrapper(CoroutineContinuation continuation, CoroutineContinuation continuation2, TwoArgFunction twoArgFunction) {
        super(continuation);
        this.block = twoArgFunction;
        this.receiver = continuation2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Label 0 is the first call: it checks the incoming result, moves to 1 and calls the
        // block. Label 1 is the resume after a suspension, which moves to 2 and passes the result
        // on. Any other label reports that the coroutine already completed.
        int i = this.label;
        if (i == 0) {
            this.label = 1;
            ResultUtils.throwOnFailure(obj);
            TwoArgFunction twoArgFunction = this.block;
            // checkArity confirms that the block takes two arguments before it is invoked.
            PlayerUiUtils.checkArity(2, twoArgFunction);
            return twoArgFunction.invoke(this.receiver, this);
        }
        if (i != 1) {
            ErrorReporter.report("This coroutine had already completed");
            return null;
        }
        this.label = 2;
        ResultUtils.throwOnFailure(obj);
        return obj;
    }
}
