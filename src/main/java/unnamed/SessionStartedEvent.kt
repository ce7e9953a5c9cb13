package unnamed

/**
 * A new pomodoro session started from READY: the lengths in seconds, sessions per cycle, whether
 * the settings are "default" or "custom", the linked task and the preset names.
 */
data class SessionStartedEvent(
    val focusSeconds: Int,
    val shortBreakSeconds: Int,
    val longBreakSeconds: Int,
    val sessionsPerCycle: Int,
    val settingsLabel: String,
    val hasTask: Boolean,
    val taskId: String,
    val presetNames: String,
    val presetCount: Int,
) : BaseEvent("session_started", 7) {
    override fun params(): Map<String, Any> = mapOf(
        "focus_seconds" to focusSeconds,
        "short_break_seconds" to shortBreakSeconds,
        "long_break_seconds" to longBreakSeconds,
        "sessions_per_cycle" to sessionsPerCycle,
        "settings" to settingsLabel,
        "has_task" to hasTask,
        "task_id" to taskId,
        "preset_names" to presetNames,
        "preset_count" to presetCount,
    )
}
