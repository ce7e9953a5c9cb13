/*
 * Keeps a lazily created list of k72 disposables that can be added, removed and disposed together,
 * guarded by a volatile flag and this object's lock. Once dispose runs, the flag stays set, so any
 * later add disposes its argument at once instead of storing it. Disposal swaps the list out under
 * the lock, then disposes each entry outside it and collects their failures.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class CompositeDisposable implements k72, l72 {
    /**
     * Read before the lock so calls after disposal return quickly, and read again inside the lock
     * because another thread may have disposed in between.
     */
    public volatile boolean disposed;
    /**
     * Null until the first successful add, and set back to null by dispose.
     */
    public LinkedList<k72> disposables;

    @Override
    public final boolean a(k72 disposable) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    LinkedList<k72> list = disposables;
                    if (list == null) {
                        list = new LinkedList();
                        disposables = list;
                    }

                    list.add(disposable);
                    return true;
                }
            }
        }

        disposable.dispose();
        return false;
    }

    @Override
    public final boolean b(k72 disposable) {
        if (c(disposable)) {
            ((a47) disposable).dispose();
            return true;
        }
        return false;
    }

    @Override
    public final boolean c(k72 disposable) {
        if (disposed) {
            return false;
        } else {
            synchronized (this) {
                if (disposed) {
                    return false;
                } else {
                    LinkedList<k72> tmp = disposables;
                    return tmp != null && tmp.remove(disposable);
                }
            }
        }
    }

    @Override
    public final void dispose() {
        // A second call finds the flag set and does nothing, so each child is disposed at most
        // once.
        if (!disposed) {
            List list;
            synchronized (this) {
                if (disposed) {
                    return;
                }
                disposed = true;
                list = disposables;
                disposables = null;
            }

            // Runs outside the lock, so a child's dispose that calls back into a or c does not run
            // under this lock.
            if (list != null) {
                List list2 = null;

                Iterator it = list.iterator();
                while (it.hasNext()) {
                    k72 next = (k72) it.next();

                    // One failing child does not stop the rest from being disposed. Every error
                    // goes to xx3.S and is kept for the throw below.
                    try {
                        next.dispose();
                    } catch (Throwable e) {
                        xx3.S(e);
                        if (list2 == null) {
                            list2 = new ArrayList();
                        }

                        ((ArrayList) list2).add(e);
                    }
                }

                if (list2 != null) {
                    // A single failure is rethrown through kk2.a. Two or more are thrown together
                    // as one o41 that carries the whole list.
                    if (((ArrayList) list2).size() == 1) {
                        throw kk2.a((Throwable) ((ArrayList) list2).get(0));
                    }
                    throw new o41((ArrayList) list2);
                }
            }
        }
    }
}
