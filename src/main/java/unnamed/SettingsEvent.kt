package unnamed

/** One-off events of the timer settings; Saved follows a completed save of the durations. */
sealed class SettingsEvent {
    object Saved : SettingsEvent()
}
