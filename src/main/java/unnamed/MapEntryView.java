/*
 * Read-only view over the values of an EnumKeyedMap: both iterators walk the map through
 * EntryIterator, size reads its totalSize and contains defers to containsValue.
 */
package unnamed;

import java.util.Iterator;

public final class MapEntryView extends ImmutableCollection {
    public final transient EnumKeyedMap map;

    public MapEntryView(EnumKeyedMap enumKeyedMap) {
        this.map = enumKeyedMap;
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(this.map);
    }

    @Override
    public final ReadOnlyIterator newEntryIterator() {
        return new EntryIterator(this.map);
    }

    @Override
    public final int size() {
        return this.map.totalSize;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final int copyIntoArray(Object[] array, int offset) {
        ReadOnlyListIterator it = ((ImmutableList) this.map.map.values()).listIterator(0);
        while (it.hasNext()) {
            // Each inner collection writes its elements starting at offset and returns the next
            // free index, so the collections land back to back in the array.
            offset = ((ImmutableCollection) it.next()).copyIntoArray(array, offset);
        }
        return offset;
    }
}
