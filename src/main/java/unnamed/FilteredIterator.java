package unnamed;

import java.util.Iterator;

/**
 * Lazy iterator that yields only the source elements that pass a filter. The filter is either a
 * Predicate (mode 0) or membership in a FilteredCollection's filterSet. hasNext performs the
 * look-ahead and stores the element it finds. next takes that element and resets the state, so the
 * following hasNext searches again.
 */
public final class FilteredIterator extends BaseIterator {
    public Object nextElement;
    // 1 = element ready, 2 = not computed yet, 3 = exhausted, 4 = computing
    public int state = 2;
    /**
     * 0 means filter is a Predicate; any other value means filter is a FilteredCollection and
     * source iterates its unfiltered collection.
     */
    public int mode;
    public Iterator source;
    public Object filter;

    public FilteredIterator(final FilteredCollection filteredCollection) {
        this();
        this.mode = 1;
        this.filter = filteredCollection;
        this.source = filteredCollection.unfiltered.iterator();
    }

    public FilteredIterator(final Iterator source, final Predicate filter) {
        this();
        this.mode = 0;
        this.source = source;
        this.filter = filter;
    }

    public FilteredIterator() {
        super(0);
    }

    @Override
    public final boolean hasNext() {
        boolean b = true;
        // State 4 exists only while a search is running, so a call in that state comes from inside
        // the filter itself, and checkState rejects it.
        StateChecks.checkState(this.state != 4);
        // Case 0 returns true for the stored element, case 2 returns false, and every other state
        // runs a new search.
        switch (StateOrdinals.ordinalOf(this.state)) {
            case 0: {
                break;
            }
            case 2: {
                b = false;
                break;
            }
            default: {
                // State 4 is set before the search so that a re-entrant hasNext from inside the
                // filter is caught by the check above.
                this.state = 4;
                Object nextElement = null;
                final Object filter = this.filter;
                final Iterator source = this.source;
                search:
                switch (this.mode) {
                    case 0: {
                        Object next;
                        do {
                            if (!source.hasNext()) {
                                this.state = 3;
                                break search;
                            }
                            next = source.next();
                        } while (!((Predicate) filter).apply(next));
                        nextElement = next;
                        break;
                    }
                    default: {
                        Object next;
                        do {
                            if (!source.hasNext()) {
                                this.state = 3;
                                break search;
                            }
                            next = source.next();
                        } while (!((FilteredCollection) filter).filterSet.contains(next));
                        nextElement = next;
                        break;
                    }
                }
                this.nextElement = nextElement;
                // If the search set state 3, the source ran out, so nextElement stays null and
                // false is returned. Otherwise state 1 records that an element is waiting.
                if (this.state != 3) {
                    this.state = 1;
                    break;
                }
                b = false;
                break;
            }
        }
        return b;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            // Resetting to state 2 and clearing the slot makes the next hasNext search again, and
            // the iterator keeps no reference to elements it has returned.
            this.state = 2;
            final Object nextElement = this.nextElement;
            this.nextElement = null;
            return nextElement;
        }
        IteratorErrors.throwNoSuchElement();
        return null;
    }
}
