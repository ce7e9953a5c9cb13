package unnamed

/** A running focus period was paused after elapsedSeconds. */
data class FocusPausedEvent(val elapsedSeconds: Int) : BaseEvent("focus_paused", 7) {
    override fun params(): Map<String, Any> = mapOf("elapsed_seconds" to elapsedSeconds)
}
