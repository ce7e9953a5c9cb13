package unnamed

/** A background was picked in the editor: its name (a listed photo's file name, or custom_photo/custom_video) and the font style. */
data class BackgroundSelected(val background: String, val fontStyle: String) : BaseEvent("background_selected", 10) {
    override fun params(): Map<String, Any> = mapOf("background" to background, "font_style" to fontStyle)
}
