package unnamed

/**
 * The days of the week on which the daily study reminder comes, as java.time DayOfWeek values
 * (1 Monday .. 7 Sunday): the reminder's weekday set, which the first commit's profile flow,
 * preference writer and day selector (ItemRow.modeSelector) know as ModeEnum.
 */
data class ModeEnum(val daysOfWeek: Set<Int>) {

    /** The days of a list (the day selector's previews build one from 1, 3, 5). */
    constructor(days: List<Int>) : this(days.toSet())

    /** The days as stored and compared: the sorted values joined by ',' ("1,3,5"). */
    val mode: String
        get() = daysOfWeek.sorted().joinToString(",")

    companion object {
        /** Every day of the week: the days when none are stored. */
        @JvmField
        val DEFAULT: ModeEnum = ModeEnum((1..7).toSet())

        /** One day (Monday), the day selector's single-day preview. */
        @JvmField
        val SINGLE: ModeEnum = ModeEnum(setOf(1))

        /** The working days (Monday to Friday), the day selector's several-days preview. */
        @JvmField
        val MULTIPLE: ModeEnum = ModeEnum((1..5).toSet())
    }
}
