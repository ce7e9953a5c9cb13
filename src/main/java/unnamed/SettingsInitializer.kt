/*
 * Prepares background settings when the full-screen customization starts (BackgroundManager's
 * stored settings, before SettingsLoadCoroutine reads them into the editor). run reads the stored
 * background type and derives the UI style (the source tab) from it. On a first launch with no
 * stored type, it writes the default type and converts the saved pixel offset into a screen
 * fraction. Non-premium users on any type other than UNSPLASH are reset to UNSPLASH with the last
 * image and default adjustments (the system theme, scales 1 and offsets 0 of the clock's text).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Prepares the stored background settings of [BackgroundManager] (the first commit's
 * SettingsViewModel).
 */
class SettingsInitializer(private val viewModel: BackgroundManager) {
    suspend fun run(scope: CoroutineScope) {
        val context = viewModel.context
        val preferences = viewModel.settings

        val savedType = preferences.backgroundTypeName.first()
        // A null preference or a name that matches no enum constant both resolve to UNSPLASH.
        val type = try {
            BackgroundType.valueOf(savedType ?: "UNSPLASH")
        } catch (e: Exception) {
            BackgroundType.UNSPLASH
        }
        // The fourth and fifth background types use the alternate style
        val backgroundStyle = if (type.ordinal == 3 || type.ordinal == 4) 1 else 0
        // The style depends on enum ordinals, so reordering BackgroundType's constants changes
        // which types get style 1.
        viewModel.state.value = viewModel.state.value.copy(sourceTab = backgroundStyle)

        // Null means no type was ever saved. That triggers the one-time migration below.
        val storedType = preferences.backgroundTypeName.first()
        if (storedType == null) {
            preferences.saveBackgroundType("UNSPLASH")

            // Convert the stored pixel offset to a fraction of the screen size
            val (offsetX, offsetY) = preferences.offset.first()
            val width = context.resources.displayMetrics.widthPixels.toFloat()
            val height = context.resources.displayMetrics.heightPixels.toFloat()
            // The offset is divided by the screen size and clamped to [-1, 1]. For example, 540 px
            // on a 1080 px wide screen becomes 0.5, and -2400 px on 1080 becomes -1. A zero
            // dimension yields 0.
            val normalizedX = if (width > 0f) (offsetX / width).coerceIn(-1f, 1f) else 0f
            val normalizedY = if (height > 0f) (offsetY / height).coerceIn(-1f, 1f) else 0f
            preferences.saveOffset(normalizedX, normalizedY)
        }

        val premium = PremiumRepository.premium.value
        if (!premium) {
            val currentType = try {
                // storedType still holds the value read before saveBackgroundType, so a null here
                // parses as UNSPLASH and skips the reset.
                BackgroundType.valueOf(storedType ?: "UNSPLASH")
            } catch (e: Exception) {
                BackgroundType.UNSPLASH
            }
            // Any other background type falls back to the defaults
            if (currentType != BackgroundType.UNSPLASH) {
                // Both values are read before the type is overwritten. Each is restored as the
                // current background only when non-null.
                val image = preferences.lastFreeBgPath.first()
                val info = preferences.lastFreeUnsplashUrl.first()
                preferences.saveBackgroundType("UNSPLASH")
                if (image != null) {
                    preferences.saveSelectedBgPath(image)
                }
                if (info != null) {
                    preferences.saveSelectedUnsplashUrl(info)
                }
                preferences.saveThemeMode("SYSTEM_DEFAULT")
                preferences.saveLightScale(1.0f)
                preferences.saveDarkScale(1.0f)
                preferences.saveLightOffset(0.0f)
                preferences.saveDarkOffset(0.0f)
            }
        }

        // The tasks it then started (SettingsTask's 25 kinds and CoroutineTask case 3) stand in
        // SettingsInitializerPending.kt: no file holds SettingsTask's bodies.
    }
}
