package unnamed

/** The custom plan was revealed: the goal, the plan's album and its focus length. */
data class OnboardingPlanRevealEvent(val goal: String, val primaryAlbumId: Int, val focusMinutes: Int) :
    BaseEvent("onboarding_plan_reveal", 5) {
    override fun params(): Map<String, Any> =
        mapOf("goal" to goal, "album_id" to primaryAlbumId.toString(), "focus_minutes" to focusMinutes)
}
