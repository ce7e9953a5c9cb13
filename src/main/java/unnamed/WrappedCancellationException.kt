/*
 * CancellationException carrying a coroutine reference that is left out of Java serialization.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CopyableThrowable as Throwable2
import kotlinx.coroutines.Job as ContextException

class WrappedCancellationException(
    message: String,
    @Transient val coroutine: ContextException
) : CancellationException(message),
    Throwable2<WrappedCancellationException> {

    override fun createCopy(): WrappedCancellationException {
        // The copy keeps the message, using an empty string for null, and chains this exception as
        // its cause.
        val exception = WrappedCancellationException(message ?: "", coroutine)

        exception.initCause(this)

        return exception
    }
}
