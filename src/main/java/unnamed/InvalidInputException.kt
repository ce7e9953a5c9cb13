/*
 * Signals rejected input as an IllegalArgumentException carrying only a message.
 */
package unnamed

class InvalidInputException(message: String) : IllegalArgumentException(message)
