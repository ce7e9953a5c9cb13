/*
 * Resumption frame for ConnectionClient.request: invokeSuspend saves the incoming result, sets the
 * top bit of label, and calls request again with null and itself.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationFrame {
    public Object spilledValue;
    public Object result;
    public int label;
    public final ConnectionClient owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.request(null, this);
    }

    public SuspendContinuation(ConnectionClient connectionClient, ContinuationFrame completion) {
        super(completion);
        this.owner = connectionClient;
    }
}
