/*
 * IOException reporting an expired request timeout together with the URL and timeout, both
 * nullable; a null timeout prints as "unknown" in the message.
 */
package unnamed

import java.io.IOException

/**
 * Thrown when request timeout ms has elapsed.
 *
 * @property url last processed url
 * @property requestTimeout request timeout that has expired
 */
public class RequestTimeoutException(
    public val url: String?,
    public val requestTimeout: Long?,
    cause: Throwable?
) : IOException(
    "Request timeout has expired [url=$url, request_timeout=${requestTimeout ?: "unknown"} ms]",
    cause
), CopyableException {

    /**
     * Rebuilds from the same url, timeout and cause, so the copy's message matches this one's.
     */
    override fun copyWithCause(): Throwable = RequestTimeoutException(url, requestTimeout, cause)
}
