package unnamed

/**
 * The full-screen customization was saved: the background saved (BackgroundManager.backgroundType),
 * the font style, the blur, and whether the background changed since the last save.
 */
data class CustomizationSavedEvent(
    val background: String?,
    val fontStyle: String,
    val blur: Float,
    val backgroundChanged: Boolean,
) : BaseEvent("customization_saved", 10) {
    override fun params(): Map<String, Any> = buildMap {
        if (background != null) put("background", background)
        put("font_style", fontStyle)
        put("blur", blur)
        put("background_changed", backgroundChanged)
    }
}
