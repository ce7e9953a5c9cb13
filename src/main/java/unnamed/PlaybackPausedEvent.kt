package unnamed

/** The user paused the music: the track, the second it was paused at, and its album (0 when none). */
data class PlaybackPausedEvent(val trackId: Int, val positionSeconds: Int, val albumId: Int) : BaseEvent("music_pause", 4) {
    override fun params(): Map<String, Any> = mapOf("track_id" to trackId, "position_seconds" to positionSeconds, "album_id" to albumId)
}
