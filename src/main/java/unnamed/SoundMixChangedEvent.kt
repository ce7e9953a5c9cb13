package unnamed

/** The white-noise mix changed: how many sounds play now, and their seqs in order ("4,7"). */
data class SoundMixChangedEvent(val trackCount: Int, val seqString: String) : BaseEvent("sound_mix_changed", 4) {
    override fun params(): Map<String, Any> = mapOf("track_count" to trackCount, "seqs" to seqString)
}
