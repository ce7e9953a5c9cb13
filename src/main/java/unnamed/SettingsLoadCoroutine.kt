/*
 * Takes the first value of each stored setting flow from the manager's settings. It then turns
 * enum names and JSON into typed values, falling back to defaults where needed, writes them all
 * into the manager's state flow in one copy, and finally sets the manager's background path. Each
 * first() call suspends until its flow emits, so the reads run strictly in sequence and the state
 * is only written after every read has produced a value.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import com.google.gson.reflect.TypeToken

// Reads the stored background settings one by one and publishes them into the manager's state.
internal class SettingsLoadCoroutine(private val manager: BackgroundManager) {
    suspend operator fun invoke(): Unit {
        val settings: SettingsRepository = manager.settings

        val backgroundTypeName: String? = settings.backgroundTypeName.first()
        // A null name falls back to "UNSPLASH". A name that matches no constant makes valueOf
        // throw, and the catch maps that to UNSPLASH too. Because valueOf is case-sensitive, a
        // lower-case stored name also ends up as UNSPLASH.
        val type: BackgroundType = try {
            BackgroundType.valueOf(backgroundTypeName ?: "UNSPLASH")
        } catch (e: Exception) {
            BackgroundType.UNSPLASH
        }

        val bgUrl = settings.selectedBgPath.first()
        val localPath = settings.selectedUnsplashUrl.first()
        val intervalStr = settings.selectedPhotoPath.first()
        val interval = settings.selectedVideoPath.first()
        val saveInterval: Float = settings.blur.first()
        val sourceIndex: Float = settings.dim.first()

        // One read supplies both startTime (the pair's first component) and endTime (its second).
        val tuple: Pair<Float, Float> = settings.offset.first()
        val startTime: Float = tuple.first
        val endTime: Float = tuple.second

        val useCurrentTime: Long? = settings.solidColor.first()
        val rotationInterval: Long? = settings.gradientStart.first()
        val rotationIntervalMinutes1: Long? = settings.gradientEnd.first()

        val directionName: String? = settings.gradientDirectionName.first()
        // Uses the same fallback as the background type, so a null or unmatched name gives TL_BR.
        val direction: GradientDirection = try {
            GradientDirection.valueOf(directionName ?: "TL_BR")
        } catch (e: Exception) {
            GradientDirection.TL_BR
        }

        // Absent values default to 0f here and 1f on the next line.
        val maxVisibleItems: Float = settings.rangeStart.first() ?: 0f
        val tabShadowAlpha: Float = settings.rangeEnd.first() ?: 1f

        val themeName: String? = settings.themeModeName.first()
        // A null or unmatched theme name gives SYSTEM_DEFAULT.
        val themeMode: ThemeMode = try {
            ThemeMode.valueOf(themeName ?: "SYSTEM_DEFAULT")
        } catch (e: Exception) {
            ThemeMode.SYSTEM_DEFAULT
        }

        val menuShadowAlpha: Float = settings.lightScale.first()
        val menuShadowElevation: Float = settings.darkScale.first()
        val recentsButtonsShadowAlpha: Float = settings.lightOffset.first()
        val recentsButtonsShadowElevation: Float = settings.darkOffset.first()
        val showDarkText: Boolean = settings.darkMode.first()

        // Stored as JSON; an unreadable value leaves the list empty
        val json: String? = settings.recentColorsJson.first()
        var latestTextTypes: List<Long> = emptyList()
        if (json != null) {
            try {
                // The type token makes Gson read each element as a Long.
                latestTextTypes = manager.lock.fromJson<List<Long>>(json, object : TypeToken<List<Long>>() {}.type)
            } catch (e: Exception) {
            }
        }

        // These flags come from the type's ordinal. For example, ordinal 4 gives isLocalBackground
        // 1, useInstalledWallpaper 0 and useHybridBackground 1, while ordinal 2 gives 0, 2 and 0.
        val isLocalBackground: Int = if (type.ordinal == 3 || type.ordinal == 4) 1 else 0
        val useInstalledWallpaper: Int = when (type.ordinal) {
            1 -> 1
            2 -> 2
            else -> 0
        }
        val useHybridBackground: Int = if (type.ordinal == 4) 1 else 0

        val updateType: MutableStateFlow<BackgroundState> = manager.state
        // A single assignment of a copy replaces the whole value, so fields not named here keep
        // their previous contents.
        updateType.value = updateType.value.copy(
            type = type,
            selectedImagePath = bgUrl,
            unsplashUrl = localPath,
            selectedPhotoPath = intervalStr,
            selectedVideoPath = interval,
            blur = saveInterval,
            dim = sourceIndex,
            offsetX = startTime,
            offsetY = endTime,
            solidColor = useCurrentTime,
            start = rotationInterval,
            end = rotationIntervalMinutes1,
            gradientDirection = direction,
            rangeStart = maxVisibleItems,
            rangeEnd = tabShadowAlpha,
            themeMode = themeMode,
            lightScale = menuShadowAlpha,
            lightOffset = recentsButtonsShadowAlpha,
            darkScale = menuShadowElevation,
            darkOffset = recentsButtonsShadowElevation,
            darkMode = showDarkText,
            recentColors = latestTextTypes.take(3),
            sourceTab = isLocalBackground,
            presetTab = useInstalledWallpaper,
            mediaTab = useHybridBackground
        )
        // The path is derived from the resolved type and bgUrl, and is set only after the new
        // state has been published.
        manager.selectedPath = BackgroundManager.backgroundType(type, bgUrl)
        return Unit
    }
}
