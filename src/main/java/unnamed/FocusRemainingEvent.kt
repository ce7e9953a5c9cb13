package unnamed

/** A paused focus period was resumed with elapsedSeconds already done. */
data class FocusRemainingEvent(val elapsedSeconds: Int) : BaseEvent("focus_resumed", 7) {
    override fun params(): Map<String, Any> = mapOf("elapsed_seconds" to elapsedSeconds)
}
