package unnamed

/** The onboarding paywall step was shown, under the copy variant [copyVariant]. */
data class PaywallEvent(val copyVariant: String) : BaseEvent("onboarding_paywall_view", 5) {
    override fun params(): Map<String, Any> = mapOf("copy_variant" to copyVariant)
}
