/*
 * Binder interface exposing a name, the current PlayerEvent and a membership test for a
 * PlayerEvent.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteQueryService extends IInterface {

    String getName();

    PlayerEvent getCurrentItem();

    boolean containsItem(PlayerEvent data);

}
