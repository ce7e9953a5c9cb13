package unnamed

/** An onboarding step was viewed for the first time, at [position] of [total] in the funnel. */
data class StepViewedEvent(
    val stepKey: String,
    val position: Int,
    val total: Int,
    val flowConfigSource: String,
    val flowOrderId: String,
    val copyVariant: String,
    val copySource: String,
) : BaseEvent("onboarding_step_view", 5) {
    override fun params(): Map<String, Any> = mapOf(
        "step" to stepKey,
        "position" to position,
        "total" to total,
        "flow_config_source" to flowConfigSource,
        "flow_order_id" to flowOrderId,
        "copy_variant" to copyVariant,
        "copy_source" to copySource,
    )
}
