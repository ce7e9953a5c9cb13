/*
 * The constraints that TextLayoutFactory.createLayout takes; no file shows a member of them.
 */
package unnamed;

public final class TextConstraints {
}
