/*
 * Continuation frame holding fields for a RequestExecutor.execute call, which invokeSuspend enters
 * again when the frame is resumed.
 */
package unnamed;

/**
 * State machine for suspending operations.
 */
public final class SuspendStateMachine extends ContinuationFrame {
    public final RequestExecutor outerOwner;
    public RequestExecutor stateOwner;
    public DataBuffer stateBuffer;
    public LoadRequest stateFlow;
    public ResourceHandle stateHandle;
    public Object stateValue;
    public ScopeHandle stateScope;
    public Object resultValue;
    public int resultFlags;
    public int stateIndex;

    public SuspendStateMachine(RequestExecutor outerOwner, ContinuationFrame continuation) {
        super(continuation);
        this.outerOwner = outerOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Sets only the sign bit and keeps the lower bits, so 0 becomes Integer.MIN_VALUE and 5
        // becomes 0x80000005.
        this.resultFlags |= Integer.MIN_VALUE;
        // Every argument but this frame is null, so the re-entered execute gets its data only
        // through the fields kept here.
        return this.outerOwner.execute(null, null, null, null, null, this);
    }
}
