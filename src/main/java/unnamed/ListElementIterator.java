/*
 * Read-only ListIterator over an IndexedList. The cursor sits between elements: next reads at the
 * cursor and then advances, previous steps back and then reads, and add and set always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ListElementIterator extends BaseIterator implements ListIterator {
	public final int size;
	public int cursor;
	public final IndexedList backingList;

	public ListElementIterator(IndexedList backingList, int index) {
		super(1);
		int size = backingList.size();
		// index may equal size, which starts at the end: with size 3 and index 3, hasNext is false
		// and previous returns element 2.
		if (index < 0 || index > size) {
			Errors.invalidIndex(MessageFormats.indexOutOfRange(index, "index", size));
			throw null;
		}
		// Size is captured once, so later growth or shrinkage of backingList is not reflected in
		// hasNext.
		this.size = size;
		this.cursor = index;
		this.backingList = backingList;
	}

	@Override
	public final void add(Object obj) {
		throw new UnsupportedOperationException();
	}

	public final Object elementAt(int index) {
		return this.backingList.get(index);
	}

	@Override
	public final boolean hasNext() {
		return this.cursor < this.size;
	}

	@Override
	public final boolean hasPrevious() {
		return this.cursor > 0;
	}

	@Override
	public final Object next() {
		if (hasNext()) {
			return elementAt(this.cursor++);
		}
		IterationErrors.noSuchElement();
		return null;
	}

	@Override
	public final int nextIndex() {
		return this.cursor;
	}

	@Override
	public final Object previous() {
		if (hasPrevious()) {
			return elementAt(--this.cursor);
		}
		IterationErrors.noSuchElement();
		return null;
	}

	@Override
	public final int previousIndex() {
		return this.cursor - 1;
	}

	@Override
	public final void set(Object obj) {
		throw new UnsupportedOperationException();
	}
}
