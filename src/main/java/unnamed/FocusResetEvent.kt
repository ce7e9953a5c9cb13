package unnamed

/**
 * A focus period was reset: why (e.g. "manual_reset"), the seconds done and left, the linked task
 * id ("none" without one) and how often it was paused.
 */
data class FocusResetEvent(
    val reason: String,
    val elapsedSeconds: Int,
    val taskId: String,
    val remainingSeconds: Int,
    val pauseCount: Int,
) : BaseEvent("focus_reset", 7) {
    override fun params(): Map<String, Any> = mapOf(
        "reason" to reason,
        "elapsed_seconds" to elapsedSeconds,
        "task_id" to taskId,
        "remaining_seconds" to remainingSeconds,
        "pause_count" to pauseCount,
    )
}
