package unnamed

/**
 * The timer's phase as the ad policy, the phase feedback and the phase dialog see it. Callers key
 * on the ordinal (PhaseFeedbackEffect: 1 is the focus start, 2 and 3 are the two break ends), so
 * the order is fixed: 0 READY, 1 FOCUS, 2 SHORT_BREAK, 3 LONG_BREAK.
 */
enum class AdPhase {
    READY,
    FOCUS,
    SHORT_BREAK,
    LONG_BREAK,
}
