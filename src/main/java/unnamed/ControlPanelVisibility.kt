package unnamed

/** Which timer controls the panel shows: IDLE while the countdown is stopped, RUNNING while it runs. */
enum class ControlPanelVisibility {
    IDLE,
    RUNNING,
}
