package unnamed

/**
 * The timer settings as PomodoroViewModel.buildSummary reports them: durations in whole minutes,
 * sessions per cycle, the sound and auto-start flags and the names of the focus and break alert
 * modes (under the first commit's field names, which HomeActions reads).
 */
data class SessionSummary(
    @JvmField val focusMinutes: Int,
    @JvmField val shortBreakMinutes: Int,
    @JvmField val longBreakMinutes: Int,
    @JvmField val sessions: Int,
    @JvmField val music: Boolean,
    @JvmField val autoStart: Boolean,
    @JvmField val focusAlert: String,
    @JvmField val breakAlert: String,
)
