/*
 * Keeps the suspended state of AdManager's waitForInterstitialLoad between suspensions (the
 * decompiled frame; the Kotlin compiler writes its own for the function it compiles).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int labelBits;
    public final AdManager owner;

    public FlowCollectContinuation(AdManager adManager, Continuation continuation) {
        super(continuation);
        this.owner = adManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.waitForInterstitialLoad(null, 0L, this);
    }
}
