/*
 * Prepares background settings when the settings screen starts, then starts its background tasks.
 * run reads the stored background type and derives the UI style from it. On a first launch with no
 * stored type, it writes the default type and converts the saved pixel offset into a screen
 * fraction. Non-premium users on any type other than UNSPLASH are reset to UNSPLASH with the last
 * image and default adjustments. Only after these writes does it launch the SettingsTask and
 * CoroutineTask coroutines into the given scope, returning without waiting for them.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Prepares the stored background settings of [SettingsViewModel] and starts its tasks.
 */
class SettingsInitializer(private val viewModel: SettingsViewModel) {
    suspend fun run(scope: CoroutineScope) {
        val context = viewModel.context
        val preferences = viewModel.preferences

        val savedType = preferences.backgroundType.first()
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
        viewModel.uiState.value = viewModel.uiState.value.copy(backgroundStyle = backgroundStyle)

        // Null means no type was ever saved. That triggers the one-time migration below.
        val storedType = preferences.backgroundType.first()
        if (storedType == null) {
            preferences.setBackgroundType("UNSPLASH")

            // Convert the stored pixel offset to a fraction of the screen size
            val (offsetX, offsetY) = preferences.imageOffset.first()
            val width = context.resources.displayMetrics.widthPixels.toFloat()
            val height = context.resources.displayMetrics.heightPixels.toFloat()
            // The offset is divided by the screen size and clamped to [-1, 1]. For example, 540 px
            // on a 1080 px wide screen becomes 0.5, and -2400 px on 1080 becomes -1. A zero
            // dimension yields 0.
            val normalizedX = if (width > 0f) (offsetX / width).coerceIn(-1f, 1f) else 0f
            val normalizedY = if (height > 0f) (offsetY / height).coerceIn(-1f, 1f) else 0f
            preferences.setImageOffset(normalizedX, normalizedY)
        }

        val premium = PremiumManager.isPremium()
        if (!premium) {
            val currentType = try {
                // storedType still holds the value read before setBackgroundType, so a null here
                // parses as UNSPLASH and skips the reset.
                BackgroundType.valueOf(storedType ?: "UNSPLASH")
            } catch (e: Exception) {
                BackgroundType.UNSPLASH
            }
            // Any other background type falls back to the defaults
            if (currentType != BackgroundType.UNSPLASH) {
                // Both values are read before the type is overwritten. Each is restored as the
                // current background only when non-null.
                val image = preferences.lastBackgroundImage.first()
                val info = preferences.lastBackgroundInfo.first()
                preferences.setBackgroundType("UNSPLASH")
                if (image != null) {
                    preferences.setBackgroundImage(image)
                }
                if (info != null) {
                    preferences.setBackgroundInfo(info)
                }
                preferences.setFontStyle("SYSTEM_DEFAULT")
                preferences.setImageScale(1.0f)
                preferences.setImageOpacity(1.0f)
                preferences.setImageBlur(0.0f)
                preferences.setImageDim(0.0f)
            }
        }

        // Each launch returns immediately. The call order sets start order, not completion order,
        // and all tasks share the scope's lifetime.
        scope.launch(block = SettingsTask(viewModel, null, 10))
        scope.launch(block = SettingsTask(viewModel, null, 17))
        scope.launch(block = SettingsTask(viewModel, null, 18))
        scope.launch(block = SettingsTask(viewModel, null, 19))
        scope.launch(block = SettingsTask(viewModel, null, 20))
        scope.launch(block = SettingsTask(viewModel, null, 21))
        scope.launch(block = SettingsTask(viewModel, null, 22))
        scope.launch(block = SettingsTask(viewModel, null, 23))
        scope.launch(block = SettingsTask(viewModel, null, 24))
        scope.launch(block = SettingsTask(viewModel, null, 0))
        scope.launch(block = SettingsTask(viewModel, null, 1))
        scope.launch(block = SettingsTask(viewModel, null, 2))
        scope.launch(block = SettingsTask(viewModel, null, 3))
        scope.launch(block = SettingsTask(viewModel, null, 4))
        scope.launch(block = SettingsTask(viewModel, null, 5))
        scope.launch(block = SettingsTask(viewModel, null, 6))
        scope.launch(block = SettingsTask(viewModel, null, 7))
        scope.launch(block = SettingsTask(viewModel, null, 8))
        scope.launch(block = SettingsTask(viewModel, null, 9))
        scope.launch(block = SettingsTask(viewModel, null, 11))
        scope.launch(block = SettingsTask(viewModel, null, 12))
        // Only task 13 and CoroutineTask 3 run on the IO dispatcher. The rest use the scope's own
        // dispatcher.
        scope.launch(Dispatchers.IO, block = SettingsTask(viewModel, null, 13))
        scope.launch(Dispatchers.IO, block = CoroutineTask(viewModel, null, 3))
        scope.launch(block = SettingsTask(viewModel, null, 14))
        scope.launch(block = SettingsTask(viewModel, null, 15))
        scope.launch(block = SettingsTask(viewModel, null, 16))
    }
}
