/*
 * Mutable set whose elements are the keys of a KeyIndexMap. Single-element operations go straight
 * to the map. The bulk operations first call checkIsMutable on the map and then defer to the base
 * class. EMPTY wraps the shared KeyIndexMap.EMPTY.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class PersistentSet extends BaseMutableSet implements Serializable {
    public static final PersistentSet EMPTY;
    public final KeyIndexMap map;

    static {
        EMPTY = new PersistentSet(KeyIndexMap.EMPTY);
    }

    public PersistentSet() {
        super(0);
        KeyIndexMap backing = new KeyIndexMap();
        this.map = backing;
    }

    @Override
    public final boolean add(Object element) {
        // add reports true only when addKey returns zero or more.
        return this.map.addKey(element) >= 0;
    }

    @Override
    public final boolean addAll(Collection elements) {
        elements.getClass();
        // Mutability is checked before delegating, so the check runs even when elements is empty.
        this.map.checkIsMutable();
        return super.addAll(elements);
    }

    @Override
    public final int getSize() {
        return this.map.length;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new KeyIterator(this.map, 1);
    }

    @Override
    public final boolean remove(Object element) {
        KeyIndexMap map = this.map;
        map.checkIsMutable();
        // A negative result from findKey means the element is absent; nothing is removed and false
        // is returned.
        int g = map.findKey(element);
        if (g < 0) {
            return false;
        }
        map.removeKeyAt(g);
        return true;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        elements.getClass();
        this.map.checkIsMutable();
        return super.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        elements.getClass();
        this.map.checkIsMutable();
        return super.retainAll(elements);
    }

    /**
     * The given map is stored as is, so this set shares state with it; EMPTY is built this way.
     */
    public PersistentSet(KeyIndexMap backing) {
        super(0);
        backing.getClass();
        this.map = backing;
    }
}
