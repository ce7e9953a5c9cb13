/*
 * Calls the action with the scope and an ym5 built from settings.c.
 */
package unnamed

suspend fun invokeWithOffset(action: suspend (sc6, ym5) -> Unit, scope: sc6, settings: m76) {
    val offset: Long = settings.c
    action.invoke(scope, ym5(offset))
}
