/*
 * Builds a coroutine body passing its scope and ym5(adjustOffset) to parent.Z.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun emitValue(
    parent: va2,
    adjustOffset: Long,
): suspend CoroutineScope.() -> Unit = {
    parent.Z(this, ym5(adjustOffset))
}
