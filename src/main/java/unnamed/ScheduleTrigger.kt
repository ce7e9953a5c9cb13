package unnamed

/** What asked for the daily study reminder to be scheduled. */
enum class ScheduleTrigger {
    /** A start-up self-repair: skipped when the same reminder is already scheduled. */
    BOOTSTRAP,

    /** The reminder worker scheduling the next reminder after posting one. */
    WORKER_CHAIN,

    /** The user changed the reminder in the settings. */
    SETTINGS,
}
