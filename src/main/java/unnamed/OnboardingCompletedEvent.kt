package unnamed

/** The onboarding plan was applied: its album, focus length and goal, the copy variant and order id. */
data class OnboardingCompletedEvent(
    val albumId: Int,
    val focusMinutes: Int,
    val goalId: String,
    val copyVariant: String,
    val flowOrderId: String,
) : BaseEvent("onboarding_complete", 5) {
    override fun params(): Map<String, Any> = mapOf(
        "album_id" to albumId.toString(),
        "focus_minutes" to focusMinutes,
        "goal" to goalId,
        "copy_variant" to copyVariant,
        "flow_order_id" to flowOrderId,
    )
}
