/*
 * Keeps the state of a suspended await call on the owner: invokeSuspend stores the resumed result,
 * sets the sign bit of state, then calls await again with 0L and itself.
 */
package unnamed;

public final class ContinuationState extends ContinuationBase {
    public long savedLong;
    public Object result;
    public int state;
    public final SuspendTarget owner;

    public ContinuationState(SuspendTarget owner, ContinuationBase continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Flag the call as a resumption
        this.state |= Integer.MIN_VALUE;
        return owner.await(0L, this);
    }
}
