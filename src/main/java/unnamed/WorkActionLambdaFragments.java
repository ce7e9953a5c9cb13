/*
 * Cases of the R8-merged callback that WorkActionLambda is, moved out of it because they are
 * library internals rather than the app's own code: 0 a Compose UI render update, 3 a Compose
 * animation's float job restart, 4 and 5 material3 ModalBottomSheet's sheet keys and its
 * back-press hide (partial expand or hide, then onDismissRequest), 8 its predictive-back
 * completion, and the default WorkManager's setForegroundAsync (SystemForegroundService). Each
 * case keeps its index from the merged class.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.UUID;

public final class WorkActionLambdaFragments {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public WorkActionLambdaFragments(Object o, Object o1, Object o2, Object o3, int i) {
        this.kind = i;
        this.first = o;
        this.second = o1;
        this.third = o2;
        this.fourth = o3;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                RenderHost renderHost = (RenderHost) this.first;
                renderHost.update((NoArgFunction) this.second, (RenderOptions) this.third, (RenderState) this.fourth);
                return UnitValue.INSTANCE;
            case 3:
                Float start = (Float) this.first;
                Holder holder = (Holder) this.second;
                Float end = (Float) this.third;
                Scope scope = (Scope) this.fourth;
                // The job is rebuilt only when a bound differs from the cached ones; Float.equals
                // compares values, so repeating the same start and end keeps the existing job
                // untouched.
                if (!start.equals(holder.startValue) || !end.equals(holder.endValue)) {
                    holder.startValue = start;
                    holder.endValue = end;
                    holder.job = new ValueJob(scope, Converters.floatConverter, start, end, null);
                    KeyValueState flow = holder.flow;
                    Boolean pending = true;
                    // A new job is marked pending, with loaded cleared and dirty set.
                    flow.state.setValue(pending);
                    holder.loaded = false;
                    holder.dirty = true;
                }
                return UnitValue.INSTANCE;
            case 4:
                BaseOpenHelper helper = (BaseOpenHelper) this.first;
                SyncKeyHolder primary = (SyncKeyHolder) this.second;
                SyncKeyHolder secondary = (SyncKeyHolder) this.third;
                SyncKeyHolder tertiary = (SyncKeyHolder) this.fourth;
                helper.primaryKey = primary;
                helper.secondaryKey = secondary;
                helper.tertiaryKey = tertiary;
                return UnitValue.INSTANCE;
            case 5:
                BaseOpenHelper sheetHelper = (BaseOpenHelper) this.first;
                LaunchScope launchScope = (LaunchScope) this.third;
                AnimationHelper animationHelper = (AnimationHelper) this.fourth;
                NoArgFunction onHidden = (NoArgFunction) this.second;

                // From Expanded with a PartiallyExpanded anchor available, a fade and variant 0 of
                // the sheet coroutine are launched side by side, and onHidden is not called on
                // this path.
                if ((SheetPosition) sheetHelper.sheet.expansionState.getValue() == SheetPosition.Expanded) {
                    AnchorSet anchors = sheetHelper.sheet.anchors();
                    if (anchors.map.containsKey(SheetPosition.PartiallyExpanded)) {
                        CoroutineLauncher.launch(launchScope, null, null, new FadeAnimation(animationHelper, null, 0), 3);
                        CoroutineLauncher.launch(launchScope, null, null, new DataSourceSuspendLambda(sheetHelper, null, 0), 3);
                        return UnitValue.INSTANCE;
                    }
                }
                // Every other position launches variant 1 and calls onHidden only after that
                // coroutine completes.
                CoroutineLauncher.launch(launchScope, null, null, new DataSourceSuspendLambda(sheetHelper, null, 1), 3)
                        .invokeOnCompletion(new ResultCallback(3, onHidden));
                return UnitValue.INSTANCE;

            case 8:
                SingleArgFunction progressCallback = (SingleArgFunction) this.first;
                LaunchScope creatorScope = (LaunchScope) this.second;
                ValueState isChanged2 = (ValueState) this.third;
                AnimationHelper animHelper = (AnimationHelper) this.fourth;
                // Only when the changed flag is true is progress forced to 1.0 and variant 1 of
                // the fade coroutine launched; otherwise nothing happens.
                if (((Boolean) isChanged2.getValue()).booleanValue()) {
                    progressCallback.invoke(1.0f);
                    FadeAnimation anim = new FadeAnimation(animHelper, null, 1);
                    CoroutineLauncher.launch(creatorScope, null, null, anim, 3);
                }
                return UnitValue.INSTANCE;
            default:
                WorkerHolder workerWrapper = (WorkerHolder) this.first;
                UUID uuid = (UUID) this.second;
                ForegroundNotificationInfo foregroundInfo = (ForegroundNotificationInfo) this.third;
                Context context3 = (Context) this.fourth;
                String value2 = uuid.toString();
                // The work spec is looked up by the UUID string; if it is gone or already
                // finished, the call is reported and ends with a null result.
                WorkSpecRecord workSpec = workerWrapper.dao.getWorkSpec(value2);
                if (workSpec == null || workSpec.state.isFinished()) {
                    ErrorReporter.report("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    return null;
                }
                WorkTaskStore taskStore = workerWrapper.store;

                // Removing the item from pending, adding it to foreground and starting the service
                // all happen under the store lock, so the two maps change together.
                synchronized (taskStore.lock) {
                    AppLog.get().getClass();
                    WorkSpecItem pendingItem = (WorkSpecItem) taskStore.pending.remove(value2);
                    if (pendingItem != null) {
                        // A single wake lock is created and acquired the first time any work
                        // becomes foreground, and it is reused afterward.
                        if (taskStore.wakeLock == null) {
                            taskStore.wakeLock = WakeLockFactory.newWakeLock(taskStore.context);
                            taskStore.wakeLock.acquire();
                        }
                        taskStore.foreground.put(value2, pendingItem);
                        Intent createActionForegroundIntent = ForegroundIntents.create(taskStore.context, WorkSpecIds.generationalIdOf(pendingItem.id), foregroundInfo);
                        taskStore.context.startForegroundService(createActionForegroundIntent);
                    }
                }
                WorkGenerationId generationalId = WorkSpecIds.generationalIdOf(workSpec);
                String tag = ForegroundIntents.TAG;
                // Whether or not an item was pending, a notify intent carrying the notification,
                // its id and type, and the work's id and generation is sent to the system
                // foreground service.
                Intent intent2 = new Intent(context3, SystemForegroundService.class);
                intent2.setAction("ACTION_NOTIFY");
                intent2.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.id);
                intent2.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.type);
                intent2.putExtra("KEY_NOTIFICATION", foregroundInfo.notification);
                intent2.putExtra("KEY_WORKSPEC_ID", generationalId.id);
                intent2.putExtra("KEY_GENERATION", generationalId.generation);
                context3.startService(intent2);
                return null;
        }
    }
}
