package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

private val Context.reminderDataStore: DataStore<Preferences> by preferencesDataStore(name = "reminder_settings")

/** The daily study reminder's setting: whether it is on and its time of day ("HH:mm"). */
class ReminderSettings(context: Context) {
    private val dataStore = context.applicationContext.reminderDataStore

    /**
     * Turns the reminder on at [time]. Unless [overwrite] is set, a time the user already chose is
     * kept as it is.
     */
    suspend fun update(overwrite: Boolean, time: String) {
        dataStore.edit {
            if (overwrite || it[TIME_KEY] == null) {
                it[ENABLED_KEY] = true
                it[TIME_KEY] = time
            }
        }
    }

    companion object {
        val ENABLED_KEY = booleanPreferencesKey("reminder_enabled")
        val TIME_KEY = stringPreferencesKey("reminder_time")
    }
}
