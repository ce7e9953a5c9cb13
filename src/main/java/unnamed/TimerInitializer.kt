package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Tracks the focus period in progress across the app: whether one is being tracked, how often it
 * was paused and resumed, and (through the settings store set in [repository]) its target length
 * as the pending focus session, so it can be resumed after the process ends.
 */
class TimerInitializer {
    companion object {
        /** The settings store that keeps the pending focus session; null until the app sets it. */
        @JvmField
        @Volatile
        var repository: PreferencesRepository? = null

        /** Runs the writes to [repository]; outlives any screen. */
        @JvmField
        val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        @JvmField
        @Volatile
        var tracking: Boolean = false

        @JvmField
        @Volatile
        var pauseCount: Int = 0

        @JvmField
        @Volatile
        var resumeCount: Int = 0

        /** Focus seconds done so far in the tracked period, set by the countdown each second. */
        @JvmField
        @Volatile
        var elapsedSeconds: Int = 0

        /** The elapsedSeconds last saved by [sync]; the countdown syncs again 30 seconds later. */
        @JvmField
        @Volatile
        var lastSyncedSeconds: Int = 0

        /**
         * Saves elapsedSeconds as the progress of the pending focus session (a failure is only
         * logged), so a resume after the process ends starts from there.
         */
        @JvmStatic
        fun sync() {
            val seconds = elapsedSeconds
            lastSyncedSeconds = seconds
            val repo = repository ?: return
            scope.launch { FocusSessionLambda(repo, seconds, false, 0).invoke() }
        }

        /** Stops tracking, clears the counters and forgets the pending focus session. */
        @JvmStatic
        fun cancel() {
            tracking = false
            pauseCount = 0
            resumeCount = 0
            elapsedSeconds = 0
            lastSyncedSeconds = 0
            val repo = repository ?: return
            scope.launch { repo.clearSession() }
        }
    }
}
