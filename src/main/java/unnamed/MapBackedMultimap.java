package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.NavigableMap;
import java.util.SortedMap;

/**
 * Multimap that keeps each key's values in a collection held in a backing map, while totalSize
 * counts all values across keys. The values and asMap views it creates are bound to this instance.
 * The asMap view takes a navigable, sorted or plain form depending on the type of the backing map.
 */
public final class MapBackedMultimap extends AbstractMultimapBase implements Serializable {
    public transient int totalSize;
    public final transient Map map;
    public final transient CollectionFactory factory;

    public MapBackedMultimap(final Map map, final CollectionFactory factory) {
        super(0);
        // The backing map must start empty so that totalSize, which begins at 0, matches its
        // contents.
        Assertions.checkArgument(map.isEmpty());
        this.map = map;
        this.factory = factory;
    }

    @Override
    public final Collection createValues() {
        return new MultimapValues(3, this);
    }

    @Override
    public final Map createAsMap() {
        final Map map = this.map;
        if (map instanceof NavigableMap) {
            return new NavigableAsMapView(this, (NavigableMap) map);
        }
        if (map instanceof SortedMap) {
            return new SortedAsMapView(this, (SortedMap) map);
        }
        return new AsMapView(this, map, 1);
    }

    public final void clearAll() {
        final Map map = this.map;
        // Each value collection is emptied before the map is cleared, so any view still holding
        // one of those collections sees it empty.
        for (Collection collection : (Collection<Collection>) map.values()) {
            collection.clear();
        }
        map.clear();
        this.totalSize = 0;
    }
}
