package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit

/**
 * The daily study reminder's setting: whether it is on and its time of day ("HH:mm"). It is kept
 * in ReminderStore's DataStore under ReminderStore's keys, so the reminder schedules from it.
 */
class ReminderSettings(context: Context) {
    private val appContext = context.applicationContext
    private val dataStore = appContext.reminderDataStore

    /**
     * Turns the reminder on at [time]. Unless [overwrite] is set, a time the user already chose is
     * kept as it is. Then the reminder is scheduled from the stored setting, unless the same
     * reminder is scheduled already.
     */
    suspend fun update(overwrite: Boolean, time: String) {
        dataStore.edit {
            if (overwrite || it[TIME_KEY] == null) {
                it[ENABLED_KEY] = true
                it[TIME_KEY] = time
            }
        }
        FocusModeFactory.INSTANCE.scheduleReminder(appContext, ScheduleTrigger.BOOTSTRAP)
    }

    /** Turns the reminder off (the chosen time is kept) and reschedules from the stored setting. */
    suspend fun disable() {
        dataStore.edit { it[ENABLED_KEY] = false }
        FocusModeFactory.INSTANCE.scheduleReminder(appContext, ScheduleTrigger.BOOTSTRAP)
    }

    companion object {
        val ENABLED_KEY = ReminderStore.ENABLED_KEY
        val TIME_KEY = ReminderStore.TIME_KEY
    }
}
