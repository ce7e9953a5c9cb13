/*
 * Passes each event to the delegate while lowest is held at the smaller of the event timestamp and
 * the previous value, then leaves lowest at the event timestamp.
 */
package unnamed;

public final class MinBoundHandler {
   public Timestamp lowest;
   public ChainedDispatcher delegate;

   public final void dispatch(Request request, Event event) {
      Timestamp message = event.timestamp();
      Timestamp current = this.lowest;
      this.lowest = message.compareTo(current) < 0 ? message : current;
      this.delegate.dispatch(request, event);
      this.lowest = message;
   }
}
