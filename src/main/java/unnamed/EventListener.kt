/*
 * Single-method listener for RecompositionEvent values, usable as a lambda.
 */
package unnamed

/**
 * 事件监听器
 */
fun interface EventListener {
    fun onEvent(event: RecompositionEvent)
}
