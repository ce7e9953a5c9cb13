package unnamed

/** The study streak reached a milestone (days) for the first time. */
data class StreakMilestoneEvent(val milestone: Int) : BaseEvent("streak_milestone", 7) {
    override fun params(): Map<String, Any> = mapOf("milestone" to milestone)
}
