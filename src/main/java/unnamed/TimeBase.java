/*
 * The base interface of TimeSource; no file shows a member of it.
 */
package unnamed;

public interface TimeBase {
}
