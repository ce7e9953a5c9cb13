package unnamed

/** A white-noise sound was added to the mix, at addedVolumePercent (0..100) of full volume. */
data class UpdateEvent(val trackTitle: String, val addedVolumePercent: Int) : BaseEvent("white_noise_added", 4) {
    override fun params(): Map<String, Any> = mapOf("title" to trackTitle, "volume_percent" to addedVolumePercent)
}
