package unnamed

/**
 * The timer settings sheet was saved with at least one changed value (HomeActions mode 2). The
 * durations are in seconds; [changedKeys] joins the names of the changed settings with commas in
 * a fixed order, for example "focus,music".
 */
data class TimerSettingsChangedEvent(
    val autoStart: Boolean,
    val music: Boolean,
    val focusSeconds: Int,
    val shortBreakSeconds: Int,
    val longBreakSeconds: Int,
    val sessions: Int,
    val focusAlert: String,
    val breakAlert: String,
    val changedKeys: String,
) : BaseEvent("timer_settings_changed", 7) {
    override fun params(): Map<String, Any> = mapOf(
        "auto_start" to autoStart,
        "music" to music,
        "focus_seconds" to focusSeconds,
        "short_break_seconds" to shortBreakSeconds,
        "long_break_seconds" to longBreakSeconds,
        "sessions" to sessions,
        "focus_alert" to focusAlert,
        "break_alert" to breakAlert,
        "changed_keys" to changedKeys,
    )
}
