/*
 * Iterator over the String keys of a StringMap's entries; removal is unsupported.
 */
package unnamed;

import java.util.Iterator;

public final class KeyIterator implements Iterator {
    public final int kind;
    public Iterator keys;

    public KeyIterator(StringMap stringMap) {
        // Kind 1 iterates the map's key set directly.
        this.kind = 1;
        this.keys = stringMap.entries.keySet().iterator();
    }

    /**
     * Kind 0 leaves keys null, so it must be assigned before hasNext or next, which otherwise
     * throw NullPointerException.
     */
    public KeyIterator() {
        this.kind = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.keys.hasNext();
            default:
                return this.keys.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                // A key that is not a String throws ClassCastException.
                return (String) this.keys.next();
            default:
                return (String) this.keys.next();
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                // Both kinds refuse removal and differ only in the message.
                throw new UnsupportedOperationException("Remove not supported");
        }
    }
}
