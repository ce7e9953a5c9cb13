package unnamed

/** After a break ended, the timer moved on to the focus period of the given cycle index. */
data class TimerActionEvent(val cycleIndex: Int) : BaseEvent("next_focus_ready", 7) {
    override fun params(): Map<String, Any> = mapOf("cycle_index" to cycleIndex)
}
