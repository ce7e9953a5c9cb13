/*
 * Exception carrying only a message, passed on to RuntimeException.
 */
package unnamed

class ResponseParseException(message: String) : RuntimeException(message)
