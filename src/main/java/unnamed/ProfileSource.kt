package unnamed

/** The daily study reminder's settings: whether it is on, its time of day and its days. */
data class ProfileSource(
    val enabled: Boolean,
    val time: ReminderTime,
    val days: ModeEnum,
) {
    /**
     * The key saved when the reminder is scheduled, time and days joined by '|' ("21:30|1,2,3,4,5"),
     * so a later start-up can tell whether the scheduled work still matches the settings.
     */
    fun scheduleKey(): String = time.key() + "|" + days.mode
}
