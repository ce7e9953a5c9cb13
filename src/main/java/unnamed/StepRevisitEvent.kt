package unnamed

/** An onboarding step was shown again ([visitCount] revisits so far), reached by [direction]. */
data class StepRevisitEvent(val stepKey: String, val direction: String, val visitCount: Int) :
    BaseEvent("onboarding_step_revisit", 5) {
    override fun params(): Map<String, Any> =
        mapOf("step" to stepKey, "direction" to direction, "visit_count" to visitCount)
}
