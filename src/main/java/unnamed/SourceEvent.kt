package unnamed

/** A font style was picked in the full-screen customization editor. */
data class SourceEvent(val fontStyle: String) : BaseEvent("font_style_selected", 10) {
    override fun params(): Map<String, Any> = mapOf("font_style" to fontStyle)
}
