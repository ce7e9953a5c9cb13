package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

private val Context.onboardingDataStore: DataStore<Preferences> by preferencesDataStore(name = "onboarding_prefs")

/** The first-run onboarding state, kept in its own DataStore. */
class OnboardingPrefs(context: Context) {
    private val dataStore = context.applicationContext.onboardingDataStore

    /** Whether onboarding was finished; false until it is. */
    val isOnboardingComplete: Flow<Boolean> = dataStore.data.map { it[COMPLETED_KEY] ?: false }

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
    }
}
