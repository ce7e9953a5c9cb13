/*
 * Binder interface with one callback that signals that work has finished.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceCallback2 extends IInterface {
    void notifyFinished();
}
