/*
 * Unchecked exception that carries only a message and no cause.
 */
package unnamed

class RuntimeFailure(message: String) : RuntimeException(message)
