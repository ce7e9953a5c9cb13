/*
 * Marker type that joins java.util.List with ReadOnlyCollection; it adds no members.
 */
package unnamed;

import java.util.List;

public interface ObservableList extends List, ReadOnlyCollection {
}
