/*
 * The full-screen customization's settings store. The background itself (type, photo path and URL,
 * last free background, gradient) lives in the app's settings store (PreferencesRepository), where
 * the start-up's first background is saved too; the theme, the text style and the full-screen
 * clock's texts and layout live in a DataStore of their own ("customization"). CustomizationSaver
 * writes through the save methods; BackgroundManager and HomeBackground read the flows.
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
import kotlinx.coroutines.flow.map

private val Context.customizationDataStore: DataStore<Preferences> by preferencesDataStore(name = "customization")

class SettingsManager(context: Context) {

    val preferences = PreferencesRepository(context)

    private val dataStore = context.applicationContext.customizationDataStore

    private suspend fun <T> write(key: Preferences.Key<T>, value: T?) {
        dataStore.edit { if (value == null) it.remove(key) else it[key] = value }
    }

    // ── Background (in the app's settings store) ──

    /** The saved background type's name; null until one is saved (the start-up's photo then counts as UNSPLASH). */
    val backgroundTypeName: Flow<String?> get() = preferences.backgroundTypeName

    suspend fun saveBackgroundType(name: String) = preferences.saveBackgroundType(name)

    /** The saved background's local path (or its URL when the download failed). */
    val selectedBgPath: Flow<String?> get() = preferences.selectedUnsplashUrlFlow

    suspend fun saveSelectedBgPath(path: String) = preferences.saveSelectedBgPath(path)

    /** The saved listed photo's URL. */
    val selectedUnsplashUrl: Flow<String?> get() = preferences.getSelectedBgUrls()

    suspend fun saveSelectedUnsplashUrl(url: String) = preferences.saveSelectedBgUrl(url)

    /** Remembers the free background (null values leave the stored ones). */
    suspend fun saveLastFreeBackground(path: String?, url: String?) = preferences.recordBackground(path, url)

    val gradientSetting: Flow<Triple<Long?, Long?, String?>> get() = preferences.gradientSetting

    suspend fun saveGradient(start: Long, end: Long, direction: String) = preferences.saveGradient(start, end, direction)

    // ── Theme, text style, the clock's texts and layout (in "customization") ──

    /** Everything stored in "customization", for reading with the keys below. */
    val customization: Flow<Preferences> get() = dataStore.data

    val themeModeName: Flow<String?> get() = dataStore.data.map { it[THEME_MODE] }

    val blur: Flow<Float> get() = dataStore.data.map { it[BLUR] ?: 0f }

    suspend fun savePrimaryText(text: String?) = write(PRIMARY_TEXT, text)
    suspend fun saveSecondaryText(text: String?) = write(SECONDARY_TEXT, text)
    suspend fun saveTextScale(scale: Float) = write(TEXT_SCALE, scale)
    suspend fun saveTextAlpha(alpha: Float) = write(TEXT_ALPHA, alpha)
    suspend fun savePosition(x: Float, y: Float) {
        dataStore.edit {
            it[POSITION_X] = x
            it[POSITION_Y] = y
        }
    }
    suspend fun saveReferenceTime(time: Long?) = write(REFERENCE_TIME, time)
    suspend fun saveTimeRange(start: Long?, end: Long?) {
        write(START_TIME, start)
        write(END_TIME, end)
    }
    suspend fun saveLayoutMode(name: String) = write(LAYOUT_MODE, name)
    suspend fun saveOffset(x: Float, y: Float) {
        dataStore.edit {
            it[OFFSET_X] = x
            it[OFFSET_Y] = y
        }
    }
    suspend fun saveThemeMode(name: String) = write(THEME_MODE, name)
    suspend fun saveZoom(zoom: Float) = write(ZOOM, zoom)
    suspend fun saveLineHeight(lineHeight: Float) = write(LINE_HEIGHT, lineHeight)
    suspend fun saveLetterSpacing(letterSpacing: Float) = write(LETTER_SPACING, letterSpacing)
    suspend fun saveBlur(blur: Float) = write(BLUR, blur)
    suspend fun saveShowDetails(show: Boolean) = write(SHOW_DETAILS, show)

    companion object {
        @JvmField val PRIMARY_TEXT = stringPreferencesKey("primary_text")
        @JvmField val SECONDARY_TEXT = stringPreferencesKey("secondary_text")
        @JvmField val TEXT_SCALE = floatPreferencesKey("text_scale")
        @JvmField val TEXT_ALPHA = floatPreferencesKey("text_alpha")
        @JvmField val POSITION_X = floatPreferencesKey("position_x")
        @JvmField val POSITION_Y = floatPreferencesKey("position_y")
        @JvmField val REFERENCE_TIME = longPreferencesKey("reference_time")
        @JvmField val START_TIME = longPreferencesKey("start_time")
        @JvmField val END_TIME = longPreferencesKey("end_time")
        @JvmField val LAYOUT_MODE = stringPreferencesKey("layout_mode")
        @JvmField val OFFSET_X = floatPreferencesKey("offset_x")
        @JvmField val OFFSET_Y = floatPreferencesKey("offset_y")
        @JvmField val THEME_MODE = stringPreferencesKey("theme_mode")
        @JvmField val ZOOM = floatPreferencesKey("zoom")
        @JvmField val LINE_HEIGHT = floatPreferencesKey("line_height")
        @JvmField val LETTER_SPACING = floatPreferencesKey("letter_spacing")
        @JvmField val BLUR = floatPreferencesKey("blur")
        @JvmField val SHOW_DETAILS = booleanPreferencesKey("show_details")
    }
}
