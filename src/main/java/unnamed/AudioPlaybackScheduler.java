/*
 * The focus-session sync: while a focus period at its full length is being tracked (isSyncing),
 * the countdown keeps its elapsed seconds in position and, every 30 seconds, startSync saves them
 * as the pending session's progress in player (the settings store the home screen hands over);
 * clearSyncState stops the tracking and forgets the pending session. The writes run in scope,
 * which outlives any screen.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public abstract class AudioPlaybackScheduler {
    public static PreferencesRepository player;

    public static volatile int position;
    public static volatile int syncedPosition;
    public static volatile boolean isSyncing;
    public static volatile boolean isLooping;

    public static final CoroutineScope scope;

    static {
        Job job = SupervisorKt.SupervisorJob(null);
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(job));
    }

    // Clears the sync state if it is set and launches the save action when a player is present.
    public static void clearSyncState() {
        if (isSyncing) {
            isSyncing = false;
            position = 0;
            syncedPosition = 0;
            PreferencesRepository prefs = player;
            if (prefs != null) {
                SharedHelpers.launch(scope, null, null, new SaveSessionAction(1, null, prefs), 3);
                return;
            }
        }
    }

    // Records the current position as synced and launches the session action.
    public static void startSync() {
        PreferencesRepository prefs = player;
        if (prefs == null) return;
        int currentPosition = position;
        boolean loop = isLooping;
        syncedPosition = currentPosition;
        SharedHelpers.launch(
                scope, null, null,
                new FocusSessionLambda(prefs, currentPosition, loop, null, 0),
                3);
    }
}
