/*
 * The app's front to Firebase Remote Config. Callers read flags, counts and texts by key; the
 * FirebaseRemoteConfig instance is taken on first use (initialize), which also starts one
 * fetch-and-activate so values set in the console reach later reads. A key the console does not
 * set reads as Firebase's static value ("" / 0 / false), and every caller applies its own fallback
 * to that. The readers here never throw: a Firebase that cannot start (FirebaseApp not
 * initialised) reads as unset.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object RemoteConfigManager {

    /** The Firebase Remote Config instance; null until [initialize] has run. */
    @JvmField
    @Volatile
    var remoteConfig: FirebaseRemoteConfig? = null

    /**
     * Takes the Firebase Remote Config instance and starts fetching and activating the console's
     * values in the background. Values activated by an earlier run are read at once; a failed
     * fetch (offline) leaves them as they are. Throws if FirebaseApp is not initialised.
     */
    @JvmStatic
    @Synchronized
    fun initialize() {
        if (remoteConfig != null) return
        val config = FirebaseRemoteConfig.getInstance()
        remoteConfig = config
        config.fetchAndActivate()
    }

    /** The string value of [key], or "" when it is not set or the config cannot be read. */
    @JvmStatic
    fun getString(key: String): String = try {
        if (remoteConfig == null) initialize()
        remoteConfig?.getString(key) ?: ""
    } catch (e: Throwable) {
        ""
    }

    /** The long value of [key], or 0 when it is not set, not a number or cannot be read. */
    @JvmStatic
    fun getConfigLong(key: String): Long = try {
        if (remoteConfig == null) initialize()
        remoteConfig?.getLong(key) ?: 0L
    } catch (e: Throwable) {
        0L
    }

    /**
     * The whole numbers listed in the string value of [key], written as "3,7,30" or as a JSON
     * array "[3, 7, 30]"; entries that are not whole numbers are skipped, and an unset key gives
     * an empty list.
     */
    @JvmStatic
    fun getConfigIntList(key: String): List<Int> =
        getString(key).trim().removePrefix("[").removeSuffix("]")
            .split(",")
            .mapNotNull { it.trim().toIntOrNull() }

    /**
     * Days after the first install during which no rewarded ad or reward banner is offered
     * (`ad_grace_period_days`); 0, and so no grace period, when the key is not set.
     */
    @JvmStatic
    val gracePeriodDays: Long
        get() = getConfigLong("ad_grace_period_days")

    /**
     * The timer defaults: minutes from `default_focus_minutes`, `default_short_break_minutes`,
     * `default_long_break_minutes` and `default_sessions_per_cycle`, each falling back to the
     * built-in 25, 5, 20 and 4 while the key is not set (or not positive); sound and auto-start on,
     * alert mode 3 for both phases and a tick volume of 0.3.
     */
    @JvmStatic
    fun loadDefaults(): TimerDefaults {
        fun positive(key: String, fallback: Int): Int =
            getConfigLong(key).toInt().takeIf { it > 0 } ?: fallback
        return TimerDefaults(
            focusMinutes = positive("default_focus_minutes", 25),
            shortBreakMinutes = positive("default_short_break_minutes", 5),
            longBreakMinutes = positive("default_long_break_minutes", 20),
            sessionsPerCycle = positive("default_sessions_per_cycle", 4),
            soundEnabled = true,
            autoChainEnabled = true,
            focusMode = FocusMode.get(3),
            breakMode = FocusMode.get(3),
            tickVolume = 0.3f,
        )
    }
}
