/*
 * The owner of the two lists that ComparisonCheck compares (left against right).
 */
package unnamed;

import java.util.List;

public final class ComparisonSource {
    public List left;
    public List right;
}
