/*
 * Cancellation exception subclass exposing one shared instance whose message is null.
 */
package unnamed

public class DefaultStateException(message: String?) : StacklessCancellationException(message) {
    public companion object {

        /** Shared instance created without a message. */
        public val DEFAULT: DefaultStateException = DefaultStateException(null)
    }
}
