package unnamed

/**
 * The full-screen customization was saved: the background saved (BackgroundManager.describeBackground),
 * the text style preset, the text scale, and whether the background changed since the last save.
 */
data class CustomizationSavedEvent(
    val background: String?,
    val preset: String,
    val textScale: Float,
    val backgroundChanged: Boolean,
) : BaseEvent("customization_saved", 10) {
    override fun params(): Map<String, Any> = buildMap {
        if (background != null) put("background", background)
        put("preset", preset)
        put("text_scale", textScale)
        put("background_changed", backgroundChanged)
    }
}
