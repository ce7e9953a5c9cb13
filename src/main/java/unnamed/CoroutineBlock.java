/*
 * Suspend lambda state machine that runs the wrapped one-argument block with itself as the
 * continuation and then passes its result through.
 */
package unnamed;

public final class CoroutineBlock extends SuspendLambda2 {
    public int label;
    public final SuspendFunction block;

    public CoroutineBlock(final SuspendFunction block) {
        super(PaddingHelper.context);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Label 0 invokes the block. If the block suspends, the resumption arrives with label 1
        // and the result is returned as it is. Any later resume is reported as an illegal state.
        switch (this.label) {
            case 0: {
                this.label = 1;
                ResultKt.throwOnFailure(result);
                final Function1 function = this.block;
                PlayerUiUtils.requireFunctionArity(1, function);
                return function.invoke(this);
            }
            case 1:
                this.label = 2;
                ResultKt.throwOnFailure(result);
                return result;
            default:
                ErrorReporter.reportIllegalState("This coroutine had already completed");
                return null;
        }
    }
}
