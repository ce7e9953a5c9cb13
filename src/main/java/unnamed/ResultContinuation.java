package unnamed;

/**
 * Stores the resumed result, sets the sign bit of label, then hands itself to DelayHelper.await
 * and always reports suspension.
 */
public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;

        DelayHelper.await(this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }
}
