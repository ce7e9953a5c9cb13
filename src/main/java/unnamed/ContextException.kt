/*
 * Base runtime exception that keeps the b33 value it was thrown with.
 */
package unnamed

abstract class ContextException(context: b33, message: String) : RuntimeException(message) {
    val context: b33 = context
}
