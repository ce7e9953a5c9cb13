/*
 * IllegalStateException subclass that only forwards its optional message to the parent.
 */
package unnamed

public class InvalidStateException(
  message: String?,
) : IllegalStateException(message)
