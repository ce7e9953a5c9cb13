/*
 * IOException reporting an expired request timeout together with the URL and timeout, both
 * nullable; a null timeout prints as "unknown" in the message.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.CopyableThrowable
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Thrown when request timeout ms has elapsed.
 *
 * @property url last processed url
 * @property requestTimeout request timeout that has expired
 */
@OptIn(ExperimentalCoroutinesApi::class)
public class RequestTimeoutException(
    public val url: String?,
    public val requestTimeout: Long?,
    cause: Throwable?
) : IOException(
    "Request timeout has expired [url=$url, request_timeout=${requestTimeout ?: "unknown"} ms]",
    cause
), CopyableThrowable<RequestTimeoutException> {

    /**
     * Rebuilds from the same url, timeout and cause, so the copy's message matches this one's.
     */
    override fun createCopy(): RequestTimeoutException = RequestTimeoutException(url, requestTimeout, cause)
}
