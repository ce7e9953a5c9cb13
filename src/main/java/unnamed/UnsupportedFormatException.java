/*
 * Signals an unsupported format, passing only its message on to AppException.
 */
package unnamed;

public final class UnsupportedFormatException extends AppException {
   public UnsupportedFormatException(String message) {
      super(message, null, false, 1);
   }
}
