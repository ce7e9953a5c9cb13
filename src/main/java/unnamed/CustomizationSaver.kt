/*
 * Writes the customization held in the owner's state into its settings store, then logs an
 * analytics event and calls onDone. The isSaving flag is raised first and always cleared in the
 * finally block, so the UI sees saving end whether or not the writes succeed. When accessibility
 * mode is off, the background type becomes Unsplash and the theme and the light and dark text
 * scales and offsets are saved at neutral defaults, not the state's values. Errors are logged, not
 * rethrown; cancellation is rethrown.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import timber.log.Timber

class CustomizationSaver(
    private val owner: BackgroundManager,
    private val onDone: () -> Unit
) {
    suspend fun save() {
        owner.state.value = owner.state.value.copy(isBlocking = true)
        try {
            // Waits for any in-flight download, so the selectedImagePath and unsplashUrl read below reflect
            // its result; state is read only after this join.
            owner.downloadJob?.join()

            // "Accessibility mode" below is premium: only premium users keep these choices.
            val accessibilityMode = PremiumRepository.premium.value
            val currentState = owner.state.value
            // Without accessibility mode, each value in this block falls back to a default; for
            // example, a state light scale of 1.5 is saved as 1.
            val bgType = if (accessibilityMode) currentState.type else BackgroundType.UNSPLASH
            val themeMode = if (accessibilityMode) currentState.themeMode else ThemeMode.SYSTEM_DEFAULT
            val zoom = if (accessibilityMode) currentState.lightScale else 1f
            val lineHeight = if (accessibilityMode) currentState.darkScale else 1f
            val letterSpacing = if (accessibilityMode) currentState.lightOffset else 0f
            val blur = if (accessibilityMode) currentState.darkOffset else 0f

            owner.settings.saveBackgroundType(bgType.name)

            // Without the mode, a non-Unsplash selection falls back to the stored values
            val keepCurrent = accessibilityMode || currentState.type == BackgroundType.UNSPLASH
            // keepCurrent is false only when the mode is off and the state type is not Unsplash.
            // Then the stored value wins, and the state value is used only when nothing is stored.
            val selectedPath = if (keepCurrent) {
                currentState.selectedImagePath
            } else {
                owner.settings.selectedBgPath.first() ?: currentState.selectedImagePath
            }
            // A null path skips the write, leaving the previously stored path untouched.
            if (selectedPath != null) {
                owner.settings.saveSelectedBgPath(selectedPath)
            }

            val unsplashUrl = if (keepCurrent) {
                currentState.unsplashUrl
            } else {
                owner.settings.selectedUnsplashUrl.first() ?: currentState.unsplashUrl
            }
            if (unsplashUrl != null) {
                owner.settings.saveSelectedUnsplashUrl(unsplashUrl)
            }

            // The last free background is recorded only for the Unsplash type, and only when a
            // path or URL exists.
            if (bgType == BackgroundType.UNSPLASH && (selectedPath != null || unsplashUrl != null)) {
                owner.settings.saveLastFreeBackground(selectedPath, unsplashUrl)
            }

            owner.settings.saveSelectedPhotoPath(currentState.selectedPhotoPath)
            owner.settings.saveSelectedVideoPath(currentState.selectedVideoPath)
            owner.settings.saveBlur(currentState.blur)
            owner.settings.saveDim(currentState.dim)
            owner.settings.saveOffset(currentState.offsetX, currentState.offsetY)
            owner.settings.saveSolidColor(currentState.solidColor)
            owner.settings.saveGradientColors(currentState.start, currentState.end)
            owner.settings.saveGradientDirection(currentState.gradientDirection.name)
            owner.settings.saveGradientRange(currentState.rangeStart, currentState.rangeEnd)
            owner.settings.saveThemeMode(themeMode.name)
            owner.settings.saveLightScale(zoom)
            owner.settings.saveDarkScale(lineHeight)
            owner.settings.saveLightOffset(letterSpacing)
            owner.settings.saveDarkOffset(blur)
            owner.settings.saveDarkMode(currentState.darkMode)

            val savedName = BackgroundManager.backgroundType(bgType, selectedPath)
            Analytics.log(
                CustomizationSavedEvent(
                    savedName,
                    currentState.fontStyle.name,
                    currentState.blur,
                    savedName != owner.selectedPath
                )
            )
            // This is updated after the event is logged, so the comparison above uses the name
            // from the previous save. onDone is skipped when any write throws.
            owner.selectedPath = savedName
            onDone()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "Error saving customization")
        } finally {
            owner.state.value = owner.state.value.copy(isBlocking = false)
        }
    }
}
