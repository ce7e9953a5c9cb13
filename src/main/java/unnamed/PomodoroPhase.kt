package unnamed

/**
 * The phase of the pomodoro timer: READY before a session starts (it shows the focus length),
 * then FOCUS, SHORT_BREAK and, after the set number of sessions, LONG_BREAK.
 */
enum class PomodoroPhase {
    READY,
    FOCUS,
    SHORT_BREAK,
    LONG_BREAK,
}
