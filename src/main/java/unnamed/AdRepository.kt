/*
 * The background settings that app start-up reads and writes when it picks the first background:
 * the selected background's local path and remote URL, and the history of backgrounds set, kept
 * in the DataStore "background_settings". A read error counts as nothing saved.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import java.io.IOException

private val Context.backgroundDataStore: DataStore<Preferences> by preferencesDataStore(name = "background_settings")

class AdRepository(context: Context) {

    private val dataStore = context.applicationContext.backgroundDataStore

    private val preferences: Flow<Preferences> =
        dataStore.data.catch { e ->
            if (e is IOException) emit(emptyPreferences()) else throw e
        }

    /** The saved background: its local path and its remote URL, each where saved; empty when none is. */
    fun getSelectedBgUrls(): Flow<List<String>> =
        preferences.map { prefs -> listOfNotNull(prefs[SELECTED_BG_PATH], prefs[SELECTED_BG_URL]) }

    /** Saves the selected background's local path (a remote URL where the download failed). */
    suspend fun saveSelectedBgPath(path: String) {
        dataStore.edit { it[SELECTED_BG_PATH] = path }
    }

    /** Saves the selected background's remote URL. */
    suspend fun saveSelectedBgUrl(url: String) {
        dataStore.edit { it[SELECTED_BG_URL] = url }
    }

    /**
     * Adds the background at [path] (from [url]) to the front of the history, one "path<TAB>url" line
     * per background; an earlier entry with the same path is dropped.
     */
    suspend fun recordBackground(path: String, url: String) {
        dataStore.edit { prefs ->
            val earlier = prefs[BACKGROUND_HISTORY]?.lines()?.filter { it.isNotEmpty() && it.substringBefore('\t') != path }
            prefs[BACKGROUND_HISTORY] = (listOf("$path\t$url") + earlier.orEmpty()).joinToString("\n")
        }
    }

    private companion object {
        val SELECTED_BG_PATH = stringPreferencesKey("selected_bg_path")
        val SELECTED_BG_URL = stringPreferencesKey("selected_bg_url")
        val BACKGROUND_HISTORY = stringPreferencesKey("background_history")
    }
}
