/*
 * A runner whose blocks run one at a time: CoroutineTask case 28 checks its scope is active, takes
 * the runner's mutex, runs the block in a coroutineScope and releases the mutex. No file builds a
 * runner or launches case 28 yet.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class LockedRunner {
    val mutex = Mutex()
}
