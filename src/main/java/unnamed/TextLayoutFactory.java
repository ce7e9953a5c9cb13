/*
 * Builds an ImmutableArray layout from an int, text constraints and display sizes.
 */
package unnamed;

public interface TextLayoutFactory {
    ImmutableArray createLayout(int i, TextConstraints constraints, int[] displaySizes);
}
