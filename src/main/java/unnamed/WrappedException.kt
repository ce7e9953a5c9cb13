/*
 * Pairs a throwable with an ExceptionOwner and exposes it as a non-null cause.
 */
package unnamed

internal class WrappedException(
    val owner: ExceptionOwner,
    private val wrapped: Throwable
) : RuntimeException(wrapped) {
    override val cause: Throwable get() = wrapped
}
