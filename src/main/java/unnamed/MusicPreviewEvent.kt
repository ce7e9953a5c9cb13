package unnamed

/** An album's preview was started on the onboarding sound step. */
data class MusicPreviewEvent(val albumId: Int, val albumTitle: String) : BaseEvent("onboarding_music_preview", 5) {
    override fun params(): Map<String, Any> = mapOf("album_id" to albumId.toString(), "album_title" to albumTitle)
}
