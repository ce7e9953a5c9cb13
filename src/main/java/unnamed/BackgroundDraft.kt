/*
 * The saved background as SettingsRepository.backgroundDraft reads it, which the editor copies
 * into its state (BackgroundManager.applyPendingBackground).
 */
package unnamed

data class BackgroundDraft(
    @JvmField val type: BackgroundType,
    val selectedImagePath: String?,
    val unsplashUrl: String?,
    val selectedPhotoPath: String?,
    val selectedVideoPath: String?,
    val solidColor: Long?,
    val start: Long?,
    val end: Long?,
    val gradientDirection: GradientDirection,
    val rangeStart: Float,
    val rangeEnd: Float,
)
