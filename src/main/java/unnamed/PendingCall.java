/*
 * Holds a pending call's state owner, owner object and value, plus a mutable score and a result
 * handle assigned after construction.
 */
package unnamed;

public final class PendingCall {
    public final StateOwner key;
    public final Object owner;
    public final Object value;
    public ResultHandle handle;
    public int score;

    /**
     * The second argument is the initial score, not a field stored in argument order.
     */
    public PendingCall(StateOwner stateOwner, int i, Object obj, Object obj2) {
        this.key = stateOwner;
        this.owner = obj;
        this.value = obj2;
        this.score = i;
    }
}
