/*
 * A runtime exception that carries only a message, with its behaviour from RuntimeException.
 */
package unnamed

class StateMessageException(message: String) : RuntimeException(message)
