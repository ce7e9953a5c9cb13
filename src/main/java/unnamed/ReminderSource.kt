package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

/**
 * The indices of the reminder texts shown lately, per time of day, kept in the reminder's settings
 * store so that the history lasts from one reminder to the next.
 */
class ReminderSource(context: Context) {
    private val dataStore = context.applicationContext.reminderDataStore

    /** The indices saved for [timeOfDay]; none when nothing is saved. */
    suspend fun getShownIndices(timeOfDay: TimeOfDay): List<Int> =
        dataStore.data.first()[key(timeOfDay)].orEmpty().split(",").mapNotNull { it.toIntOrNull() }

    /** Saves [indices] for [timeOfDay], joined by ',' ("0,2"). */
    suspend fun saveShownIndices(timeOfDay: TimeOfDay, indices: List<Int>) {
        dataStore.edit { it[key(timeOfDay)] = indices.joinToString(",") }
    }

    private fun key(timeOfDay: TimeOfDay) = stringPreferencesKey("reminder_shown_" + timeOfDay.name.lowercase())
}
