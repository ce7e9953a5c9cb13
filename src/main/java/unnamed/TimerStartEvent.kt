package unnamed

/** The timer was started at the given cycle. */
data class TimerStartEvent(val cycle: Int) : BaseEvent("timer_start", 7) {
    override fun params(): Map<String, Any> = mapOf("cycle" to cycle)
}
