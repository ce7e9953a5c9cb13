/*
 * The full-screen customization editor's state (BackgroundManager.state): the background being
 * edited (type, photo path and URL, gradient), the theme and text style, the full-screen clock's
 * texts and layout, and the editor's own flags (photos listed, loading, saving, premium preview).
 */
package unnamed

/** Where the full-screen clock's texts sit. */
enum class TextLayoutMode { CENTER, TOP, BOTTOM }

/** The text style presets of the full-screen clock; [id] is what analytics receives. */
enum class TextStylePreset(val id: String) {
    CLASSIC("classic"),
    BOLD("bold"),
    LIGHT("light"),
}

data class BackgroundState(
    val backgroundType: BackgroundType = BackgroundType.UNSPLASH,
    /** The local file of the photo (listed or own), or its URL when the download failed. */
    val bgPath: String? = null,
    /** The listed photo's URL. */
    val unsplashUrl: String? = null,
    val gradient: GradientPreset = BackgroundManager.GRADIENT_PRESETS[0],
    val gradientDirection: GradientDirection = GradientDirection.TL_BR,
    val themeMode: ThemeMode = ThemeMode.SYSTEM_DEFAULT,
    val zoom: Float = 1f,
    val lineHeight: Float = 1f,
    val letterSpacing: Float = 0f,
    val blur: Float = 0f,
    val primaryText: String? = null,
    val secondaryText: String? = null,
    val textScale: Float = 1f,
    val textAlpha: Float = 1f,
    val positionX: Float = 0.5f,
    val positionY: Float = 0.5f,
    val referenceTime: Long? = null,
    val startTime: Long? = null,
    val endTime: Long? = null,
    val layoutMode: TextLayoutMode = TextLayoutMode.CENTER,
    val offsetX: Float = 0f,
    val offsetY: Float = 0f,
    val showDetails: Boolean = true,
    val preset: TextStylePreset = TextStylePreset.CLASSIC,
    /** The photos the API lists (empty until fetched, or when it cannot be reached). */
    val photos: List<UnsplashApi.BackgroundImage> = emptyList(),
    /** The user's own photos copied into custom_backgrounds/. */
    val customPhotos: List<CustomPhoto> = emptyList(),
    /** The user's own videos copied into custom_backgrounds/ (each may have a "_thumb.webp" beside it). */
    val customVideos: List<String> = emptyList(),
    val isLoading: Boolean = false,
    val isSaving: Boolean = false,
)
