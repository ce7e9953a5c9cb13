package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.DelayKt;

/**
 * Stores the resumed result, sets the sign bit of label, then hands itself to DelayKt.awaitCancellation
 * and always reports suspension.
 */
public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;

        DelayKt.awaitCancellation(this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }
}
