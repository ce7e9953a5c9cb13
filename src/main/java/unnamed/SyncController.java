/*
 * Runs a sync request through CoroutineScopeRunner, wrapping it with a SyncAction and SyncBlock
 * that both point back to this controller. It also reports a busy state made from two shared flags
 * in stateFlags. isBusy reads both flags, while clearFlag resets only the pending one.
 */
package unnamed;

public final class SyncController {
    public final SoundInputSource repository;
    public final StateFlags stateFlags;
    public co0 listener;
    public SyncController(SoundInputSource repository) {
        this.repository = repository;
        this.stateFlags = new StateFlags(false);
    }

    public final Object runSync(SyncRequest req, dw7 continuation) {
        SyncAction action = new SyncAction(this, null, 3);
        Object result = CoroutineScopeRunner.run(new AppStartupCoroutine3(req, this.repository, new SyncBlock(this, action, req, null, 2), null, 4), continuation);
        // A suspended call hands the marker back to the caller.
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        // Reaching here means the run finished without suspending, so its result is dropped and
        // Unit is returned instead.
        return UnitValue.INSTANCE;
    }

    public final void clearFlag() {
        this.stateFlags.pending.setValue(false);
    }

    public final boolean isBusy() {
        StateFlags stateFlags = this.stateFlags;
        // True while either syncing or pending is set, so after clearFlag the syncing flag alone
        // can still keep this true.
        return ((Boolean)stateFlags.syncing.getValue()).booleanValue() || ((Boolean)stateFlags.pending.getValue()).booleanValue();
    }
}
