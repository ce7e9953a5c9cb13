/*
 * Receives dispatch requests with their payload and callback, and plain events.
 */
package unnamed;

public interface EventSink2 {
    public abstract void onDispatch(DispatchRequest op, DispatchPayload statusKey, DispatchCallback callback);

    public abstract void onEvent(Event event);
}
