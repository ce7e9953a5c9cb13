package unnamed

/**
 * An onboarding session started (once per screen), fresh or [resumed], with the device language,
 * where the step order came from, the copy variant and the order's signature and id.
 */
data class OnboardingStartEvent(
    val language: String,
    val resumed: Boolean,
    val flowConfigSource: String,
    val copyVariant: String,
    val orderSignature: String,
    val flowOrderId: String,
) : BaseEvent("onboarding_start", 5) {
    override fun params(): Map<String, Any> = mapOf(
        "language" to language,
        "resumed" to resumed,
        "flow_config_source" to flowConfigSource,
        "copy_variant" to copyVariant,
        "flow_order" to orderSignature,
        "flow_order_id" to flowOrderId,
    )
}
