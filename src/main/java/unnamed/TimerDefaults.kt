package unnamed

/**
 * The timer's default settings (RemoteConfigManager.loadDefaults), used while the user has not
 * saved settings of their own.
 */
data class TimerDefaults(
    val focusMinutes: Int,
    val shortBreakMinutes: Int,
    val longBreakMinutes: Int,
    val sessionsPerCycle: Int,
    val soundEnabled: Boolean,
    val autoChainEnabled: Boolean,
    val focusMode: FocusMode,
    val breakMode: FocusMode,
    val tickVolume: Float,
)
