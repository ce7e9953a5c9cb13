package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The one DataStore of the daily study reminder, shared by ReminderStore and ReminderSettings. */
internal val Context.reminderDataStore: DataStore<Preferences> by preferencesDataStore(name = "reminder_settings")

/**
 * The daily study reminder's stored settings, and the key of the reminder last scheduled from them.
 */
class ReminderStore(context: Context) {
    private val dataStore = context.applicationContext.reminderDataStore

    /**
     * The settings, re-emitted on every change. A reminder never switched on is off; a missing
     * time is 20:00; a missing day list, or one with no day in 1..7, means every day ("1, 3,x,9"
     * gives days 1 and 3).
     */
    @Suppress("UNCHECKED_CAST")
    val settings: Flow<ProfileSource> = dataStore.data.preferenceFlow(14) as Flow<ProfileSource>

    /**
     * Stores [settings] in one edit: on or off, the days ("1,3,5") and the time ("HH:mm"), through
     * the first commit's writes (CoroutineCaseLambda kinds 20, 21 and 22).
     */
    suspend fun save(settings: ProfileSource) {
        dataStore.edit {
            (CoroutineCaseLambda(settings, null, 20) as suspend (MutablePreferences) -> Unit)(it)
            (CoroutineCaseLambda(settings.days, null, 21) as suspend (MutablePreferences) -> Unit)(it)
            (CoroutineCaseLambda(settings.time, null, 22) as suspend (MutablePreferences) -> Unit)(it)
        }
    }

    /** Remembers that the reminder for [settings] is scheduled (its [ProfileSource.scheduleKey]). */
    suspend fun saveScheduled(settings: ProfileSource) {
        dataStore.edit { it[SCHEDULED_KEY] = settings.scheduleKey() }
    }

    /** Forgets the scheduled reminder's key. */
    suspend fun clearScheduled() {
        dataStore.edit { it.remove(SCHEDULED_KEY) }
    }

    /** The key saved by [saveScheduled], or null when none is saved. */
    suspend fun scheduledKey(): String? = dataStore.data.first()[SCHEDULED_KEY]

    companion object {
        @JvmField
        val ENABLED_KEY = booleanPreferencesKey("reminder_enabled")
        @JvmField
        val TIME_KEY = stringPreferencesKey("reminder_time")

        /** The days as their DayOfWeek values joined by ',' ("1,3,5"). */
        @JvmField
        val DAYS_KEY = stringPreferencesKey("reminder_days")
        val SCHEDULED_KEY = stringPreferencesKey("reminder_scheduled_key")
    }
}
