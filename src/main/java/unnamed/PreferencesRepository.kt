/*
 * The app's settings store: one Preferences DataStore ("settings") holding the timer settings,
 * the ad and reward-pass timings, the review-prompt counters, the last logged streak milestone,
 * the pending focus session and the background settings. Every setting is read through a Flow that
 * falls back to its default while nothing is stored, and written through a suspend save or set
 * method. The static keys are the ones the app's DataStore edit blocks (written in Java) use.
 *
 * The member names are the callers' own; several of them do not say what is stored, so each one
 * says below which setting it reads or writes. AdRepository, as some callers name it, is this
 * class.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

class PreferencesRepository(context: Context) {
    private val dataStore = context.applicationContext.settingsDataStore

    private fun <T> read(key: Preferences.Key<T>, default: T): Flow<T> =
        dataStore.data.map { it[key] ?: default }

    private suspend fun <T> write(key: Preferences.Key<T>, value: T) {
        dataStore.edit { it[key] = value }
    }

    // ── Timer settings ──────────────────────────────────────────────────────────────────────────
    // The defaults are the view model's built-in ones: 25, 5 and 20 minutes, 4 sessions per
    // cycle, sound and auto-start on, alert mode 3 for both phases and a tick volume of 0.3.

    /** Whether the stored timer values are used; false until the user saves durations. */
    val useCustomSettings: Flow<Boolean> = read(USE_CUSTOM_SETTINGS, false)

    /** Sets that flag (PomodoroCoroutine's else kind saves it as true). */
    suspend fun saveTimerSettingsCustomized(customized: Boolean) = write(USE_CUSTOM_SETTINGS, customized)
    val focusMinutes: Flow<Int> = read(FOCUS_MINUTES, 25)
    val shortBreakMinutes: Flow<Int> = read(SHORT_BREAK_MINUTES, 5)
    val longBreakMinutes: Flow<Int> = read(LONG_BREAK_MINUTES, 20)
    val sessionsPerCycle: Flow<Int> = read(SESSIONS_PER_CYCLE, 4)
    val soundEnabled: Flow<Boolean> = read(SOUND_ENABLED, true)
    val autoChainEnabled: Flow<Boolean> = read(AUTO_START_BREAK, true)
    val focusModeIndex: Flow<Int> = read(FOCUS_ALERT_TYPE, 3)
    val breakModeIndex: Flow<Int> = read(BREAK_ALERT_TYPE, 3)
    val tickVolume: Flow<Float> = read(ALERT_VOLUME, 0.3f)

    /** Saves the alert sound volume (0 to 1), read back by tickVolume. */
    suspend fun setAlertVolume(volume: Float) = write(ALERT_VOLUME, volume)

    /** Saves the four durations in one edit and marks the stored values as the ones to use. */
    suspend fun saveDurations(focusMinutes: Int, shortBreakMinutes: Int, longBreakMinutes: Int, sessionsPerCycle: Int) {
        dataStore.edit {
            it[FOCUS_MINUTES] = focusMinutes
            it[SHORT_BREAK_MINUTES] = shortBreakMinutes
            it[LONG_BREAK_MINUTES] = longBreakMinutes
            it[SESSIONS_PER_CYCLE] = sessionsPerCycle
            it[USE_CUSTOM_SETTINGS] = true
        }
    }

    /** Saves the four durations with the sound and auto-start flags in one edit. */
    suspend fun saveFocusSessionState(
        focusMinutes: Int,
        shortBreakMinutes: Int,
        longBreakMinutes: Int,
        sessionsPerCycle: Int,
        soundEnabled: Boolean,
        autoStartBreak: Boolean,
    ) {
        dataStore.edit {
            it[FOCUS_MINUTES] = focusMinutes
            it[SHORT_BREAK_MINUTES] = shortBreakMinutes
            it[LONG_BREAK_MINUTES] = longBreakMinutes
            it[SESSIONS_PER_CYCLE] = sessionsPerCycle
            it[SOUND_ENABLED] = soundEnabled
            it[AUTO_START_BREAK] = autoStartBreak
            it[USE_CUSTOM_SETTINGS] = true
        }
    }

    /** Saves the break alert type (a FocusMode ordinal), read back by breakModeIndex. */
    suspend fun saveInterstitialAdCount(alertType: Int) = write(BREAK_ALERT_TYPE, alertType)

    /** Saves the focus alert type (a FocusMode ordinal), read back by focusModeIndex. */
    suspend fun saveLastRewardAdPrompt(alertType: Int) = write(FOCUS_ALERT_TYPE, alertType)

    /**
     * Stores the playback position and the pause flag of the pending focus session; both are
     * written only while a pending session entry exists, otherwise nothing changes.
     */
    suspend fun saveInAppReviewState(sessionSeconds: Int, explicitPause: Boolean) {
        dataStore.edit {
            if (it[pendingSessionKey] != null) {
                it[sessionSecondsKey] = sessionSeconds
                it[explicitPauseKey] = explicitPause
            }
        }
    }

    // ── Ads and the reward pass ─────────────────────────────────────────────────────────────────

    /** When the reward pass ends, in epoch ms; 0 means no pass. */
    val rewardPassExpiryFlow: Flow<Long> = read(REWARD_PASS_EXPIRY, 0L)

    suspend fun setRewardPassExpiry(expiry: Long) = write(REWARD_PASS_EXPIRY, expiry)

    /** Whether music starts with a focus period; the reward offer's answer (PomodoroCoroutine kind 5) turns it off. */
    suspend fun saveAutoPlayMusicOnFocus(newValue: Boolean) = write(AUTO_PLAY_MUSIC_ON_FOCUS, newValue)

    /** When the onboarding plan was applied (epoch ms) and its music volume (CoroutineTask case 15). */
    suspend fun savePlanStartedAt(time: Long) = write(PLAN_STARTED_AT, time)
    suspend fun saveBgmVolume(volume: Float) = write(BGM_VOLUME, volume)

    /** The music volume the player starts with (0 to 1); 0.5 while none is stored. */
    val bgmVolume: Flow<Float> = read(BGM_VOLUME, 0.5f)

    /** How many ads were shown today; reset to 0 on a new calendar day. */
    val adCountFlow: Flow<Int> = read(AD_COUNT_TODAY, 0)

    /** Saves the count of ads shown today, read back by adCountFlow. */
    suspend fun saveAutoStartAfterRest(count: Int) = write(AD_COUNT_TODAY, count)

    /** When the last ad was shown, in epoch ms; 0 means none was. */
    val lastRecordedTimeFlow: Flow<Long> = read(LAST_AD_TIME, 0L)

    /** Saves when the last ad was shown, read back by lastRecordedTimeFlow. */
    suspend fun saveFocusAlertType(time: Long) = write(LAST_AD_TIME, time)

    /** The cooldown after the last ad, in ms; 20 minutes, the shortest default, until one is saved. */
    val nextAdCooldownFlow: Flow<Long> = read(NEXT_AD_COOLDOWN, 20L * 60 * 1000)

    suspend fun saveNextAdCooldown(cooldownMs: Long) = write(NEXT_AD_COOLDOWN, cooldownMs)

    /** The first install date in epoch ms; 0 until the first ad check saves one. */
    val installDateFlow: Flow<Long> = read(FIRST_INSTALL_DATE, 0L)

    suspend fun saveFirstInstallDate(time: Long) = write(FIRST_INSTALL_DATE, time)

    /** Forgets the cached background image list, so the next day's images are fetched afresh. */
    suspend fun clearBgImageCache() {
        dataStore.edit { it.remove(BG_IMAGE_CACHE) }
    }

    // ── In-app review prompt ────────────────────────────────────────────────────────────────────

    /** Completed sessions counted for the review prompt (also read as the ignore count). */
    val bgNormalizedOffsetYSetting: Flow<Int> = read(REVIEW_COMPLETED_COUNT, 0)

    /** Saves the review completed count, read back by bgNormalizedOffsetYSetting. */
    suspend fun saveSessionCount(count: Int) = write(REVIEW_COMPLETED_COUNT, count)

    /** When the review prompt was last shown, in epoch ms; 0 means never. */
    val bgNormalizedOffsetXSetting: Flow<Long> = read(REVIEW_LAST_PROMPT_TIME, 0L)

    /** Saves when the review prompt was last shown, read back by bgNormalizedOffsetXSetting. */
    suspend fun saveLongBreakTimeMinutes(time: Long) = write(REVIEW_LAST_PROMPT_TIME, time)

    /** App launches since the last review prompt. */
    val bgSolidColorSetting: Flow<Int> = read(REVIEW_APP_LAUNCH_COUNT, 0)

    /** Saves the app launches since the last prompt, read back by bgSolidColorSetting. */
    suspend fun saveAppLaunchCount(count: Int) = write(REVIEW_APP_LAUNCH_COUNT, count)

    /** The value stored with the last prompt, compared against the new completed count. */
    val bgGradientStartColorSetting: Flow<Int> = read(REVIEW_LAST_PROMPT_COUNT, 0)

    /** Saves the value stored with the last prompt, read back by bgGradientStartColorSetting. */
    suspend fun saveShortBreakTimeMinutes(value: Int) = write(REVIEW_LAST_PROMPT_COUNT, value)

    /** When the user last answered the prompt positively, in epoch ms; 0 means never. */
    val bgGradientDirectionSetting: Flow<Long> = read(REVIEW_LAST_POSITIVE_TIME, 0L)

    /** Saves the positive answer time, read back by bgGradientDirectionSetting. */
    suspend fun saveRewardPassExpiryTime(time: Long) = write(REVIEW_LAST_POSITIVE_TIME, time)

    /** When the user last answered the prompt negatively, in epoch ms; 0 means never. */
    val bgGradientStartPositionSetting: Flow<Long> = read(REVIEW_LAST_NEGATIVE_TIME, 0L)

    /** Saves the negative answer time, read back by bgGradientStartPositionSetting. */
    suspend fun saveFocusTimeMinutes(time: Long) = write(REVIEW_LAST_NEGATIVE_TIME, time)

    /** Whether the prompt was dismissed for good; false until it is. */
    val bgGradientEndColorSetting: Flow<Boolean> = read(REVIEW_DISMISSED_FOREVER, false)

    // ── Background ──────────────────────────────────────────────────────────────────────────────

    /**
     * The background shown on the home screen: the saved background path, which is a local file,
     * or the remote URL when its download failed; null until one is chosen.
     */
    val selectedUnsplashUrlFlow: Flow<String?> = dataStore.data.map { it[SELECTED_BG_PATH] }

    /** The background offset as (x, y); (0, 0) until one is saved. */
    val bgOffsetXFlow: Flow<Pair<Float, Float>> =
        dataStore.data.map { Pair(it[BG_OFFSET_X] ?: 0f, it[BG_OFFSET_Y] ?: 0f) }

    /** The URL of the chosen Unsplash background; null while none was chosen. */
    fun getSelectedBgUrls(): Flow<String?> = dataStore.data.map { it[SELECTED_BG_URL] }

    suspend fun saveSelectedBgPath(path: String) = write(SELECTED_BG_PATH, path)

    suspend fun saveSelectedBgUrl(url: String) = write(SELECTED_BG_URL, url)

    /**
     * Remembers a free background's path and URL as the last free background (SuspendTask2 case
     * 5); a null value leaves its stored one untouched.
     */
    suspend fun recordBackground(path: String?, url: String?) {
        dataStore.edit(SuspendTask2(path, url, null) as suspend (MutablePreferences) -> Unit)
    }

    /** The background type's name (BackgroundType: UNSPLASH, GRADIENT ...); null until one is saved. */
    val backgroundTypeName: Flow<String?> = dataStore.data.map { it[baseKey] }

    suspend fun saveBackgroundType(name: String) = write(baseKey, name)

    /** The last free background's path; null until one is recorded. */
    val lastFreeBgPath: Flow<String?> = dataStore.data.map { it[lastFreeBgPathKey] }

    /** The last free background's URL; null until one is recorded. */
    val lastFreeUnsplashUrl: Flow<String?> = dataStore.data.map { it[lastFreeUnsplashUrlKey] }

    // ── Streak ──────────────────────────────────────────────────────────────────────────────────

    /** The highest streak milestone already logged; 0 until one is. */
    val lastStreakMilestone: Flow<Int> = read(LAST_STREAK_MILESTONE, 0)

    suspend fun saveLastStreakMilestone(milestone: Int) = write(LAST_STREAK_MILESTONE, milestone)

    // ── Focus session tracking ──────────────────────────────────────────────────────────────────

    private fun today(): String = java.time.LocalDate.now().toString()

    /** Focus periods started today; 0 on a new calendar day. */
    val todaySessionCount: Flow<Int> =
        dataStore.data.map { if (it[TODAY_DATE] == today()) it[TODAY_SESSION_COUNT] ?: 0 else 0 }

    /** Focus time (ms) of the periods started today; 0 on a new calendar day. */
    val todayFocusMillis: Flow<Long> =
        dataStore.data.map { if (it[TODAY_DATE] == today()) it[TODAY_FOCUS_MS] ?: 0L else 0L }

    /** Focus time (ms) of all periods started so far. */
    val totalFocusMillis: Flow<Long> = read(TOTAL_FOCUS_MS, 0L)

    /** The names of the saved timer presets, sorted; empty while none is saved. */
    val presetNames: Flow<List<String>> = dataStore.data.map { (it[PRESET_NAMES] ?: emptySet()).sorted() }

    /**
     * Counts a focus period of focusSeconds that starts now, linked to taskId ("none" without a
     * task): today's count and focus time (restarted on a new day) and the total focus time.
     */
    suspend fun logFocusStart(taskId: String, focusSeconds: Int) {
        dataStore.edit {
            val day = today()
            val sameDay = it[TODAY_DATE] == day
            it[TODAY_DATE] = day
            it[TODAY_SESSION_COUNT] = (if (sameDay) it[TODAY_SESSION_COUNT] ?: 0 else 0) + 1
            it[TODAY_FOCUS_MS] = (if (sameDay) it[TODAY_FOCUS_MS] ?: 0L else 0L) + focusSeconds * 1000L
            it[TOTAL_FOCUS_MS] = (it[TOTAL_FOCUS_MS] ?: 0L) + focusSeconds * 1000L
            it[LAST_FOCUS_TASK_ID] = taskId
        }
    }

    /** Stamps when the countdown was last started. */
    suspend fun markTimerStarted() = write(TIMER_STARTED_AT, System.currentTimeMillis())

    /** Stores the target of the focus period being tracked as the pending focus session. */
    suspend fun saveFocusTarget(focusSeconds: Int) {
        dataStore.edit {
            it[pendingSessionKey] = focusSeconds
            it[sessionSecondsKey] = 0
            it[explicitPauseKey] = false
        }
    }

    /** Forgets the pending focus session and the countdown's start stamp. */
    suspend fun clearSession() {
        dataStore.edit {
            it.remove(pendingSessionKey)
            it.remove(sessionSecondsKey)
            it.remove(explicitPauseKey)
            it.remove(TIMER_STARTED_AT)
        }
    }

    /** Records that a phase-end alarm (the cycle's level summary) is owed to the user. */
    suspend fun markPendingAlarm() = write(PENDING_ALARM, true)

    /** Forgets a phase-end alarm still owed to the user. */
    suspend fun clearPendingAlarm() {
        dataStore.edit { it.remove(PENDING_ALARM) }
    }

    /** Records a request to move the timer on to its next phase, stamped with the time. */
    suspend fun advancePhase() = write(PHASE_ADVANCE_REQUESTED_AT, System.currentTimeMillis())

    /** Records the last timer action (tag), when it happened and whether the user was premium. */
    suspend fun logAction(tag: String, premium: Boolean) {
        dataStore.edit {
            it[LAST_TIMER_ACTION] = tag
            it[LAST_TIMER_ACTION_AT] = System.currentTimeMillis()
            it[LAST_TIMER_ACTION_PREMIUM] = premium
        }
    }

    companion object {
        // Keys that the app's Java edit blocks read and write directly.

        /**
         * Four old keys (a time, two counts and a flag) that a one-time migration copies into a
         * PreferenceSettings and then removes.
         */
        @JvmField val migrationTimeKey = longPreferencesKey("migration_time")
        @JvmField val migrationFirstCountKey = intPreferencesKey("migration_first_count")
        @JvmField val migrationSecondCountKey = intPreferencesKey("migration_second_count")
        @JvmField val migrationFlagKey = booleanPreferencesKey("migration_flag")

        /** Background colours (ARGB as Long); a null colour removes its key. */
        @JvmField val bgSolidColorKey = longPreferencesKey("bg_solid_color")
        @JvmField val bgGradientStartColorKey = longPreferencesKey("bg_gradient_start_color")
        @JvmField val bgGradientEndColorKey = longPreferencesKey("bg_gradient_end_color")

        /** The background type's name (UNSPLASH, GRADIENT ...). */
        @JvmField val baseKey = stringPreferencesKey("background_type")

        /** The free background remembered for users who are not premium. */
        @JvmField val lastFreeBgPathKey = stringPreferencesKey("last_free_bg_path")
        @JvmField val lastFreeUnsplashUrlKey = stringPreferencesKey("last_free_unsplash_url")

        /** The pending focus session: its target seconds, its position and its pause flag. */
        @JvmField val pendingSessionKey = intPreferencesKey("pending_session_target_seconds")
        @JvmField val sessionSecondsKey = intPreferencesKey("pending_session_seconds")
        @JvmField val explicitPauseKey = booleanPreferencesKey("pending_session_explicit_pause")

        private val USE_CUSTOM_SETTINGS = booleanPreferencesKey("use_custom_settings")
        private val FOCUS_MINUTES = intPreferencesKey("focus_minutes")
        private val SHORT_BREAK_MINUTES = intPreferencesKey("short_break_minutes")
        private val LONG_BREAK_MINUTES = intPreferencesKey("long_break_minutes")
        private val SESSIONS_PER_CYCLE = intPreferencesKey("sessions_per_cycle")
        private val SOUND_ENABLED = booleanPreferencesKey("sound_enabled")
        private val AUTO_START_BREAK = booleanPreferencesKey("auto_start_break")
        private val FOCUS_ALERT_TYPE = intPreferencesKey("focus_alert_type")
        private val BREAK_ALERT_TYPE = intPreferencesKey("break_alert_type")
        private val ALERT_VOLUME = floatPreferencesKey("alert_volume")

        private val REWARD_PASS_EXPIRY = longPreferencesKey("reward_pass_expiry")
        private val AUTO_PLAY_MUSIC_ON_FOCUS = booleanPreferencesKey("auto_play_music_on_focus")
        private val PLAN_STARTED_AT = longPreferencesKey("plan_started_at")
        private val BGM_VOLUME = floatPreferencesKey("bgm_volume")
        private val AD_COUNT_TODAY = intPreferencesKey("ad_count_today")
        private val LAST_AD_TIME = longPreferencesKey("last_ad_time")
        private val NEXT_AD_COOLDOWN = longPreferencesKey("next_ad_cooldown_ms")
        private val FIRST_INSTALL_DATE = longPreferencesKey("first_install_date")
        private val BG_IMAGE_CACHE = stringPreferencesKey("bg_image_cache")

        private val REVIEW_COMPLETED_COUNT = intPreferencesKey("review_completed_count")
        private val REVIEW_LAST_PROMPT_TIME = longPreferencesKey("review_last_prompt_time")
        private val REVIEW_APP_LAUNCH_COUNT = intPreferencesKey("review_app_launch_count")
        private val REVIEW_LAST_PROMPT_COUNT = intPreferencesKey("review_last_prompt_count")
        private val REVIEW_LAST_POSITIVE_TIME = longPreferencesKey("review_last_positive_time")
        private val REVIEW_LAST_NEGATIVE_TIME = longPreferencesKey("review_last_negative_time")
        private val REVIEW_DISMISSED_FOREVER = booleanPreferencesKey("review_dismissed_forever")

        private val SELECTED_BG_PATH = stringPreferencesKey("selected_bg_path")
        private val SELECTED_BG_URL = stringPreferencesKey("selected_unsplash_url")
        private val BG_OFFSET_X = floatPreferencesKey("bg_offset_x")
        private val BG_OFFSET_Y = floatPreferencesKey("bg_offset_y")

        private val LAST_STREAK_MILESTONE = intPreferencesKey("last_streak_milestone")

        private val TODAY_DATE = stringPreferencesKey("focus_today_date")
        private val TODAY_SESSION_COUNT = intPreferencesKey("focus_today_session_count")
        private val TODAY_FOCUS_MS = longPreferencesKey("focus_today_ms")
        private val TOTAL_FOCUS_MS = longPreferencesKey("focus_total_ms")
        private val LAST_FOCUS_TASK_ID = stringPreferencesKey("focus_last_task_id")
        private val PRESET_NAMES = stringSetPreferencesKey("timer_preset_names")
        private val TIMER_STARTED_AT = longPreferencesKey("timer_started_at")
        private val PENDING_ALARM = booleanPreferencesKey("timer_pending_alarm")
        private val PHASE_ADVANCE_REQUESTED_AT = longPreferencesKey("timer_phase_advance_requested_at")
        private val LAST_TIMER_ACTION = stringPreferencesKey("timer_last_action")
        private val LAST_TIMER_ACTION_AT = longPreferencesKey("timer_last_action_at")
        private val LAST_TIMER_ACTION_PREMIUM = booleanPreferencesKey("timer_last_action_premium")
    }
}

/** What the one-time migration (CoroutineCaseLambda kind 6) copies out of the four old keys. */
data class PreferenceSettings(val firstCount: Int, val secondCount: Int, val time: Long, val flag: Boolean)
