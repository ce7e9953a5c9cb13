package unnamed;

public abstract class AudioPlaybackScheduler {
    public static PreferencesRepository player;

    public static volatile int position;
    public static volatile int syncedPosition;
    public static volatile boolean isSyncing;
    public static volatile boolean isLooping;

    public static final AppCoroutineScope scope;

    static {
        DispatcherBase defaultDispatcher = CoroutineDispatchers.dispatcher;
        SharedDispatcher dispatcher = SharedDispatcher.INSTANCE;
        JobHandle job = JobFactory.create();
        scope = ScrollMathKt.createScope(CollectionUtils.plus(dispatcher, job));
    }

    // Clears the sync state if it is set and launches the save action when a player is present.
    public static void clearSyncState() {
        if (isSyncing) {
            isSyncing = false;
            position = 0;
            syncedPosition = 0;
            PreferencesRepository prefs = player;
            if (prefs != null) {
                CoroutineBuilders.launch(scope, null, null, new SaveSessionAction(1, null, prefs), 3);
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
        CoroutineBuilders.launch(
                scope, null, null,
                new FocusSessionLambda(prefs, currentPosition, loop, null, 0),
                3);
    }
}
