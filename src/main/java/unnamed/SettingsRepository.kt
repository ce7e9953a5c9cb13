/*
 * The full-screen customization's settings store. The background itself (type, the listed photo's
 * path and URL, last free background) lives in the app's settings store (PreferencesRepository),
 * where the start-up's first background is saved too; the rest (own photo and video, blur, dim,
 * offset, colours, gradient, theme, the text style pairs, recent colours) lives in a DataStore of
 * its own ("customization"). CustomizationSaver writes through the save methods; the editor
 * (BackgroundManager, SettingsLoadCoroutine), HomeBackground and FullScreenStyle read the flows.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

private val Context.customizationDataStore: DataStore<Preferences> by preferencesDataStore(name = "customization")

class SettingsRepository(context: Context) {

    val preferences = PreferencesRepository(context)

    private val dataStore = context.applicationContext.customizationDataStore

    private suspend fun <T> write(key: Preferences.Key<T>, value: T?) {
        dataStore.edit { if (value == null) it.remove(key) else it[key] = value }
    }

    private fun <T> read(key: Preferences.Key<T>): Flow<T?> = dataStore.data.map { it[key] }

    // ── Background (in the app's settings store) ──

    /** The saved background type's name; null until one is saved (the start-up's photo then counts as UNSPLASH). */
    val backgroundTypeName: Flow<String?> get() = preferences.backgroundTypeName

    suspend fun saveBackgroundType(name: String) = preferences.saveBackgroundType(name)

    /** The saved listed photo's local path (or its URL when the download failed). */
    val selectedBgPath: Flow<String?> get() = preferences.selectedUnsplashUrlFlow

    suspend fun saveSelectedBgPath(path: String) = preferences.saveSelectedBgPath(path)

    /** The saved listed photo's URL. */
    val selectedUnsplashUrl: Flow<String?> get() = preferences.getSelectedBgUrls()

    suspend fun saveSelectedUnsplashUrl(url: String) = preferences.saveSelectedBgUrl(url)

    /** Remembers the free background (null values leave the stored ones). */
    suspend fun saveLastFreeBackground(path: String?, url: String?) = preferences.recordBackground(path, url)

    /** The last free background's path and URL (saveLastFreeBackground); null until recorded. */
    val lastFreeBgPath: Flow<String?> get() = preferences.lastFreeBgPath
    val lastFreeUnsplashUrl: Flow<String?> get() = preferences.lastFreeUnsplashUrl

    /** The saved background, for the editor to start from; null while no type was saved. */
    val backgroundDraft: Flow<BackgroundDraft?>
        get() = combine(backgroundTypeName, selectedBgPath, selectedUnsplashUrl, dataStore.data) { typeName, path, url, stored ->
            typeName?.let {
                BackgroundDraft(
                    backgroundTypeOf(it), path, url, stored[PHOTO_PATH], stored[VIDEO_PATH], stored[SOLID_COLOR],
                    stored[GRADIENT_START], stored[GRADIENT_END], gradientDirectionOf(stored[GRADIENT_DIRECTION]),
                    stored[RANGE_START] ?: 0f, stored[RANGE_END] ?: 1f,
                )
            }
        }.distinctUntilChanged()

    /**
     * The listed photo still to download: the saved background when its download failed (its path
     * is then the photo's URL, as start-up saves it); null otherwise.
     */
    val pendingRequest: Flow<BackgroundRequest?>
        get() = combine(selectedBgPath, selectedUnsplashUrl) { path, url ->
            if (path != null && path.startsWith("http") && url != null) {
                val name = url.substringAfterLast('/').substringBeforeLast('.')
                BackgroundRequest(name, name, null, url, url, url)
            } else {
                null
            }
        }

    /** Forgets the saved background: the editor's next start shows the free photo of start-up. */
    suspend fun clearBackground() {
        preferences.saveBackgroundType(BackgroundType.UNSPLASH.name)
        dataStore.edit {
            for (key in listOf(PHOTO_PATH, VIDEO_PATH)) it.remove(key)
            for (key in listOf(SOLID_COLOR, GRADIENT_START, GRADIENT_END)) it.remove(key)
        }
    }

    // ── The rest (in "customization") ──

    /** Everything stored in "customization", for reading with the keys below. */
    val customization: Flow<Preferences> get() = dataStore.data

    val selectedPhotoPath: Flow<String?> get() = read(PHOTO_PATH)
    val selectedVideoPath: Flow<String?> get() = read(VIDEO_PATH)
    val blur: Flow<Float> get() = dataStore.data.map { it[BLUR] ?: 0.05f }
    val dim: Flow<Float> get() = dataStore.data.map { it[DIM] ?: 0.3f }
    val offset: Flow<Pair<Float, Float>> get() = dataStore.data.map { Pair(it[OFFSET_X] ?: 0f, it[OFFSET_Y] ?: 0f) }
    val solidColor: Flow<Long?> get() = read(SOLID_COLOR)
    val gradientStart: Flow<Long?> get() = read(GRADIENT_START)
    val gradientEnd: Flow<Long?> get() = read(GRADIENT_END)
    val gradientDirectionName: Flow<String?> get() = read(GRADIENT_DIRECTION)
    val rangeStart: Flow<Float?> get() = read(RANGE_START)
    val rangeEnd: Flow<Float?> get() = read(RANGE_END)
    val themeModeName: Flow<String?> get() = read(THEME_MODE)
    val lightScale: Flow<Float> get() = dataStore.data.map { it[LIGHT_SCALE] ?: 1f }
    val lightOffset: Flow<Float> get() = dataStore.data.map { it[LIGHT_OFFSET] ?: 0f }
    val darkScale: Flow<Float> get() = dataStore.data.map { it[DARK_SCALE] ?: 1f }
    val darkOffset: Flow<Float> get() = dataStore.data.map { it[DARK_OFFSET] ?: 0f }
    val darkMode: Flow<Boolean> get() = dataStore.data.map { it[DARK_MODE] ?: true }
    /** The recent colours as JSON (a list of ARGB longs). */
    val recentColorsJson: Flow<String?> get() = read(RECENT_COLORS)

    suspend fun saveSelectedPhotoPath(path: String?) = write(PHOTO_PATH, path)
    suspend fun saveSelectedVideoPath(path: String?) = write(VIDEO_PATH, path)
    suspend fun saveBlur(blur: Float) = write(BLUR, blur)
    suspend fun saveDim(dim: Float) = write(DIM, dim)
    suspend fun saveOffset(x: Float, y: Float) {
        dataStore.edit {
            it[OFFSET_X] = x
            it[OFFSET_Y] = y
        }
    }
    suspend fun saveSolidColor(color: Long?) = write(SOLID_COLOR, color)
    suspend fun saveGradientColors(start: Long?, end: Long?) {
        write(GRADIENT_START, start)
        write(GRADIENT_END, end)
    }
    suspend fun saveGradientDirection(name: String) = write(GRADIENT_DIRECTION, name)
    suspend fun saveGradientRange(start: Float, end: Float) {
        dataStore.edit {
            it[RANGE_START] = start
            it[RANGE_END] = end
        }
    }
    suspend fun saveThemeMode(name: String) = write(THEME_MODE, name)
    suspend fun saveLightScale(scale: Float) = write(LIGHT_SCALE, scale)
    suspend fun saveLightOffset(offset: Float) = write(LIGHT_OFFSET, offset)
    suspend fun saveDarkScale(scale: Float) = write(DARK_SCALE, scale)
    suspend fun saveDarkOffset(offset: Float) = write(DARK_OFFSET, offset)
    suspend fun saveDarkMode(dark: Boolean) = write(DARK_MODE, dark)
    suspend fun saveRecentColors(json: String) = write(RECENT_COLORS, json)

    companion object {
        @JvmField val PHOTO_PATH = stringPreferencesKey("custom_photo_path")
        @JvmField val VIDEO_PATH = stringPreferencesKey("custom_video_path")
        @JvmField val BLUR = floatPreferencesKey("blur")
        @JvmField val DIM = floatPreferencesKey("dim")
        @JvmField val OFFSET_X = floatPreferencesKey("offset_x")
        @JvmField val OFFSET_Y = floatPreferencesKey("offset_y")
        @JvmField val SOLID_COLOR = longPreferencesKey("solid_color")
        @JvmField val GRADIENT_START = longPreferencesKey("gradient_start")
        @JvmField val GRADIENT_END = longPreferencesKey("gradient_end")
        @JvmField val GRADIENT_DIRECTION = stringPreferencesKey("gradient_direction")
        @JvmField val RANGE_START = floatPreferencesKey("gradient_range_start")
        @JvmField val RANGE_END = floatPreferencesKey("gradient_range_end")
        @JvmField val THEME_MODE = stringPreferencesKey("theme_mode")
        @JvmField val LIGHT_SCALE = floatPreferencesKey("light_scale")
        @JvmField val LIGHT_OFFSET = floatPreferencesKey("light_offset")
        @JvmField val DARK_SCALE = floatPreferencesKey("dark_scale")
        @JvmField val DARK_OFFSET = floatPreferencesKey("dark_offset")
        @JvmField val DARK_MODE = booleanPreferencesKey("dark_mode")
        @JvmField val RECENT_COLORS = stringPreferencesKey("recent_colors")

        /** A stored type name as BackgroundType; an unknown name gives UNSPLASH. */
        @JvmStatic
        fun backgroundTypeOf(name: String?): BackgroundType =
            try { BackgroundType.valueOf(name ?: "UNSPLASH") } catch (e: Exception) { BackgroundType.UNSPLASH }

        /** A stored direction name as GradientDirection; an unknown name gives TL_BR. */
        @JvmStatic
        fun gradientDirectionOf(name: String?): GradientDirection =
            try { GradientDirection.valueOf(name ?: "TL_BR") } catch (e: Exception) { GradientDirection.TL_BR }
    }
}
