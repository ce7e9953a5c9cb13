/*
 * ConnectException whose cause is supplied at construction and returned unchanged.
 */
package unnamed

import java.net.ConnectException

class WrappedConnectException(message: String, override val cause: Throwable) :
    ConnectException(message)
