package unnamed

/**
 * Open exception that forwards its message and optional cause unchanged.
 */
open class FetchException(message: String, cause: Throwable?) : Exception(message, cause)
