/*
 * Keeps the progress of an unfinished onboarding session in its own DataStore, so the funnel
 * resumes where the user left it: the current step, the steps already viewed, and each answer
 * (goal, pain points, album, white noises, rhythm, reminder time and switch). Every read is a
 * flow of the stored value, null while nothing was saved. Marking the session complete also sets
 * the flag the splash screen routes on (OnboardingPrefs).
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

private val Context.onboardingProgressDataStore: DataStore<Preferences> by preferencesDataStore(name = "onboarding_progress")

@Suppress("UNCHECKED_CAST")
class OnboardingRepository(context: Context) {
    private val appContext = context.applicationContext
    private val dataStore = appContext.onboardingProgressDataStore

    private fun <T> read(key: Preferences.Key<T>): Flow<T?> = dataStore.data.map { it[key] }

    private suspend fun <T> write(key: Preferences.Key<T>, value: T) {
        dataStore.edit { it[key] = value }
    }

    /** Whether the last session ran to the end. */
    val isCompleted: Flow<Boolean?> = read(COMPLETED)
    /** The key of the step the user was on (OnboardingStep.key). */
    val currentStepKey: Flow<String?> = dataStore.data.preferenceFlow(11) as Flow<String?>
    /** Keys of every step viewed so far in this session (none while nothing was saved). */
    val viewedStepKeys: Flow<Set<String>?> = dataStore.data.preferenceFlow(4) as Flow<Set<String>?>
    /** Keys of the steps whose answer was saved. */
    val doneStepKeys: Flow<Set<String>?> = read(DONE_STEPS)
    val goalId: Flow<String?> = dataStore.data.preferenceFlow(5) as Flow<String?>
    /** Pain point ids in the order they were saved. */
    val painPointIds: Flow<List<String>?> = read(PAIN_POINT_IDS).map { it?.split(SEPARATOR)?.filter { id -> id.isNotEmpty() } }
    val bgmAlbumId: Flow<Int?> = dataStore.data.preferenceFlow(6) as Flow<Int?>
    val whiteNoiseFileNames: Flow<List<String>?> = read(WHITE_NOISES).map { it?.split(SEPARATOR)?.filter { name -> name.isNotEmpty() } }
    val focusMinutes: Flow<Int?> = read(FOCUS_MINUTES)
    val breakMinutes: Flow<Int?> = read(BREAK_MINUTES)
    /** The reminder time as "HH:mm"; 20:00 while none was saved. */
    val notificationTime: Flow<String?> = dataStore.data.preferenceFlow(9) as Flow<String?>
    /** Whether the reminder is on; on while nothing was saved. */
    val notificationsEnabled: Flow<Boolean?> = dataStore.data.preferenceFlow(10) as Flow<Boolean?>
    /**
     * The answers as analytics user properties (name to value, null clears it): the goal, the
     * pain points joined with commas, and whether onboarding was completed. App start-up keeps
     * them in sync (BackgroundTaskCoroutine kind 23).
     */
    val userProperties: Flow<Map<String, String?>> = combine(goalId, painPointIds, isCompleted) { goal, painPoints, completed ->
        mapOf(
            "onboarding_goal" to goal,
            "onboarding_pain_points" to painPoints?.joinToString(","),
            "onboarding_completed" to (completed == true).toString(),
        )
    }

    suspend fun saveCurrentStep(key: String) = write(CURRENT_STEP, key)

    suspend fun addViewedStepKey(key: String) {
        dataStore.edit { it[VIEWED_STEPS] = (it[VIEWED_STEPS] ?: emptySet()) + key }
    }

    /** Records that the answer of the step [key] was saved. */
    suspend fun markStepDone(key: String) {
        dataStore.edit { it[DONE_STEPS] = (it[DONE_STEPS] ?: emptySet()) + key }
    }

    suspend fun saveGoal(id: String) = write(GOAL_ID, id)

    suspend fun savePainPoints(ids: List<String>) = write(PAIN_POINT_IDS, ids.joinToString(SEPARATOR))

    suspend fun saveBgmAlbumId(albumId: Int) = write(BGM_ALBUM_ID, albumId)

    suspend fun saveWhiteNoises(fileNames: List<String>) = write(WHITE_NOISES, fileNames.joinToString(SEPARATOR))

    suspend fun saveRhythm(focusMinutes: Int, breakMinutes: Int) {
        dataStore.edit {
            it[FOCUS_MINUTES] = focusMinutes
            it[BREAK_MINUTES] = breakMinutes
        }
    }

    suspend fun saveFocusMinutes(minutes: Int) = write(FOCUS_MINUTES, minutes)

    suspend fun saveBreakMinutes(minutes: Int) = write(BREAK_MINUTES, minutes)

    /** Saves the reminder time, "HH:mm". */
    suspend fun saveNotificationTime(time: String) = write(NOTIFICATION_TIME, time)

    suspend fun saveNotificationEnabled(enabled: Boolean) = write(NOTIFICATIONS_ENABLED, enabled)

    /**
     * Marks the session complete here and in OnboardingPrefs, so the next start opens Home
     * instead of the onboarding.
     */
    suspend fun markCompleted() {
        write(COMPLETED, true)
        OnboardingPrefs(appContext).setOnboardingComplete(true)
    }

    /** Forgets the whole session, answers and completion alike (OnboardingPrefs is left as it is). */
    suspend fun clear() {
        dataStore.edit { it.clear() }
    }

    companion object {
        private const val SEPARATOR = "|"
        private val COMPLETED = booleanPreferencesKey("completed")
        private val CURRENT_STEP = OnboardingPrefs.CURRENT_STEP_KEY
        private val VIEWED_STEPS = OnboardingPrefs.VIEWED_STEP_KEYS_KEY
        private val DONE_STEPS = stringSetPreferencesKey("done_steps")
        private val GOAL_ID = OnboardingPrefs.GOAL_KEY
        private val PAIN_POINT_IDS = stringPreferencesKey("pain_point_ids")
        private val BGM_ALBUM_ID = OnboardingPrefs.BGM_ALBUM_ID_KEY
        private val WHITE_NOISES = stringPreferencesKey("white_noise_file_names")
        private val FOCUS_MINUTES = OnboardingPrefs.FOCUS_MINUTES_KEY
        private val BREAK_MINUTES = OnboardingPrefs.BREAK_MINUTES_KEY
        private val NOTIFICATION_TIME = OnboardingPrefs.DAILY_NOTIFICATION_TIME_KEY
        private val NOTIFICATIONS_ENABLED = OnboardingPrefs.NOTIFICATION_ENABLED_KEY
    }
}
