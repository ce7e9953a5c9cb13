package unnamed

/**
 * A break ran to its end (runCountdown): its planned length in seconds and the cycle index of the
 * break (the index before the move to the next focus).
 */
data class BreakRecord(val durationSeconds: Int, val cycleIndex: Int) : BaseEvent("break_complete", 7) {
    override fun params(): Map<String, Any> = mapOf("duration_seconds" to durationSeconds, "cycle_index" to cycleIndex)
}
