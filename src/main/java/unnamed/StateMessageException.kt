/*
 * A runtime exception that carries only a message, with its behaviour from RuntimeMessageBase.
 */
package unnamed

class StateMessageException(message: String) : RuntimeMessageBase(message)
