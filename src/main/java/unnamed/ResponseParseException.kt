/*
 * Exception carrying only a message, passed on to RuntimeMessageBase.
 */
package unnamed

class ResponseParseException(message: String) : RuntimeMessageBase(message)
