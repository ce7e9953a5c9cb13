/*
 * Library fragments that shared DisposeAction's switch (R8 merged these DisposableEffect results
 * into it): Compose foundation's text-selection handles (0), layout-coordinate observers (1, 6),
 * event-source and state listeners (4, 5: SaveableStateHolder's registry, MultiBlockLambda case 1),
 * a press interaction cancelled on dispose (8, Clickable), callback and progress registries
 * (9 to 12) and WindowInsetsHolder's view listeners (the default). Nothing in the app's own code
 * builds these kinds; kept out of the build.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import java.util.List;
import java.util.WeakHashMap;

/**
 * Undoes one registration on dispose: kind picks the branch, first is the object that holds the
 * registration and second is what was registered with it, each cast to the type its branch
 * expects.
 */
public final class DisposeActionFragments implements DisposableResult {
    public final Object second;
    /**
     * Kinds 2, 3 and 7 have no case of their own and fall to the default branch, which casts first
     * to InsetsHolder and second to View.
     */
    public final int kind;
    public final Object first;

    public DisposeActionFragments(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void dispose() {
        int intValue;
        int i = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            // primary is checked first, so when both selections are set only secondHandle is
            // released; with neither set, the error reporter gets "Unreachable" and nothing is
            // released.
            case 0:
                PairedSelection selection = (PairedSelection) first;
                PairedCallbacks callbacks = (PairedCallbacks) second;
                if (selection.primary != null) {
                    callbacks.secondHandle.release();
                    return;
                } else if (selection.secondary != null) {
                    callbacks.firstHandle.release();
                    return;
                } else {
                    ErrorReporter.reportUnexpected("Unreachable");
                    return;
                }
            case 1:
                ((LayoutCoordinator) first).observers.removeObserver((CoordinatorObserver) second);
                return;
            case 4:
                ((EventSource) first).listeners.removeListener((SourceListener) second);
                return;
            case 5:
                ((StateHolder) first).subscribers.removeListener(second);
                return;
            case 6:
                // The list is read from the state when dispose runs, not when the registration was
                // made, and each coordinator in it is detached from the owner's registry.
                for (LayoutCoordinator coordinator : (List<LayoutCoordinator>) ((ValueState) first).getValue()) {
                    ((CoordinatorOwner) second).getRegistry().detach(coordinator);
                }
                return;
            case 8:
                // Only a press still in progress is cancelled; clearing the state afterwards means
                // a second dispose finds null and emits nothing. A null emitter skips the emit but
                // still clears the state.
                ObservableValue state = (ObservableValue) first;
                PressStart value = (PressStart) state.getValue();
                if (value != null) {
                    PressCancel cancel = new PressCancel(value);
                    InteractionEmitter emitter = (InteractionEmitter) second;
                    if (emitter != null) {
                        ((InteractionEmitterImpl) emitter).tryEmit(cancel);
                    }
                    state.setValue(null);
                }
                return;
            case 9:
                ((CallbackRegistry) first).callbacks.remove((SingleArgFunction) second);
                return;
            case 10:
                ((ProgressHandle) first).children.remove((ProgressHandle) second);
                return;
            case 11:
                ProgressHandle handle = (ProgressHandle) first;
                EntryHolder holder = (EntryHolder) second;
                // The entry removed is the one the holder's state names at dispose time; with no
                // record, handle.entries is left as it is.
                EntryRecord record = (EntryRecord) holder.state.getValue();
                if (record != null) {
                    ProgressEntry entry = record.entry;
                    handle.entries.remove(entry);
                }
                return;
            case 12:
                ((ProgressHandle) first).entries.remove((ProgressEntry) second);
                return;
            default:
                InsetsHolder insetsHolder = (InsetsHolder) first;
                View view = (View) second;
                // accessCount counts the users sharing this holder, and the listeners come off the
                // view only when it reaches zero: with two users, the first dispose takes it from
                // 2 to 1 and keeps them, and the second takes it to 0 and removes all three.
                if (--insetsHolder.accessCount == 0) {
                    WeakHashMap viewMap = ViewHelpers.viewMap;
                    WindowInsetsApi.setApplyInsetsListener(view, null);
                    InsetsAnimationApi.setAnimationCallback(view, null);
                    view.removeOnAttachStateChangeListener(insetsHolder.insetsListener);
                }
                return;
        }
    }
}
