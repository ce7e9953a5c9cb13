package unnamed

/**
 * The timer settings as PomodoroViewModel.buildSummary reports them: durations in whole minutes,
 * sessions per cycle, the sound and auto-start flags and the names of the focus and break alert
 * modes.
 */
data class SessionSummary(
    val focusDuration: Int,
    val shortBreakDuration: Int,
    val longBreakDuration: Int,
    val sessionsPerCycle: Int,
    val soundEnabled: Boolean,
    val autoChainEnabled: Boolean,
    val focusMode: String,
    val breakMode: String,
)
