package unnamed

/** The daily reminder was set from [source] at [time] ("HH:mm"), repeating [repeat], on or off. */
data class ReminderScheduledEvent(
    val source: String,
    val time: String,
    val repeat: String,
    val enabled: Boolean,
) : BaseEvent("reminder_scheduled", 9) {
    override fun params(): Map<String, Any> =
        mapOf("source" to source, "time" to time, "repeat" to repeat, "enabled" to enabled)
}
