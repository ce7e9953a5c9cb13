/*
 * Unchecked exception whose message embeds the response and the quoted text.
 */
package unnamed

open class BadResponseException(response: jv1, text: String) :
    IllegalStateException("Bad response: $response. Text: \"$text\"")
