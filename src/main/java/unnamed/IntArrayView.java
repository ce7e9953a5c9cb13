/*
 * Presents the slice from start inclusive to end exclusive of an int array as a fixed-length List
 * of Integer that reads and writes the array in place. Index-taking methods shift by start,
 * searches compare raw ints across the slice, and subList returns another view over the same array
 * rather than a copy, so a write through any view shows in all of them and in the caller's array.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;
import java.util.Spliterator;
import java.util.Spliterators;

public final class IntArrayView extends AbstractList implements RandomAccess, Serializable {
    /**
     * Stored as given, not copied; set writes straight into it.
     */
    public final int[] array;
    public final int end;
    /**
     * Inclusive start and exclusive end; the shown code never checks them against the array
     * length, and size is end minus start.
     */
    public final int start;

    public IntArrayView(int[] array, int start, int end) {
        this.array = array;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean contains(Object obj) {
        int foundIndex;
        if (obj instanceof Integer) {
            int value = ((Number) obj).intValue();
            int[] values = array;
            // Stops at the first equal int; only Integer arguments can match, so a Long 5 gives
            // false even when 5 is present.
            for (int index = this.start; this.end > index; index++) {
                if (values[index] == value) {
                    foundIndex = index;
                    return foundIndex != -1;
                }
            }
            foundIndex = -1;
            return foundIndex != -1;
        }
        return false;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Two views compare position by position over their own slices, so views over different
        // arrays or offsets are equal when their values match.
        if (o instanceof IntArrayView) {
            IntArrayView other = ((IntArrayView) o);
            int size = ((this.end - this.start));
            int otherSize = ((other.end - other.start));
            if (size != otherSize) return false;
            for (int index = 0; index < size; index++) {
                int value = this.array[this.start + index];
                int otherValue = other.array[other.start + index];
                if (value != otherValue) return false;
            }
            return true;
        } else {
            // Any other object goes to AbstractList.equals, which compares element by element with
            // another List.
            return super.equals(o);
        }
    }

    @Override
    public final Integer get(int index) {
        // The index is checked against the slice size, not the array, and then shifted by start.
        Preconditions.checkElementIndex(index, ((this.end - this.start)));
        return this.array[(index + this.start)];
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        int[] values = this.array;
        int index = this.start;
        while (index < this.end) {
            // Same formula as List.hashCode, so it agrees with any equal List: the slice [1, 2]
            // gives (31 + 1) * 31 + 2 = 994.
            hash = ((hash * 31))
                    + Integer.hashCode(values[index]);
            index++;
        }
        return hash;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof Integer) {
            int value = ((Number) obj).intValue();
            int foundIndex = -1;
            int[] values = this.array;
            for (int index = this.start; this.end > index; index++) {
                if (values[index] == value) {
                    foundIndex = index;
                    break;
                }
            }
            // The match is turned back into a slice position: for array {5, 7, 9, 7} with start 1
            // and end 4, indexOf(7) finds array index 1 and returns 0.
            return foundIndex >= 0 ? (foundIndex - this.start) : -1;
        } else {
            return -1;
        }
    }

    @Override
    public final boolean isEmpty() {
        // Returns false unconditionally; subList never builds a view over an empty range, giving
        // back the shared empty list instead.
        return false;
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (o instanceof Integer) {
            int value = ((Number) o).intValue();
            // Scans backwards from end - 1; in the example above lastIndexOf(7) stops at array
            // index 3 and returns 2.
            int index = (this.end - 1);
            while (true) {
                if (index < this.start) {
                    index = -1;
                    break;
                } else {
                    int current = this.array[index];
                    if (current == value) {
                        break;
                    }
                }
                index = (index - 1);
            }
            return index >= 0 ? (index - this.start) : -1;
        } else {
            return -1;
        }
    }

    @Override
    public final Object set(int index, Object obj) {
        // A null value fails when unboxed at the array store; the old int is returned boxed.
        Integer val = (Integer) obj;
        Preconditions.checkElementIndex(index, ((this.end - this.start)));
        int position = (index + this.start);
        int previous = this.array[position];
        this.array[position] = val;
        return previous;
    }

    @Override
    public final int size() {
        return (this.end - this.start);
    }

    @Override
    public final Spliterator spliterator() {
        int[] values = this.array;
        int from = this.start;
        int to = this.end;
        // An int spliterator over exactly the slice with no extra characteristic flags, so streams
        // read the array without boxing.
        return Spliterators.spliterator(values, from, to, 0);
    }

    @Override
    public final List<Integer> subList(int fromIndex, int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, ((this.end - this.start)));
        // Both bounds are checked against this view's size and then shifted by start, so nested
        // views still index the original array.
        if (fromIndex == toIndex) {
            return Collections.EMPTY_LIST;
        } else {
            return new IntArrayView(this.array, (this.start + fromIndex), (this.start + toIndex));
        }
    }

    @Override
    public final String toString() {
        int index = this.start;
        // Reserves about five characters per element.
        StringBuilder builder = new StringBuilder(((this.end - index) * 5));
        builder.append('[');
        int[] values = this.array;
        // The first element is appended before the loop, so the slice must hold at least one
        // element.
        builder.append(values[index]);
        while (true) {
            index++;
            if (index < this.end) {
                builder.append(", ");
                builder.append(values[index]);
            } else {
                builder.append(']');
                String result = builder.toString();
                return result;
            }
        }
    }
}
