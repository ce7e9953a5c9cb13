/*
 * An abstract immutable, random-access list whose subclasses supply size and get. Every other
 * read, including search, equality, hashing, copying and iteration, is built on those two methods,
 * and iteration always goes through listIterator(index). Every mutator throws
 * UnsupportedOperationException. The static factories copy their input into an array, pass it
 * through ElementChecks.checkNotNull, and wrap it in an ArrayTrackList, returning the shared
 * EMPTY2 when the length is zero.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public abstract class ImmutableTrackList extends ImmutableCollection implements List, RandomAccess {
    /**
     * Shared iterator handed out for every empty list, so iterating an empty list allocates
     * nothing.
     */
    public static final TrackListIterator EMPTY = new TrackListIterator(ArrayTrackList.EMPTY2, 0);

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    public final boolean addAll(int index, Collection newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final UnmodifiableTrackIterator unmodifiableIterator() {
        return listIterator(0);
    }

    /**
     * Relies on indexOf, so a null argument always gives false.
     */
    public final boolean contains(Object o) {
        return indexOf(o) >= 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof List)) {
            return false;
        }

        List other = (List) object;
        int otherSize = other.size();

        if (size() != otherSize) {
            return false;
        }

        // Sizes already match, so a RandomAccess list is compared index by index. Any other list
        // is walked in step with an iterator.
        if (other instanceof RandomAccess) {
            for (int i = 0; i < otherSize; i++) {
                if (!Objects.equals(get(i), other.get(i))) {
                    return false;
                }
            }
            return true;
        }

        UnmodifiableTrackListIterator thisIterator = listIterator(0);
        Iterator otherIterator = other.iterator();
        while (thisIterator.hasNext()) {
            if (!otherIterator.hasNext() || !Objects.equals(thisIterator.next(), otherIterator.next())) {
                return false;
            }
        }
        // Equal only if the other list has no elements left after this one is exhausted.
        return !otherIterator.hasNext();
    }

    @Override
    public final ImmutableTrackList asImmutableList() {
        return this;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        int size = size();
        for (int i = 0; i < size; i++) {
            // Uses the List hash formula; for example, [a, b] gives 31 * (31 * 1 + hash(a)) +
            // hash(b).
            hash = (hash * 31) + get(i).hashCode();
        }
        return hash;
    }

    public static ImmutableTrackList copyOf(Collection data) {
        if (data instanceof ImmutableCollection) {
            ImmutableTrackList list = ((ImmutableCollection) data).asImmutableList();
            // When the view reports that it is partial, its elements are copied out through
            // toArray into a new ArrayTrackList.
            if (list.isPartialView()) {
                Object[] array = list.toArray(ImmutableCollection.EMPTY_ARRAY);
                int length = array.length;
                list = create(length, array);
            }
            return list;
        }

        // A snapshot array is taken first, so later changes to the source collection do not affect
        // the result.
        Object[] array = data.toArray();
        int length = array.length;
        ElementChecks.checkNotNull(length, array);
        return create(length, array);
    }

    public static ArrayTrackList copyOf(Object[] data) {
        if (data.length == 0) {
            return ArrayTrackList.EMPTY2;
        }
        // The array is cloned, so later writes to the caller's array do not reach the list.
        Object[] array = (Object[]) data.clone();
        int length = array.length;
        ElementChecks.checkNotNull(length, array);
        return create(length, array);
    }

    public static ArrayTrackList create(int length, Object[] values) {
        // Length zero always returns the shared EMPTY2 instance rather than a new list.
        if (length == 0) {
            return ArrayTrackList.EMPTY2;
        }
        return new ArrayTrackList(length, values);
    }

    @Override
    public int copyInto(Object[] dest, int offset) {
        // Writes size elements starting at offset and returns the next free slot; for example,
        // offset 3 with size 2 fills slots 3 and 4 and returns 5.
        int size = size();
        for (int i = 0; i < size; i++) {
            dest[offset + i] = get(i);
        }
        return offset + size;
    }

    @Override
    public final int indexOf(Object target) {
        // A null target returns -1, and equals is called on the target rather than on the element.
        if (target == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (target.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    public final Iterator iterator() {
        return listIterator(0);
    }

    public final int lastIndexOf(Object target) {
        if (target == null) {
            return -1;
        }
        for (int i = size() - 1; i >= 0; i--) {
            if (target.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    public final ListIterator listIterator() {
        return listIterator(0);
    }

    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    /** Constructs a list iterator. */
    public final TrackListIterator listIterator(int index) {
        // The index may range from 0 up to and including size; an empty list returns EMPTY
        // whatever valid index is given.
        Assertions.checkPositionIndex(index, size());
        if (isEmpty()) {
            return EMPTY;
        }
        return new TrackListIterator(this, index);
    }

    public final Object set(int index, Object value) {
        throw new UnsupportedOperationException();
    }

    public ImmutableTrackList subList(int fromIndex, int toIndex) {
        Assertions.checkPositionIndexes(fromIndex, toIndex, size());
        // The full range returns this list and an empty range returns EMPTY2. Any other range
        // returns a SubTrackList view over this list; for example, size 5 with (1, 4) gives a view
        // of length 3 starting at index 1.
        int length = toIndex - fromIndex;
        if (length == size()) {
            return this;
        }
        return
            switch (length) {
                case 0 -> ArrayTrackList.EMPTY2;
                default -> new SubTrackList(this, fromIndex, length);
            };
    }

    public static ArrayTrackList of(Object e1) {
        Object[] contents = new Object[]{e1};
        ElementChecks.checkNotNull(1, contents);
        return create(1, contents);
    }

    public static ArrayTrackList of(Object e1, Object e2) {
        Object[] contents = new Object[]{e1, e2};
        ElementChecks.checkNotNull(2, contents);
        return create(2, contents);
    }

    public static ArrayTrackList of(Long e1, Long e2, Long e3, Long e4, Long e5) {
        Object[] contents = new Object[]{
            e1,
            e2,
            e3,
            e4,
            e5
        };
        ElementChecks.checkNotNull(5, contents);
        return create(5, contents);
    }

    public static ArrayTrackList of(Object e1, Object e2, Object e3, Object e4, Object e5, Object e6, Object e7, Object e8, Object e9, Object e10, Object e11, Object e12, Object... others) {
        // The twelve fixed arguments fill slots 0 to 11, and the varargs are appended after them;
        // for example, two extra values give a 14-element array.
        Object[] objArr = new Object[others.length + 12];
        objArr[0] = e1;
        objArr[1] = e2;
        objArr[2] = e3;
        objArr[3] = e4;
        objArr[4] = e5;
        objArr[5] = e6;
        objArr[6] = e7;
        objArr[7] = e8;
        objArr[8] = e9;
        objArr[9] = e10;
        objArr[10] = e11;
        objArr[11] = e12;
        System.arraycopy(others, 0, objArr, 12, others.length);
        int length = objArr.length;
        ElementChecks.checkNotNull(length, objArr);
        return create(length, objArr);
    }
}
