package unnamed;

import android.app.Activity;
import android.view.View;

import java.util.List;
import java.util.WeakHashMap;

public final class DisposeAction implements DisposableResult {
    public final Object second;
    public final int kind;
    public final Object first;

    public DisposeAction(int kind, Object first, Object second) {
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
            case 2:
                Activity activity = (Activity) first;
                if (activity != null) {
                    Integer num = (Integer) second;
                    if (num != null) {
                        intValue = num.intValue();
                    } else {
                        intValue = -1;
                    }
                    activity.setRequestedOrientation(intValue);
                    return;
                }
                return;
            case 3:
                ((Request) first).getLifecycle().removeObserver((RequestObserver) second);
                return;
            case 4:
                ((EventSource) first).listeners.removeListener((SourceListener) second);
                return;
            case 5:
                ((StateHolder) first).subscribers.removeListener(second);
                return;
            case 6:
                for (LayoutCoordinator coordinator : (List<LayoutCoordinator>) ((ValueState) first).getValue()) {
                    ((CoordinatorOwner) second).getRegistry().detach(coordinator);
                }
                return;
            case 7:
                ((Request) first).getLifecycle().removeObserver((RequestLifecycleListener) second);
                return;
            case 8:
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
