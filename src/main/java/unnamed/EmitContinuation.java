/*
 * Suspension state for OnboardingPrefs.emit: on resume it saves the result, sets the sign bit of
 * label to mark re-entry, and calls emit again with itself.
 */
package unnamed;

public final class EmitContinuation extends Continuation2 {
    public final OnboardingPrefs flow;
    public Object result;
    public int label;

    public EmitContinuation(OnboardingPrefs feed, Continuation2 continuation) {
        super(continuation);
        this.flow = feed;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
