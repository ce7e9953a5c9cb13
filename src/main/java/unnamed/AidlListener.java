/*
 * Binder interface that takes a releaser callback, a result callback and an integer mode.
 */
package unnamed;

import android.os.IInterface;

public interface AidlListener extends IInterface {
    public void setCallback(Releaser cb);
    public void registerCallback(ResultCallback5 cb);
    public void setMode(int mode);
}
