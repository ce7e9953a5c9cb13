/*
 * The app's own exception base: an exception that carries a message meant for the user.
 * MessageException and DetailedException build on it; both only hand a message on.
 */
package unnamed

open class BaseException(message: String?) : Exception(message)
