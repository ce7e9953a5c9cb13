package unnamed

/**
 * The days of the week on which the daily study reminder comes, as java.time DayOfWeek values
 * (1 Monday .. 7 Sunday).
 */
data class ReminderDays(val daysOfWeek: Set<Int>) {

    /** The days as stored and compared: the sorted values joined by ',' ("1,3,5"). */
    fun key(): String = daysOfWeek.sorted().joinToString(",")

    companion object {
        /** Every day of the week: the days when none are stored. */
        @JvmField
        val DEFAULT: ReminderDays = ReminderDays((1..7).toSet())
    }
}
