/*
 * Combines SuspendableType with a no-argument Function0 and declares no members of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface SuspendableAction extends SuspendableType, Function0 {
}
