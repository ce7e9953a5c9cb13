/*
 * The layout that TextLayoutFactory.createLayout returns; no file shows a member of it.
 */
package unnamed;

public final class ImmutableArray {
}
