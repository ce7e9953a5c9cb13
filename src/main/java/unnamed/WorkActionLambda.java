/*
 * Bundles up to four captured values and a kind code into one no-argument callback. invoke()
 * switches on that code to run one of ten unrelated actions: pushing a render update, sending a
 * picked color to two listeners, saving a background, restarting a float job, assigning sync keys,
 * hiding a bottom sheet, playing favorite tracks, gating task creation by a free-task limit,
 * finishing a progress animation, or moving a WorkManager worker into a foreground service. Each
 * constructor puts its arguments into the first to fourth slots where the matching case reads
 * them, so kind and slot layout must stay in step. Kinds 0 to 8 return the unit value and the last
 * branch returns null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;

import com.renravo.studyaide.R;
import com.renravo.studyaide.core.data.database.model.FavoriteTrackWithMetadata;
import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum;
import com.renravo.studyaide.feature.audio.domain.model.BgmAudio;
import com.renravo.studyaide.feature.audio.domain.model.BgmTrack;
import com.renravo.studyaide.feature.audio.domain.model.PlayListItem;
import com.renravo.studyaide.feature.audio.domain.model.SoundType;
import com.renravo.studyaide.feature.audio.domain.model.Track;
import com.renravo.studyaide.feature.audio.domain.model.TrackListType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class WorkActionLambda implements NoArgFunction {
    /**
     * Selects the branch of invoke(); any value other than 0 to 8 reaches the WorkManager
     * foreground branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Generic constructor: arguments land in first to fourth in the order given, for the branches
     * that read the slots positionally.
     */
    public WorkActionLambda(Object o, Object o1, Object o2, Object o3, int i) {
        this.kind = i;
        this.first = o;
        this.second = o1;
        this.third = o2;
        this.fourth = o3;
    }

    /**
     * Always builds kind 1; the second callback is kept in third and onDone in second, which is
     * exactly where case 1 reads them back.
     */
    public WorkActionLambda(SingleArgFunction firstCallback, SingleArgFunction secondCallback, NoArgFunction onDone,
            ValueState colorState) {
        this.kind = 1;
        this.first = firstCallback;
        this.third = secondCallback;
        this.second = onDone;
        this.fourth = colorState;
    }

    /**
     * Stores the action in second and shifts the other three into first, third and fourth,
     * matching the layout that kinds 2, 5 and 6 read.
     */
    public WorkActionLambda(Object o, Object o1, Object o2, NoArgFunction action, int i) {
        this.kind = i;
        this.first = o;
        this.third = o1;
        this.fourth = o2;
        this.second = action;
    }

    @Override
    public final Object invoke() {
        // Fallback limit for free tasks when the remote value is missing or not positive
        int defaultLimit = 3;
        switch (this.kind) {
            case 0:
                RenderHost renderHost = (RenderHost) this.first;
                renderHost.update((NoArgFunction) this.second, (RenderOptions) this.third, (RenderState) this.fourth);
                return UnitValue.INSTANCE;
            case 1:
                SingleArgFunction firstCallback = (SingleArgFunction) this.first;
                SingleArgFunction secondCallback = (SingleArgFunction) this.third;
                NoArgFunction onDone = (NoArgFunction) this.second;

                // The palette color is converted to an int and masked to its unsigned 32-bit
                // value, so an int of -1 (0xFFFFFFFF) reaches the callbacks as 4294967295 rather
                // than as a negative long.
                long color = CropUtils.toColorInt(((ColorPalette) ((ValueState) (this.fourth)).getValue()).argb)
                        & 0xffffffffL;
                // Both listeners get the same value before onDone runs.
                firstCallback.invoke(color);
                secondCallback.invoke(color);
                onDone.invoke();
                return UnitValue.INSTANCE;
            case 2:
                final BackgroundManager backgroundManager = (BackgroundManager) this.first;
                MutableValue visibleState = (MutableValue) this.third;
                Context context = (Context) this.fourth;
                NoArgFunction onSaved = (NoArgFunction) this.second;
                // The visible flag is cleared before the save coroutine is launched, so it does
                // not wait for the save.
                visibleState.setValue(false);
                // onSaved is not called here; it is handed, together with the context, into the
                // action given to the save coroutine.
                ContextAction saveAction = new ContextAction(25, context, onSaved);
                backgroundManager.getClass();
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(backgroundManager), null, null,
                        new BackgroundSaveCoroutine(backgroundManager, saveAction, null, 4), 3);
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

            case 6:
                List list = (List) this.first;
                Context context2 = (Context) this.third;
                AudioPlayerViewModel viewModel = (AudioPlayerViewModel) this.fourth;
                NoArgFunction onPlayed = (NoArgFunction) this.second;
                // An empty favorites list plays nothing and skips onPlayed.
                if (!list.isEmpty()) {
                    String string = context2.getString(R.string.favorite_music_title);
                    string.getClass();
                    List list2 = new ArrayList(CollectionSizes.sizeOrDefault(list, 10));
                    Iterator iterator = list.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        // Guards the running index against int overflow before it is used as a
                        // track position.
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }

                        FavoriteTrackWithMetadata favoriteTrackWithMetadata = (FavoriteTrackWithMetadata) next;
                        // A favorite with no audio URL gets an empty audio list instead of a null
                        // entry.
                        List audios = (favoriteTrackWithMetadata.getAudioUrl() != null)
                        ? CollectionUtils.singletonList(new BgmAudio( favoriteTrackWithMetadata.getAudioUrl(), 64))
                                : EmptyItems.LIST;
                        // A missing title falls back to "Unknown", the same value used for
                        // musicName below.
                        BgmTrack bgmTrack = new BgmTrack(
                                favoriteTrackWithMetadata.getTrackId(),
                                favoriteTrackWithMetadata.getTrackTitle() == null ? "Unknown" : favoriteTrackWithMetadata.getTrackTitle(),
                                audios,
                        0, false, 0, 48, null);
                        int bgm = favoriteTrackWithMetadata.getTrackId();
                        String musicName = favoriteTrackWithMetadata.getTrackTitle() == null ? "Unknown" : favoriteTrackWithMetadata.getTrackTitle();
                        String audioUrl = favoriteTrackWithMetadata.getAudioUrl();
                        SoundType type = SoundType.BGM;
                        // Each favorite is wrapped in its own single-track album; a missing album
                        // title, cover or section becomes an empty string.
                        BgmAlbum localIntent = new BgmAlbum(
                        favoriteTrackWithMetadata.getAlbumId(),
                        (favoriteTrackWithMetadata.getAlbumTitle() == null) ? "" :   favoriteTrackWithMetadata.getAlbumTitle(), CollectionUtils.singletonList(bgmTrack),
                                (favoriteTrackWithMetadata.getCoverImageUrl() == null) ? "" : favoriteTrackWithMetadata.getCoverImageUrl(),
                        0, null, false,
                        (favoriteTrackWithMetadata.getSectionTitle() == null) ? "" : favoriteTrackWithMetadata.getSectionTitle(),
                        96, null

                        );

                        // The track position is the favorite's index in the list, so the first
                        // favorite is track 0.
                        Track intent = new Track(index, bgm, musicName, null, type,
                                null, 0.0f, audioUrl, 0, false,
                                0, localIntent, 1640, null);

                        list2.add(intent);
                        index++;

                    }
                    PlayListItem tvShowPlayItem = new PlayListItem(0, false, null, 0, null, 0f, null, 0f, false, 511, null);
                    tvShowPlayItem.setTitle(string);
                    // The playlist item gets its own copy of the converted list.
                    tvShowPlayItem.setBgm(new ArrayList(list2));
                    // Playback starts at index 0 under the Favorite list type, and only then does
                    // onPlayed run.
                    AudioPlayerViewModel.playFromItem(viewModel, tvShowPlayItem,

                    0, TrackListType.Favorite.INSTANCE);
                    onPlayed.invoke();
                }
                return UnitValue.INSTANCE;
            case 7:
                // When the first state holds true, the limit check is skipped and the fourth flag
                // is set directly.
                if (!((Boolean) ((ValueState) (this.first)).getValue()).booleanValue()) {
                    int size = ((List) ((ValueState) (this.second)).getValue()).size();

                    long value = 0L;
                    try {
                         // The config store is created on first use; any throwable while reading
                         // leaves value at 0.
                         if (AdManager2.instance == null) {
                             AdManager2.init();
                         }
                        ConfigStore initialized =  AdManager2.instance;
                        if (initialized != null) {
                            value = initialized.getLong("sub_max_free_tasks");
                        }
                    } catch (Throwable unused) {
                    }
                    int conditionActivity = defaultLimit;

                    // The remote long is truncated to int, and zero, negative or failed reads keep
                    // the default, e.g. a read of 5 gives limit 5 while 0 gives 3.
                    int i = (int) value;
                    if (i > 0) {
                        conditionActivity = i;

                    }

                    // At or above the limit the third flag is raised, otherwise the fourth: with
                    // limit 3, two tasks raise the fourth and three raise the third.
                    if (size >= conditionActivity) ((MutableValue) this.third).setValue(true);
                    else ((MutableValue) this.fourth).setValue(true);
                } else {

                    ((MutableValue) this.fourth).setValue(true);

                }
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
