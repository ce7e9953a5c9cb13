package unnamed

/** The daily study reminder's time of day. */
data class ReminderTime(val hour: Int, val minute: Int) {

    /** The time as stored and compared, "HH:mm" (21:05 gives "21:05"). */
    fun key(): String = "%02d:%02d".format(hour, minute)

    companion object {
        /** The time when none is stored or the stored text cannot be read. */
        @JvmField
        val DEFAULT: ReminderTime = ReminderTime(20, 0)

        /** Reads "HH:mm" ("7:30" too); anything else, or an hour or minute out of range, gives [DEFAULT]. */
        @JvmStatic
        fun of(text: String): ReminderTime {
            val parts = text.trim().split(":")
            val hour = parts.getOrNull(0)?.trim()?.toIntOrNull()
            val minute = parts.getOrNull(1)?.trim()?.toIntOrNull()
            if (parts.size != 2 || hour == null || minute == null || hour !in 0..23 || minute !in 0..59) {
                return DEFAULT
            }
            return ReminderTime(hour, minute)
        }
    }
}
