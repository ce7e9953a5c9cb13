/*
 * Reports a decoding failure as a CodecException, with message, cause or both.
 */
package unnamed;

public final class DecodeException extends CodecException {
   public DecodeException(String message) {
      super(message);
   }

   public DecodeException(String message, Throwable cause) {
      super(message, cause);
   }

   public DecodeException(Throwable cause) {
      super(cause);
   }
}
