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

// Reads the stored background settings one by one and publishes them into the manager's state.
internal class SettingsLoadCoroutine(private val manager: BackgroundManager) {
    suspend operator fun invoke(): Unit {
        val settings: SettingsManager = manager.settings

        val backgroundTypeName: String? = settings.backgroundTypeFlow.first()
        // A null name falls back to "UNSPLASH". A name that matches no constant makes valueOf
        // throw, and the catch maps that to UNSPLASH too. Because valueOf is case-sensitive, a
        // lower-case stored name also ends up as UNSPLASH.
        val type: BackgroundType = try {
            BackgroundType.valueOf(backgroundTypeName ?: "UNSPLASH")
        } catch (e: Exception) {
            BackgroundType.UNSPLASH
        }

        val bgUrl = settings.selectedUnsplashUrlFlow.first()
        val localPath = settings.lastFreeBgPathFlow.first()
        val intervalStr = settings.timerScaleFlow.first()
        val interval = settings.timerScalePortraitFlow.first()
        val saveInterval: Float = settings.bgOffsetYFlow.first()
        val sourceIndex: Float = settings.timerScaleLandscapeFlow.first()

        // One read supplies both startTime (the pair's first component) and endTime (its second).
        val tuple: Pair<Float, Float> = settings.timerPositionFlow.first()
        val startTime: Float = tuple.first
        val endTime: Float = tuple.second

        val useCurrentTime: Long? = settings.timerPositionPortraitFlow.first()
        val rotationInterval: Long? = settings.timerPositionLandscapeFlow.first()
        val rotationIntervalMinutes1: Long? = settings.showTaskItemFlow.first()

        val directionName: String? = settings.myColorsFlow.first()
        // Uses the same fallback as the background type, so a null or unmatched name gives TL_BR.
        val direction: GradientDirection = try {
            GradientDirection.valueOf(directionName ?: "TL_BR")
        } catch (e: Exception) {
            GradientDirection.TL_BR
        }

        // Absent values default to 0f here and 1f on the next line.
        val maxVisibleItems: Float = settings.interstitialAdCountFlow.first() ?: 0f
        val tabShadowAlpha: Float = settings.rewardedAdFlow.first() ?: 1f

        val themeName: String? = settings.isNextAdSkippedFlow.first()
        // A null or unmatched theme name gives SYSTEM_DEFAULT.
        val themeMode: ThemeMode = try {
            ThemeMode.valueOf(themeName ?: "SYSTEM_DEFAULT")
        } catch (e: Exception) {
            ThemeMode.SYSTEM_DEFAULT
        }

        val menuShadowAlpha: Float = settings.rewardPassExpiryTimeFlow.first()
        val menuShadowElevation: Float = settings.firstInstallDateFlow.first()
        val recentsButtonsShadowAlpha: Float = settings.lastRewardAdPromptDateFlow.first()
        val recentsButtonsShadowElevation: Float = settings.nextAdCooldownDurationFlow.first()
        val showDarkText: Boolean = settings.inAppReviewStateFlow.first()

        // Stored as JSON; an unreadable value leaves the list empty
        val json: String? = settings.inAppReviewCountFlow.first()
        var latestTextTypes: List<*> = emptyList<Any>()
        if (json != null) {
            try {
                // The result is typed only as List<*>, so element types are not checked when it is
                // parsed with the type token.
                latestTextTypes = manager.lock.fromJson<List<*>>(json, ListTypeToken().type)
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
            bgUrl = bgUrl,
            localPath = localPath,
            intervalStr = intervalStr,
            interval = interval,
            saveInterval = saveInterval,
            sourceIndex = sourceIndex,
            startTime = startTime,
            endTime = endTime,
            useCurrentTime = useCurrentTime,
            rotationInterval = rotationInterval,
            rotationIntervalMinutes1 = rotationIntervalMinutes1,
            direction = direction,
            maxVisibleItems = maxVisibleItems,
            tabShadowAlpha = tabShadowAlpha,
            themeMode = themeMode,
            menuShadowAlpha = menuShadowAlpha,
            recentsButtonsShadowAlpha = recentsButtonsShadowAlpha,
            menuShadowElevation = menuShadowElevation,
            recentsButtonsShadowElevation = recentsButtonsShadowElevation,
            showDarkText = showDarkText,
            latestTextTypes = takeFirst(3, latestTextTypes),
            isLocalBackground = isLocalBackground,
            useInstalledWallpaper = useInstalledWallpaper,
            useHybridBackground = useHybridBackground
        )
        // The path is derived from the resolved type and bgUrl, and is set only after the new
        // state has been published.
        manager.backgroundPath = manager.backgroundTypeName(type, bgUrl)
        return Unit
    }
}
