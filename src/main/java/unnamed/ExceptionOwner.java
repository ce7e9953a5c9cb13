/*
 * The owner that WrappedException pairs with the throwable it wraps; no file shows a member of it.
 */
package unnamed;

public interface ExceptionOwner {
}
