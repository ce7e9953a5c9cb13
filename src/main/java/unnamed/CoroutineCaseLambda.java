/*
 * Packs many small coroutine bodies into one class, chosen by the kind field. They cover audio
 * player listeners and playlist restore, preference writes and migration, reminder and work status
 * checks, background file removal, screen analytics, palette loading and ad loading. A caller
 * builds an instance with its captured values; the coroutine machinery then calls invoke with a
 * receiver and a continuation, and invoke calls create for a fresh copy before running
 * invokeSuspend on it. create and invokeSuspend must agree on what first and second hold for each
 * kind, because invokeSuspend casts them without checks. Several kinds launch further coroutines
 * into the receiver scope and return at once rather than waiting for them.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService;
import com.renravo.studyaide.feature.audio.domain.model.PlayListItem;
import com.renravo.studyaide.feature.audio.domain.model.PlayerState;
import com.renravo.studyaide.feature.audio.domain.model.Track;
import com.renravo.studyaide.feature.home.presentation.HomeActivity;
import com.renravo.studyaide.feature.pomodoro.domain.model.Task;
import com.renravo.studyaide.feature.splash.presentation.SplashActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import sun.misc.Unsafe;

public final class CoroutineCaseLambda extends SuspendLambda implements TwoArgFunction {
    /**
     * Selects the body run by create, invoke and invokeSuspend. Values 0 to 27 have their own
     * case, and any other value falls to the default case, which create rebuilds as 28.
     */
    public final int kind;
    /**
     * Holds either a captured value or, for kinds that take their receiver, the receiver object
     * handed to create. Its cast type depends on kind.
     */
    public Object first;
    /**
     * Usually the captured value, but kind 1 keeps its coroutine scope receiver here instead.
     */
    public Object second;

    /**
     * Captures both values. create uses it for kinds whose receiver is ignored.
     */
    public CoroutineCaseLambda(Object first, Object second, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Leaves first null so that create can fill it with the receiver right after construction.
     */
    public CoroutineCaseLambda(Object second, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.second = second;
    }

    /**
     * Always sets kind 1. second stays null until create stores the receiver scope in it.
     */
    public CoroutineCaseLambda(AudioPlayerService audioPlayerService, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.first = audioPlayerService;
    }

    /**
     * Builds a fresh instance for one run, copying the captured values so invokeSuspend works on
     * that copy rather than on this instance. For kinds that need the receiver, obj is stored
     * after construction; kinds 0, 2, 11 to 16, 27 and the default ignore obj. A field holding the
     * wrong type for the current kind fails here with a ClassCastException.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Kind 0 needs no receiver, because it only replays the captured state to
                // listeners.
                return new CoroutineCaseLambda((AudioPlayerService) this.first, (PlayerState) this.second, continuation, 0);
            case 1:
                CoroutineCaseLambda coroutineCaseLambda = new CoroutineCaseLambda((AudioPlayerService) this.first, continuation);
                // Kind 1 is the one case where the receiver lands in second, matching
                // invokeSuspend, which reads the scope from second.
                coroutineCaseLambda.second = obj;
                return coroutineCaseLambda;
            case 2:
                return new CoroutineCaseLambda((AudioPlayerViewModel) this.first, (PlayListItem) this.second, continuation, 2);
            case 3:
                CoroutineCaseLambda coroutineCaseLambda2 = new CoroutineCaseLambda((FlowGate) this.second, continuation, 3);
                // From here through kind 10, and again for kinds 17 to 26, the receiver goes into
                // first while the captured value stays in second.
                coroutineCaseLambda2.first = obj;
                return coroutineCaseLambda2;
            case 4:
                CoroutineCaseLambda coroutineCaseLambda3 = new CoroutineCaseLambda((PendingWork) this.second, continuation, 4);
                coroutineCaseLambda3.first = obj;
                return coroutineCaseLambda3;
            case 5:
                CoroutineCaseLambda coroutineCaseLambda4 = new CoroutineCaseLambda((ScreenState) this.second, continuation, 5);
                coroutineCaseLambda4.first = obj;
                return coroutineCaseLambda4;
            case 6:
                CoroutineCaseLambda coroutineCaseLambda5 = new CoroutineCaseLambda((ObjectRef) this.second, continuation, 6);
                coroutineCaseLambda5.first = obj;
                return coroutineCaseLambda5;
            case 7:
                CoroutineCaseLambda coroutineCaseLambda6 = new CoroutineCaseLambda((Long) this.second, continuation, 7);
                coroutineCaseLambda6.first = obj;
                return coroutineCaseLambda6;
            case 8:
                CoroutineCaseLambda coroutineCaseLambda7 = new CoroutineCaseLambda((ReminderScheduler) this.second, continuation, 8);
                coroutineCaseLambda7.first = obj;
                return coroutineCaseLambda7;
            case 9:
                CoroutineCaseLambda coroutineCaseLambda8 = new CoroutineCaseLambda((ReminderCleaner) this.second, continuation, 9);
                coroutineCaseLambda8.first = obj;
                return coroutineCaseLambda8;
            case 10:
                CoroutineCaseLambda coroutineCaseLambda9 = new CoroutineCaseLambda((WorkStatusChecker) this.second, continuation, 10);
                coroutineCaseLambda9.first = obj;
                return coroutineCaseLambda9;
            case 11:
                return new CoroutineCaseLambda((String) this.first, (BackgroundManager) this.second, continuation, 11);
            case 12:
                return new CoroutineCaseLambda((List) this.first, (CoroutineScope2) this.second, continuation, 12);
            case 13:
                return new CoroutineCaseLambda((HomeActivity) this.first, (AudioPlayerViewModel) this.second, continuation, 13);
            case 14:
                return new CoroutineCaseLambda((NavigationContext) this.first, (MutableIntHolder) this.second, continuation, 14);
            case 15:
                return new CoroutineCaseLambda((String) this.first, (NavigationContext) this.second, continuation, 15);
            case 16:
                return new CoroutineCaseLambda((PomodoroViewModel) this.first, (Task) this.second, continuation, 16);
            case 17:
                CoroutineCaseLambda coroutineCaseLambda10 = new CoroutineCaseLambda((Function0) this.second, continuation, 17);
                coroutineCaseLambda10.first = obj;
                return coroutineCaseLambda10;
            case 18:
                CoroutineCaseLambda coroutineCaseLambda11 = new CoroutineCaseLambda((LifecycleObserverHolder) this.second, continuation, 18);
                coroutineCaseLambda11.first = obj;
                return coroutineCaseLambda11;
            case 19:
                CoroutineCaseLambda coroutineCaseLambda12 = new CoroutineCaseLambda((LifecycleRecord) this.second, continuation, 19);
                coroutineCaseLambda12.first = obj;
                return coroutineCaseLambda12;
            case 20:
                CoroutineCaseLambda coroutineCaseLambda13 = new CoroutineCaseLambda((ProfileSource) this.second, continuation, 20);
                coroutineCaseLambda13.first = obj;
                return coroutineCaseLambda13;
            case 21:
                CoroutineCaseLambda coroutineCaseLambda14 = new CoroutineCaseLambda((ModeEnum) this.second, continuation, 21);
                coroutineCaseLambda14.first = obj;
                return coroutineCaseLambda14;
            case 22:
                CoroutineCaseLambda coroutineCaseLambda15 = new CoroutineCaseLambda((ThemeSource) this.second, continuation, 22);
                coroutineCaseLambda15.first = obj;
                return coroutineCaseLambda15;
            case 23:
                CoroutineCaseLambda coroutineCaseLambda16 = new CoroutineCaseLambda((TwoArgFunction) this.second, continuation, 23);
                coroutineCaseLambda16.first = obj;
                return coroutineCaseLambda16;
            case 24:
                CoroutineCaseLambda coroutineCaseLambda17 = new CoroutineCaseLambda((Set) this.second, continuation, 24);
                coroutineCaseLambda17.first = obj;
                return coroutineCaseLambda17;
            case 25:
                CoroutineCaseLambda coroutineCaseLambda18 = new CoroutineCaseLambda((SplashActivity) this.second, continuation, 25);
                coroutineCaseLambda18.first = obj;
                return coroutineCaseLambda18;
            case 26:
                CoroutineCaseLambda coroutineCaseLambda19 = new CoroutineCaseLambda((PomodoroRepository) this.second, continuation, 26);
                coroutineCaseLambda19.first = obj;
                return coroutineCaseLambda19;
            case 27:
                return new CoroutineCaseLambda((String) this.first, (Context) this.second, continuation, 27);
            default:
                // Any kind above 27 is rebuilt as 28, so the default body keeps running for it on
                // every call.
                return new CoroutineCaseLambda((Context) this.first, (NeoSnapshotState2) this.second, continuation, 28);
        }
    }

    /**
     * Runs one call: it creates a copy bound to obj and the continuation, then starts it with Unit
     * as the resumed result. Kinds 1, 3, 4, 5, 10, 17, 23 and 24 pass back invokeSuspend's value,
     * such as a Boolean or a Result2. All other kinds discard that value and return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((CoroutineCaseLambda) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return obj3;
            case 1:
                // Here the caller receives the Result2 built by the body, not Unit.
                return ((CoroutineCaseLambda) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(obj3);
            case 2:
                ((CoroutineCaseLambda) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return obj3;
            case 3:
                return ((CoroutineCaseLambda) create(obj, (Continuation) obj2)).invokeSuspend(obj3);
            case 4:
                return ((CoroutineCaseLambda) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(obj3);
            case 5:
                return ((CoroutineCaseLambda) create((ScreenState) obj, (Continuation) obj2)).invokeSuspend(obj3);
            case 6:
                ((CoroutineCaseLambda) create((PreferenceStore) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return obj3;
            case 7:
                ((CoroutineCaseLambda) create((PreferenceStore) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return obj3;
            case 8:
                ((CoroutineCaseLambda) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return obj3;
            case 9:
                ((CoroutineCaseLambda) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return obj3;
            case 10:
                return ((CoroutineCaseLambda) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(obj3);
            case 11:
                ((CoroutineCaseLambda) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return obj3;
            case 12:
                ((CoroutineCaseLambda) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return obj3;
            case 13:
                ((CoroutineCaseLambda) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return obj3;
            case 14:
                ((CoroutineCaseLambda) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return obj3;
            case 15:
                ((CoroutineCaseLambda) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return obj3;
            case 16:
                ((CoroutineCaseLambda) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return obj3;
            case 17:
                return ((CoroutineCaseLambda) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(obj3);
            case 18:
                ((CoroutineCaseLambda) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return obj3;
            case 19:
                ((CoroutineCaseLambda) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(obj3);
                throw null;
            case 20:
                ((CoroutineCaseLambda) create((PreferenceStore) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return obj3;
            case 21:
                ((CoroutineCaseLambda) create((PreferenceStore) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return obj3;
            case 22:
                ((CoroutineCaseLambda) create((PreferenceStore) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return obj3;
            case 23:
                return ((CoroutineCaseLambda) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(obj3);
            case 24:
                return ((CoroutineCaseLambda) create((PreferenceStore) obj, (Continuation) obj2)).invokeSuspend(obj3);
            case 25:
                ((CoroutineCaseLambda) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return obj3;
            case 26:
                ((CoroutineCaseLambda) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return obj3;
            case 27:
                ((CoroutineCaseLambda) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return obj3;
            default:
                ((CoroutineCaseLambda) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return obj3;
        }
    }

    /**
     * Runs the body for kind. Each case calls throwOnFailure first, so a failed resume result is
     * rethrown before any work is done. z starts true and is the Boolean answer for kinds 3, 4, 5
     * and 24 unless their case clears it.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Object obj2 = Unit.INSTANCE;
        boolean z = true;
        switch (this.kind) {
            case 0:
                ResultKt.throwOnFailure(result);
                PlayerState playerState = (PlayerState) this.second;
                // Notifies every listener in the service's list, in list order, with the captured
                // state. A listener that throws stops the rest and fails this coroutine.
                for (Function1 function1 : (ArrayList<Function1>) ((AudioPlayerService) this.first).stateListeners) {
                    function1.invoke(playerState);
                }
                return Unit.INSTANCE;
            case 1:
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) this.second;
                ResultKt.throwOnFailure(result);
                AudioPlayerService audioPlayerService = (AudioPlayerService) this.first;
                Object obj3 = null;
                // Turns the notification push into a result value instead of an exception. It is
                // Unit when a helper exists and onNotify returns, null when no helper is set, or a
                // ResultFailure holding any thrown error.
                try {
                    ServiceCallback serviceCallback = audioPlayerService.notificationHelper;
                    if (serviceCallback != null) {
                        serviceCallback.onNotify(1, audioPlayerService.buildNotification());
                        obj3 = Unit.INSTANCE;
                    }
                } catch (Throwable th) {
                    obj3 = new ResultFailure(th);
                }
                return new Result2(obj3);
            case 2:
                PlayListItem playListItem = (PlayListItem) this.second;
                ResultKt.throwOnFailure(result);
                AudioPlayerViewModel audioPlayerViewModel = (AudioPlayerViewModel) this.first;
                AudioPlayerService audioPlayerService2 = audioPlayerViewModel.audioService;
                // Hands the playlist to the service first; the restore steps below work on the
                // service's static playlist, index and seek.
                if (audioPlayerService2 != null) {
                    audioPlayerService2.applyPlaylist(playListItem, null, 0);
                }
                // Restores a saved track by id. For example, savedTrackId 42 with track ids 10, 42
                // and 7 gives index 1, and no match gives -1. A zero or negative saved id skips
                // the lookup.
                if (audioPlayerViewModel.savedTrackId > 0) {
                    Iterator<Track> it = playListItem.getBgm().iterator();
                    int i2 = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            i2 = -1;
                            break;
                        }
                        if (it.next().getId() == audioPlayerViewModel.savedTrackId) {
                            break;
                        }
                        i2++;
                    }
                    String logTag = audioPlayerViewModel.logTag;
                    if (i2 >= 0) {
                        if (audioPlayerViewModel.audioService != null) {
                            PlayListItem playListItem2 = AudioPlayerService.playList;
                            // Bounds are checked against the static playlist, not playListItem.
                            // Index 1 is accepted only if that playlist has at least two tracks;
                            // otherwise a message is logged and the index is left unchanged.
                            if (playListItem2 != null && i2 >= 0 && i2 < playListItem2.getBgm().size()) {
                                AudioPlayerService.trackIndex = i2;
                            } else {
                                io.sentry.android.core.o0.i("MusicPlayerService", "setCurrentMusicIndex: Invalid index " + i2 + " or playlist is null");
                            }
                        }
                        // Clearing the saved id makes the restore happen once, even when no
                        // service is bound. When the id is not found it is kept and only logged.
                        audioPlayerViewModel.savedTrackId = 0;
                    } else {
                        io.sentry.android.core.o0.i(logTag, "Saved track ID " + audioPlayerViewModel.savedTrackId + " not found in loaded playlist");
                    }
                }
                // The saved position is in seconds and seekTo takes milliseconds, so 90 seconds
                // becomes 90000. It is cleared after use, even when no service is bound.
                int j2 = audioPlayerViewModel.savedPositionSeconds;
                if (j2 > 0) {
                    if (audioPlayerViewModel.audioService != null) {
                        AudioPlayerService.seekTo(j2 * 1000L);
                    }
                    audioPlayerViewModel.savedPositionSeconds = 0;
                }
                // Reapplies the current volume state value, then calls skipToNext as the last
                // step.
                audioPlayerViewModel.setVolume(((Number) audioPlayerViewModel.volumeState.getValue()).floatValue());
                audioPlayerViewModel.skipToNext();
                return Unit.INSTANCE;
            case 3:
                Object obj4 = this.first;
                ResultKt.throwOnFailure(result);
                // The answer is false only when first is null and the gate is closed. A non-null
                // first, or an open gate, gives true.
                if (obj4 == null && !((FlowGate) this.second).isOpen()) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 4:
                ResultKt.throwOnFailure(result);
                CoroutineScope2 coroutineScope22 = (CoroutineScope2) this.first;
                PendingWork pendingWork = (PendingWork) this.second;
                // Takes the previous pending job out of the slot and passes it, with the
                // PendingWork, to the new coroutine.
                JobLike jobLike = (JobLike) pendingWork.pendingJob.getAndSet(null);
                AtomicReference atomicReference = pendingWork.pendingJob;
                LaunchHandle launchHandle = CoroutineBuilders.launch$default(coroutineScope22, null, null, new MultiCaseSuspendLambda(jobLike, pendingWork, null, 22), 3);
                // Tries to install the new handle in the emptied slot. The loop retries only while
                // the slot is still null and the compare fails. It gives up with false once
                // another handle has been stored, so the result tells whether this call's handle
                // became the pending one. The launched coroutine keeps running either way.
                while (!atomicReference.compareAndSet(null, launchHandle)) {
                    if (atomicReference.get() != null) {
                        z = false;
                        break;
                    }
                }
                return Boolean.valueOf(z);
            case 5:
                ResultKt.throwOnFailure(result);
                ScreenState screenState = (ScreenState) this.first;
                // True only for an OrderedState whose order is at most the captured one's. Order 2
                // against 3 gives true and 4 against 3 gives false; any other ScreenState gives
                // false.
                if (!(screenState instanceof OrderedState) || ((OrderedState) screenState).order > ((OrderedState) this.second).order) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 6:
                PreferenceStore preferenceStore = (PreferenceStore) this.first;
                ResultKt.throwOnFailure(result);
                PreferenceKey preferenceKey = PreferencesRepository.migrationTimeKey;
                // Migration runs only when the time key exists. Without it no other key is read
                // and the ObjectRef is left as it was.
                Long l = (Long) preferenceStore.get(preferenceKey);
                if (l != null) {
                    long longValue = l.longValue();
                    PreferenceKey preferenceKey2 = PreferencesRepository.migrationFirstCountKey;
                    Integer num = (Integer) preferenceStore.get(preferenceKey2);
                    // Missing counts default to 0 and a missing flag to false. For example, time
                    // 1000 with only the first count 5 stored gives counts 5 and 0 and flag false.
                    int intValue = num != null ? num.intValue() : 0;
                    PreferenceKey preferenceKey3 = PreferencesRepository.migrationSecondCountKey;
                    Integer num2 = (Integer) preferenceStore.get(preferenceKey3);
                    int intValue2 = num2 != null ? num2.intValue() : 0;
                    PreferenceKey preferenceKey4 = PreferencesRepository.migrationFlagKey;
                    Boolean bool = (Boolean) preferenceStore.get(preferenceKey4);
                    ((ObjectRef) this.second).element = new PreferenceSettings(intValue, intValue2, longValue, bool != null ? bool.booleanValue() : false);
                    // The four old keys are removed only after their values are copied into the
                    // ObjectRef, so a second run finds no time key and does nothing.
                    preferenceStore.remove(preferenceKey);
                    preferenceStore.remove(preferenceKey2);
                    preferenceStore.remove(preferenceKey3);
                    preferenceStore.remove(preferenceKey4);
                }
                return Unit.INSTANCE;
            case 7:
                PreferenceStore preferenceStore2 = (PreferenceStore) this.first;
                ResultKt.throwOnFailure(result);
                Long l2 = (Long) this.second;
                // A null color removes the key instead of storing null.
                if (l2 != null) {
                    preferenceStore2.put(PreferencesRepository.bgSolidColorKey, l2);
                } else {
                    preferenceStore2.remove(PreferencesRepository.bgSolidColorKey);
                }
                return Unit.INSTANCE;
            case 8:
                CoroutineScope2 coroutineScope23 = (CoroutineScope2) this.first;
                ResultKt.throwOnFailure(result);
                ReminderScheduler reminderScheduler = (ReminderScheduler) this.second;
                // Starts three reminder tasks, kinds 0 to 2, as separate coroutines in the
                // receiver scope. They run concurrently, and this body returns without waiting for
                // them.
                CoroutineBuilders.launch$default(coroutineScope23, null, null, new ReminderSchedulerTask(reminderScheduler, null, 0), 3);
                CoroutineBuilders.launch$default(coroutineScope23, null, null, new ReminderSchedulerTask(reminderScheduler, null, 1), 3);
                CoroutineBuilders.launch$default(coroutineScope23, null, null, new ReminderSchedulerTask(reminderScheduler, null, 2), 3);
                return Unit.INSTANCE;
            case 9:
                CoroutineScope2 coroutineScope24 = (CoroutineScope2) this.first;
                ResultKt.throwOnFailure(result);
                ReminderCleaner reminderCleaner = (ReminderCleaner) this.second;
                // Same pattern as kind 8: three cleaner tasks, kinds 0 to 2, launched concurrently
                // without waiting.
                CoroutineBuilders.launch$default(coroutineScope24, null, null, new ReminderCleanerTask(reminderCleaner, null, 0), 3);
                CoroutineBuilders.launch$default(coroutineScope24, null, null, new ReminderCleanerTask(reminderCleaner, null, 1), 3);
                CoroutineBuilders.launch$default(coroutineScope24, null, null, new ReminderCleanerTask(reminderCleaner, null, 2), 3);
                return Unit.INSTANCE;
            case 10:
                CoroutineScope2 coroutineScope25 = (CoroutineScope2) this.first;
                ResultKt.throwOnFailure(result);
                WorkStatusChecker workStatusChecker = (WorkStatusChecker) this.second;
                try {
                    WorkDatabase workDatabase = workStatusChecker.workDatabase;
                    TaskExecutorHolder taskExecutorHolder = workStatusChecker.taskExecutorHolder;
                    StatusCounter statusCounter = new StatusCounter(18);
                    TaskQueue taskQueue = ((WorkTaskExecutor) taskExecutorHolder).serialExecutor;
                    // Blocks this coroutine's thread on the future until the status list has been
                    // loaded on the serial executor.
                    Object obj5 = FutureHelpers.executeAsync(taskQueue, "loadStatusFuture", new StatusFutureSupplier(5, statusCounter, workDatabase)).future.get();
                    Iterable iterable = (Iterable) obj5;
                    // Already scheduled when any matching work is still enqueued or running
                    boolean scheduled = false;
                    for (Object item : iterable) {
                        WorkInfoState state = ((WorkInfoLike) item).state;
                        if (state == WorkInfoState.ENQUEUED || state == WorkInfoState.RUNNING) {
                            scheduled = true;
                            break;
                        }
                    }
                    obj2 = Boolean.valueOf(scheduled);
                } catch (Throwable th2) {
                    obj2 = new ResultFailure(th2);
                }
                // Any failure in loading or reading the statuses is logged and turned into false,
                // so a failed check looks the same as nothing scheduled.
                Throwable thA = Result2.exceptionOrNull(obj2);
                if (thA != null) {
                    Logger3 logger3 = AppLogger.INSTANCE;
                    logger3.tag("focus_reminder");
                    logger3.logError(thA, "예약 상태 조회 실패 — 새로 예약");
                    obj2 = Boolean.FALSE;
                }
                return obj2;
            case 11:
                BackgroundManager backgroundManager = (BackgroundManager) this.second;
                String str2 = (String) this.first;
                ResultKt.throwOnFailure(result);
                try {
                    // Deletes the file first. Only the list matching the path string's prefix is
                    // then updated; a path with none of the prefixes leaves the state untouched.
                    File file = new File(str2);
                    if (file.exists()) {
                        file.delete();
                    }
                    // Rebuilds the image list without every copy of this path, and clears the
                    // selected image only when it equals the path.
                    if (Paths.startsWith(str2, "unsplash_", false) || Paths.startsWith(str2, "bg_", false)) {
                        StateFlowImpl stateFlowImpl = backgroundManager.state;
                        ArrayList remainingImages = new ArrayList();
                        for (Object path : (Iterable) ((BackgroundState) stateFlowImpl.getValue()).imagePaths) {
                            if (!LocaleUtils.areEqual((String) path, str2)) {
                                remainingImages.add(path);
                            }
                        }
                        stateFlowImpl.updateState(null, BackgroundState.copy$default((BackgroundState) stateFlowImpl.getValue(), null, LocaleUtils.areEqual(((BackgroundState) stateFlowImpl.getValue()).selectedImagePath, str2) ? null : ((BackgroundState) stateFlowImpl.getValue()).selectedImagePath, null, remainingImages, null, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, false, false, null, 0, 0, 0, false, false, null, null, null, null, null, null, null, null, -11, 511));
                    } else if (Paths.startsWith(str2, "photo_", false)) {
                        // Photos follow the same steps on the photo list and the selected photo.
                        StateFlowImpl stateFlowImpl2 = backgroundManager.state;
                        ArrayList remainingPhotos = new ArrayList();
                        for (Object path : (Iterable) ((BackgroundState) stateFlowImpl2.getValue()).photoPaths) {
                            if (!LocaleUtils.areEqual((String) path, str2)) {
                                remainingPhotos.add(path);
                            }
                        }
                        stateFlowImpl2.updateState(null, BackgroundState.copy$default((BackgroundState) stateFlowImpl2.getValue(), null, null, null, null, LocaleUtils.areEqual(((BackgroundState) stateFlowImpl2.getValue()).selectedPhotoPath, str2) ? null : ((BackgroundState) stateFlowImpl2.getValue()).selectedPhotoPath, remainingPhotos, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, false, false, null, 0, 0, 0, false, false, null, null, null, null, null, null, null, null, -49, 511));
                    } else if (Paths.startsWith(str2, "video_", false)) {
                        // A video also drops its thumbnail file, named from Paths.withoutExtension
                        // of the path plus the _thumb.webp suffix. The new state passes the path
                        // and the old thumbnail map through MapUtils.withEntry.
                        File file2 = new File(Paths.withoutExtension(str2).concat("_thumb.webp"));
                        if (file2.exists()) {
                            file2.delete();
                        }
                        StateFlowImpl stateFlowImpl3 = backgroundManager.state;
                        ArrayList remainingVideos = new ArrayList();
                        for (Object path : (Iterable) ((BackgroundState) stateFlowImpl3.getValue()).videoPaths) {
                            if (!LocaleUtils.areEqual((String) path, str2)) {
                                remainingVideos.add(path);
                            }
                        }
                        stateFlowImpl3.updateState(null, BackgroundState.copy$default((BackgroundState) stateFlowImpl3.getValue(), null, null, null, null, null, null, LocaleUtils.areEqual(((BackgroundState) stateFlowImpl3.getValue()).selectedVideoPath, str2) ? null : ((BackgroundState) stateFlowImpl3.getValue()).selectedVideoPath, remainingVideos, MapUtils.withEntry(str2, ((BackgroundState) stateFlowImpl3.getValue()).videoThumbnails), 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, false, false, null, 0, 0, 0, false, false, null, null, null, null, null, null, null, null, -449, 511));
                    }
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    AppLogger.INSTANCE.logFailure(e, "Error deleting custom file");
                    return Unit.INSTANCE;
                }
            case 12:
                ResultKt.throwOnFailure(result);
                Iterable iterable2 = (List) this.first;
                CoroutineScope2 coroutineScope26 = (CoroutineScope2) this.second;
                Iterator it3 = iterable2.iterator();
                // Launches one volume task of kind 1 per AnimationHelper in the list, all into the
                // captured scope without waiting. An empty list launches nothing.
                while (it3.hasNext()) {
                    CoroutineBuilders.launch$default(coroutineScope26, null, null, new PomodoroVolumeTask((AnimationHelper) it3.next(), null, 1), 3);
                }
                return Unit.INSTANCE;
            case 13:
                ResultKt.throwOnFailure(result);
                HomeActivity homeActivity = (HomeActivity) this.first;
                Integer num3 = homeActivity.pendingAlbumId;
                List list = homeActivity.whiteNoiseFileNames;
                // Acts only when an album id is pending or the name list is non-empty. Both fields
                // are cleared before loading, so a repeat run with nothing new pending does
                // nothing.
                if (num3 != null || (list != null && !list.isEmpty())) {
                    homeActivity.pendingAlbumId = null;
                    homeActivity.whiteNoiseFileNames = null;
                    AudioPlayerViewModel playerViewModel = (AudioPlayerViewModel) this.second;
                    // Without a pending id the fixed album 632 is used, and a null name list
                    // becomes the empty list.
                    int albumId = num3 != null ? num3.intValue() : 632;
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                    list.toString();
                    JobHandle2 loadJob = playerViewModel.loadJob;
                    // Cancels any earlier load before launching the new one in the view model's
                    // scope, so an older load does not keep running alongside the new one.
                    if (loadJob != null) {
                        loadJob.cancel(null);
                    }
                    CoroutineBuilders.launch$default(ViewModelScopes.scopeOf(playerViewModel), null, null, new LoadDefaultBgmTask(albumId, playerViewModel, null, list), 3);
                }
                return Unit.INSTANCE;
            case 14:
                ResultKt.throwOnFailure(result);
                MutableIntHolder intHolder = (MutableIntHolder) this.second;
                // Copies the counter's current value into the holder.
                int current = ((Counter) ((NavigationContext) this.first).containerHolder.counter).current();
                ((Counter) intHolder).set(current);
                return Unit.INSTANCE;
            case 15:
                ResultKt.throwOnFailure(result);
                String str3 = (String) this.first;
                // Maps the route to a screen name for the event. fullscreen gives FullScreen. main
                // depends on the counter: 1, 2 and 3 give TaskScreen, MusicScreen and
                // WhiteNoiseScreen, and any other value gives HomeScreen. null gives HomeScreen,
                // and any other route is logged as given.
                if (LocaleUtils.areEqual(str3, "fullscreen")) {
                    str3 = "FullScreen";
                } else if (LocaleUtils.areEqual(str3, "main")) {
                    int iCurrent = ((Counter) ((NavigationContext) this.second).containerHolder.counter).current();
                    if (iCurrent == 1) {
                        str3 = "TaskScreen";
                    } else if (iCurrent == 2) {
                        str3 = "MusicScreen";
                    } else if (iCurrent == 3) {
                        str3 = "WhiteNoiseScreen";
                    } else {
                        str3 = "HomeScreen";
                    }
                } else if (str3 == null) {
                    str3 = "HomeScreen";
                }
                Analytics.logEvent(new ScreenViewEvent(str3));
                return Unit.INSTANCE;
            case 16:
                ResultKt.throwOnFailure(result);
                PomodoroViewModel pomodoroViewModel = (PomodoroViewModel) this.first;
                Task task = (Task) this.second;
                // A null task clears both the id and the title, so the two fields stay in step.
                pomodoroViewModel.selectedTaskId = task != null ? new Integer(task.getId()) : null;
                pomodoroViewModel.selectedTaskTitle = task != null ? task.getTitle() : null;
                return Unit.INSTANCE;
            case 17:
                CoroutineScope2 coroutineScope27 = (CoroutineScope2) this.first;
                ResultKt.throwOnFailure(result);
                // Registers the ThreadState as a completion handler on the scope's job before the
                // block starts, keeping the returned handle in the state.
                CoroutineContext coroutineContext = coroutineScope27.getCoroutineContext();
                Function0 function0 = (Function0) this.second;
                try {
                    ThreadState threadState = new ThreadState();
                    threadState.cancelHandle = BackgroundModifier.invokeOnCompletion(BackgroundModifier.jobOf(coroutineContext), true, threadState);
                    // Check the thread state before running the block; unexpected states are rejected
                    while (true) {
                        Unsafe unsafe = UnsafeHolder.UNSAFE;
                        long stateOffset = ThreadState.STATE_OFFSET;
                        // States 2 and 3 let the block run as is, state 0 is swapped to 0 and then
                        // runs, and any other value goes to invalidState.
                        int state = unsafe.getIntVolatile(threadState, stateOffset);
                        if (state != 0) {
                            if (state != 2 && state != 3) {
                                ThreadState.invalidState(state);
                                throw null;
                            }
                        } else if (!unsafe.compareAndSwapInt(threadState, stateOffset, state, 0)) {
                            continue;
                        }
                        try {
                            return function0.invoke();
                        } finally {
                            // clearInterrupt runs after the block whether it returns or throws.
                            threadState.clearInterrupt();
                        }
                    }
                } catch (Exception e) {
                    // An InterruptedException from the block becomes a CancellationException with
                    // the original as its cause, so the coroutine machinery treats it as
                    // cancellation. Other exceptions pass through unchanged.
                    if (e instanceof InterruptedException) {
                        throw (CancellationException) new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                    throw e;
                }
            case 18:
                ResultKt.throwOnFailure(result);
                CoroutineScope2 coroutineScope28 = (CoroutineScope2) this.first;
                LifecycleObserverHolder lifecycleObserverHolder = (LifecycleObserverHolder) this.second;
                ObservedLifecycle lifecycle = lifecycleObserverHolder.lifecycle;
                // The observer is added when the lifecycle state compares at or above INITIALIZED.
                // Otherwise the scope's context is cancelled through cancelPending.
                if (lifecycle.getCurrentState().compareTo(LifecycleState.INITIALIZED) >= 0) {
                    lifecycle.addObserver(lifecycleObserverHolder);
                } else {
                    BackgroundModifier.cancelPending(coroutineScope28.getCoroutineContext(), null);
                }
                return Unit.INSTANCE;
            case 19:
                ResultKt.throwOnFailure(result);
                CoroutineScope2 coroutineScope29 = (CoroutineScope2) this.first;
                throw null;
            case 20:
                PreferenceStore preferenceStore3 = (PreferenceStore) this.first;
                ResultKt.throwOnFailure(result);
                PreferenceKey preferenceKey5 = ProfileKeys.keys;
                // Stores the source string of the profile source under its key. Kinds 21 and 22 do
                // the same for the mode and the theme type.
                preferenceStore3.put(ProfileKeys.profileSourceKey, ((ProfileSource) this.second).getSource());
                return Unit.INSTANCE;
            case 21:
                PreferenceStore preferenceStore4 = (PreferenceStore) this.first;
                ResultKt.throwOnFailure(result);
                PreferenceKey preferenceKey6 = ProfileKeys.keys;
                preferenceStore4.put(ProfileKeys.modeKey, ((ModeEnum) this.second).getMode());
                return Unit.INSTANCE;
            case 22:
                PreferenceStore preferenceStore5 = (PreferenceStore) this.first;
                ResultKt.throwOnFailure(result);
                PreferenceKey preferenceKey7 = ProfileKeys.keys;
                preferenceStore5.put(ProfileKeys.themeKey, ((ThemeSource) this.second).getThemeType());
                return Unit.INSTANCE;
            case 23:
                ResultKt.throwOnFailure(result);
                // Reads the interceptor element from the scope context and starts the rewarded ad
                // coroutine on it undispatched, so it runs in the current thread until its first
                // suspension.
                ContextElement interceptorElement = ((CoroutineScope2) this.first).getCoroutineContext().get(MultiKindHelper.FOUR);
                ContinuationInterceptorLike continuationInterceptorLike = (ContinuationInterceptorLike) interceptorElement;
                JobHandle2 jobHandle = RewardedAdCallback.newJob();
                CoroutineBuilders.startCoroutine(EmptyCoroutineScope.INSTANCE, continuationInterceptorLike, CoroutineStart.UNDISPATCHED, new RewardedAdCoroutine(jobHandle, (TwoArgFunction) this.second, null, 8));
                // Block until the job completes, retrying after interruptions
                while (jobHandle.getState() instanceof Incomplete) {
                    try {
                        return CachedFullscreenExitIcon.withContext(continuationInterceptorLike, new BackgroundTaskCoroutine(jobHandle, null, 27));
                    } catch (Exception e) {
                        if (!(e instanceof InterruptedException)) {
                            throw e;
                        }
                    }
                }
                return jobHandle.getCompletedValue();
            case 24:
                ResultKt.throwOnFailure(result);
                // Collects the names of all stored keys so the requested set can be tested against
                // them.
                Iterable iterable3 = (Iterable) ((PreferenceStore) this.first).asMap().keySet();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
                for (Object key : iterable3) {
                    arrayList.add(((PreferenceKey) key).name);
                }
                Set set2 = (Set) this.second;
                // The shared empty set is compared by identity and answers true. Any other set,
                // even an empty one, answers true only if some name is missing, so a different
                // empty set answers false. For example, stored a and b with requested a and c
                // gives true.
                if (set2 != EmptySet.INSTANCE) {
                    // True only when some requested key is not stored yet
                    boolean missingKey = false;
                    for (Object key : set2) {
                        if (!arrayList.contains((String) key)) {
                            missingKey = true;
                            break;
                        }
                    }
                    z = missingKey;
                }
                return Boolean.valueOf(z);
            case 25:
                CoroutineScope2 coroutineScope210 = (CoroutineScope2) this.first;
                ResultKt.throwOnFailure(result);
                // Builds one repository from the activity and shares it among three save actions,
                // kinds 3, 4 and 5. They are launched concurrently, so no order among them is
                // guaranteed.
                PreferencesRepository preferencesRepository = new PreferencesRepository((SplashActivity) this.second);
                CoroutineBuilders.launchDefault$default(coroutineScope210, null, new SaveSessionAction(3, null, preferencesRepository), 3);
                CoroutineBuilders.launchDefault$default(coroutineScope210, null, new SaveSessionAction(4, null, preferencesRepository), 3);
                CoroutineBuilders.launchDefault$default(coroutineScope210, null, new SaveSessionAction(5, null, preferencesRepository), 3);
                return Unit.INSTANCE;
            case 26:
                CoroutineScope2 coroutineScope211 = (CoroutineScope2) this.first;
                ResultKt.throwOnFailure(result);
                EnumEntries enumEntries = ThemeMode.ENTRIES;
                PomodoroRepository pomodoroRepository2 = (PomodoroRepository) this.second;
                EnumIterator enumIterator = new EnumIterator(enumEntries, 0);
                while (enumIterator.hasNext()) {
                    // Launches one coroutine per ThemeMode entry, all sharing the captured
                    // repository, without waiting for them.
                    CoroutineBuilders.launch$default(coroutineScope211, null, null, new AppStartupCoroutine2(pomodoroRepository2, (ThemeMode) enumIterator.next(), null, 16), 3);
                }
                return Unit.INSTANCE;
            case 27:
                ResultKt.throwOnFailure(result);
                String str4 = (String) this.first;
                Context context2 = (Context) this.second;
                // Passes the URL with 200 to ImageUrlResizer.resize before logging and lookup, so
                // the cache is keyed by the resized URL. A null URL stays null.
                String resizedUrl = str4 != null ? ImageUrlResizer.resize(200, str4) : null;
                StateFlowImpl stateFlowImpl4 = PaletteCache.colorsState;
                Logger3 paletteLogger = AppLogger.INSTANCE;
                paletteLogger.tag("PaletteUtils");
                paletteLogger.debug("Extracting palette for imageUrl: " + resizedUrl);
                if (resizedUrl != null && !Paths.isBlank(resizedUrl)) {
                    // A cache hit publishes the cached pair at once. A miss only launches
                    // extraction on the worker dispatcher in a new scope and leaves the state
                    // unchanged here.
                    Pair cached = (Pair) PaletteCache.cache.get(resizedUrl);
                    if (cached != null) {
                        stateFlowImpl4.updateState(null, new PaletteColors(((ColorPalette) cached.first).value, ((ColorPalette) cached.second).value));
                        paletteLogger.tag("PaletteUtils");
                        paletteLogger.debug("Cache hit for imageUrl: " + resizedUrl + ", colors: " + cached);
                    } else {
                        CoroutineBuilders.launch$default(CoroutineScopes.create(DispatcherHolder.workerDispatcher), null, null, new CoroutineTask2(context2, resizedUrl, null, 25), 3);
                    }
                } else {
                    // A null or blank URL publishes the default colors instead of extracting.
                    stateFlowImpl4.updateState(null, new PaletteColors(((ColorPalette) PaletteCache.defaultColors().first).value, ((ColorPalette) PaletteCache.defaultColors().second).value));
                    paletteLogger.tag("PaletteUtils");
                    paletteLogger.debug("Image URL is null or blank, using default colors");
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                // Loads the native ad for PLAYER_MAIN only when the snapshot state is true and
                // isAdFree returns false.
                if (((Boolean) ((NeoSnapshotState2) this.second).getValue()).booleanValue()) {
                    AdManager adManager = AdManager.INSTANCE;
                    Context context = (Context) this.first;
                    if (!AccessibilityUtils.isAdFree()) {
                        AdManager.loadNativeForPlacement(context, AdPlacement.PLAYER_MAIN, 0);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
