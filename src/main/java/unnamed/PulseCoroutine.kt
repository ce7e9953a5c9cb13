/*
 * Calls animateScrollToItem on the route with value and 0.0f.
 */
package unnamed

suspend fun pulseCoroutine(action: SettingsRoute, value: Int) {
    action.animateScrollToItem(value, 0.0f)
}
