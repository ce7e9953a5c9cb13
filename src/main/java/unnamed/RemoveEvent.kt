package unnamed

/** A white-noise sound was taken out of the mix. */
data class RemoveEvent(val trackTitle: String) : BaseEvent("white_noise_removed", 4) {
    override fun params(): Map<String, Any> = mapOf("title" to trackTitle)
}
