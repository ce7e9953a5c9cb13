/*
 * Holds an owning coroutine context and two arrays of the same length, fixed at construction, with
 * count starting at 0.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class ArgBuffer {
    public final CoroutineContext owner;
    public int count;

    public final Object[] values;
    public final ThreadContextElement[] slots;

    public ArgBuffer(int i, CoroutineContext coroutineContext) {
        this.owner = coroutineContext;

        this.values = new Object[i];
        this.slots = new ThreadContextElement[i];
    }
}
