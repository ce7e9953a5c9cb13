package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

private val Context.onboardingDataStore: DataStore<Preferences> by preferencesDataStore(name = "onboarding_prefs")

/** The first-run onboarding state, kept in its own DataStore. */
class OnboardingPrefs(context: Context) {
    private val dataStore = context.applicationContext.onboardingDataStore

    /** Whether onboarding was finished; false until it is. */
    @Suppress("UNCHECKED_CAST")
    val isOnboardingComplete: Flow<Boolean> = dataStore.data.preferenceFlow(3) as Flow<Boolean>

    /** Records whether onboarding was finished (the onboarding funnel sets it when it ends). */
    suspend fun setOnboardingComplete(complete: Boolean) {
        dataStore.edit { it[COMPLETED_KEY] = complete }
    }

    /**
     * Runs the existing-user step once per install: the first call records that it ran and returns
     * what [apply] says; every later call returns false without asking.
     */
    suspend fun markExistingUserHandled(apply: () -> Boolean): Boolean {
        if (dataStore.data.first()[EXISTING_USER_HANDLED_KEY] == true) return false
        val result = apply()
        dataStore.edit { it[EXISTING_USER_HANDLED_KEY] = true }
        return result
    }

    companion object {
        val COMPLETED_KEY = booleanPreferencesKey("onboarding_completed")
        val EXISTING_USER_HANDLED_KEY = booleanPreferencesKey("existing_user_handled")

        // The onboarding progress keys (PreferenceFlow cases 4 to 11 read them); the progress
        // itself is kept in OnboardingRepository's DataStore under these keys.
        val CURRENT_STEP_KEY = stringPreferencesKey("current_step")
        val VIEWED_STEP_KEYS_KEY = stringSetPreferencesKey("viewed_steps")
        val GOAL_KEY = stringPreferencesKey("goal_id")
        val BGM_ALBUM_ID_KEY = intPreferencesKey("bgm_album_id")
        val FOCUS_MINUTES_KEY = intPreferencesKey("focus_minutes")
        val BREAK_MINUTES_KEY = intPreferencesKey("break_minutes")
        val DAILY_NOTIFICATION_TIME_KEY = stringPreferencesKey("notification_time")
        val NOTIFICATION_ENABLED_KEY = booleanPreferencesKey("notifications_enabled")
    }
}
