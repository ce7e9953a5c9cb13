/*
 * Message wrapper that hands the given message to its delegating base class.
 */
package unnamed;

public final class WrappedMessage extends DelegatingBase {
   public WrappedMessage(ProtoMessageBase message) {
      super(message);
   }
}
