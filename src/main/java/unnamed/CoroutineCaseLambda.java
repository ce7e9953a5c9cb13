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
import android.util.Log;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.font.FontFamily;
import androidx.core.app.NotificationManagerCompat;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.ViewModelKt;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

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
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import timber.log.Timber;

public final class CoroutineCaseLambda extends SuspendLambda implements Function2<Object, Object, Object> {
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
            case 6:
                CoroutineCaseLambda coroutineCaseLambda5 = new CoroutineCaseLambda((ObjectRef) this.second, continuation, 6);
                coroutineCaseLambda5.first = obj;
                return coroutineCaseLambda5;
            case 7:
                CoroutineCaseLambda coroutineCaseLambda6 = new CoroutineCaseLambda((Long) this.second, continuation, 7);
                coroutineCaseLambda6.first = obj;
                return coroutineCaseLambda6;
            case 9:
                CoroutineCaseLambda coroutineCaseLambda8 = new CoroutineCaseLambda((ReminderCleaner) this.second, continuation, 9);
                coroutineCaseLambda8.first = obj;
                return coroutineCaseLambda8;
            case 10:
                CoroutineCaseLambda coroutineCaseLambda9 = new CoroutineCaseLambda((WorkManager) this.second, continuation, 10);
                coroutineCaseLambda9.first = obj;
                return coroutineCaseLambda9;
            case 11:
                return new CoroutineCaseLambda((String) this.first, (BackgroundManager) this.second, continuation, 11);
            case 12:
                return new CoroutineCaseLambda((List) this.first, (CoroutineScope) this.second, continuation, 12);
            case 13:
                return new CoroutineCaseLambda((HomeActivity) this.first, (AudioPlayerViewModel) this.second, continuation, 13);
            case 14:
                return new CoroutineCaseLambda((PagerState) this.first, (MutableIntState) this.second, continuation, 14);
            case 15:
                return new CoroutineCaseLambda((String) this.first, (PagerState) this.second, continuation, 15);
            case 16:
                return new CoroutineCaseLambda((PomodoroViewModel) this.first, (Task) this.second, continuation, 16);
            case 20:
                CoroutineCaseLambda coroutineCaseLambda13 = new CoroutineCaseLambda((ProfileSource) this.second, continuation, 20);
                coroutineCaseLambda13.first = obj;
                return coroutineCaseLambda13;
            case 21:
                CoroutineCaseLambda coroutineCaseLambda14 = new CoroutineCaseLambda((ModeEnum) this.second, continuation, 21);
                coroutineCaseLambda14.first = obj;
                return coroutineCaseLambda14;
            case 22:
                CoroutineCaseLambda coroutineCaseLambda15 = new CoroutineCaseLambda((ReminderTime) this.second, continuation, 22);
                coroutineCaseLambda15.first = obj;
                return coroutineCaseLambda15;
            case 25:
                CoroutineCaseLambda coroutineCaseLambda18 = new CoroutineCaseLambda((SplashActivity) this.second, continuation, 25);
                coroutineCaseLambda18.first = obj;
                return coroutineCaseLambda18;
            case 26:
                CoroutineCaseLambda coroutineCaseLambda19 = new CoroutineCaseLambda((FontFamily.Resolver) this.second, continuation, 26);
                coroutineCaseLambda19.first = obj;
                return coroutineCaseLambda19;
            case 27:
                return new CoroutineCaseLambda((String) this.first, (Context) this.second, continuation, 27);
            default:
                // Any kind above 27 is rebuilt as 28, so the default body keeps running for it on
                // every call.
                return new CoroutineCaseLambda((Context) this.first, (State) this.second, continuation, 28);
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
                ((CoroutineCaseLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return obj3;
            case 1:
                // Here the caller receives the Result2 built by the body, not Unit.
                return ((CoroutineCaseLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(obj3);
            case 2:
                ((CoroutineCaseLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return obj3;
            case 6:
                ((CoroutineCaseLambda) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return obj3;
            case 7:
                ((CoroutineCaseLambda) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return obj3;
            case 9:
                ((CoroutineCaseLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return obj3;
            case 10:
                return ((CoroutineCaseLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(obj3);
            case 11:
                ((CoroutineCaseLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return obj3;
            case 12:
                ((CoroutineCaseLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return obj3;
            case 13:
                ((CoroutineCaseLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return obj3;
            case 14:
                ((CoroutineCaseLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return obj3;
            case 15:
                ((CoroutineCaseLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return obj3;
            case 16:
                ((CoroutineCaseLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return obj3;
            case 20:
                ((CoroutineCaseLambda) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return obj3;
            case 21:
                ((CoroutineCaseLambda) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return obj3;
            case 22:
                ((CoroutineCaseLambda) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return obj3;
            case 25:
                ((CoroutineCaseLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return obj3;
            case 26:
                ((CoroutineCaseLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return obj3;
            case 27:
                ((CoroutineCaseLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return obj3;
            default:
                ((CoroutineCaseLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(obj3);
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
                for (Function1 function1 : (ArrayList<Function1>) (ArrayList) ((AudioPlayerService) this.first).getStateListeners()) {
                    function1.invoke(playerState);
                }
                return Unit.INSTANCE;
            case 1:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.second;
                ResultKt.throwOnFailure(result);
                AudioPlayerService audioPlayerService = (AudioPlayerService) this.first;
                Object obj3 = null;
                // Turns the notification push into a result value instead of an exception. It is
                // Unit when a helper exists and onNotify returns, null when no helper is set, or a
                // ResultFailure holding any thrown error.
                try {
                    NotificationManagerCompat serviceCallback = audioPlayerService.getNotificationHelper();
                    if (serviceCallback != null) {
                        serviceCallback.notify(1, audioPlayerService.buildNotification());
                        obj3 = Unit.INSTANCE;
                    }
                } catch (Throwable th) {
                    obj3 = ResultKt.createFailure(th);
                }
                // The Result value unboxed: the value itself, or the failure that holds the error.
                return obj3;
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
                                Log.i("MusicPlayerService", "setCurrentMusicIndex: Invalid index " + i2 + " or playlist is null");
                            }
                        }
                        // Clearing the saved id makes the restore happen once, even when no
                        // service is bound. When the id is not found it is kept and only logged.
                        audioPlayerViewModel.savedTrackId = 0;
                    } else {
                        Log.i(logTag, "Saved track ID " + audioPlayerViewModel.savedTrackId + " not found in loaded playlist");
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
                audioPlayerViewModel.setVolume(((Number) audioPlayerViewModel.getVolumeStateFlow().getValue()).floatValue());
                audioPlayerViewModel.skipToNext();
                return Unit.INSTANCE;
            case 6:
                MutablePreferences preferenceStore = (MutablePreferences) this.first;
                ResultKt.throwOnFailure(result);
                Preferences.Key preferenceKey = PreferencesRepository.migrationTimeKey;
                // Migration runs only when the time key exists. Without it no other key is read
                // and the ObjectRef is left as it was.
                Long l = (Long) preferenceStore.get(preferenceKey);
                if (l != null) {
                    long longValue = l.longValue();
                    Preferences.Key preferenceKey2 = PreferencesRepository.migrationFirstCountKey;
                    Integer num = (Integer) preferenceStore.get(preferenceKey2);
                    // Missing counts default to 0 and a missing flag to false. For example, time
                    // 1000 with only the first count 5 stored gives counts 5 and 0 and flag false.
                    int intValue = num != null ? num.intValue() : 0;
                    Preferences.Key preferenceKey3 = PreferencesRepository.migrationSecondCountKey;
                    Integer num2 = (Integer) preferenceStore.get(preferenceKey3);
                    int intValue2 = num2 != null ? num2.intValue() : 0;
                    Preferences.Key preferenceKey4 = PreferencesRepository.migrationFlagKey;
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
                MutablePreferences preferenceStore2 = (MutablePreferences) this.first;
                ResultKt.throwOnFailure(result);
                Long l2 = (Long) this.second;
                // A null color removes the key instead of storing null.
                if (l2 != null) {
                    preferenceStore2.set(PreferencesRepository.bgSolidColorKey, l2);
                } else {
                    preferenceStore2.remove(PreferencesRepository.bgSolidColorKey);
                }
                return Unit.INSTANCE;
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
                    if (StringsKt.startsWith(file.getName(), "unsplash_", false) || StringsKt.startsWith(file.getName(), "bg_", false)) {
                        MutableStateFlow stateFlowImpl = backgroundManager.state;
                        ArrayList remainingImages = new ArrayList();
                        for (Object path : (Iterable) ((BackgroundState) stateFlowImpl.getValue()).imagePaths) {
                            if (!Intrinsics.areEqual((String) path, str2)) {
                                remainingImages.add(path);
                            }
                        }
                        stateFlowImpl.setValue(BackgroundState.copy((BackgroundState) stateFlowImpl.getValue(), null, Intrinsics.areEqual(((BackgroundState) stateFlowImpl.getValue()).selectedImagePath, str2) ? null : ((BackgroundState) stateFlowImpl.getValue()).selectedImagePath, null, remainingImages, null, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, false, false, null, 0, 0, 0, false, false, null, null, null, null, null, null, null, null, -11, 511));
                    } else if (StringsKt.startsWith(file.getName(), "photo_", false)) {
                        // Photos follow the same steps on the photo list and the selected photo.
                        MutableStateFlow stateFlowImpl2 = backgroundManager.state;
                        ArrayList remainingPhotos = new ArrayList();
                        for (Object path : (Iterable) ((BackgroundState) stateFlowImpl2.getValue()).photoPaths) {
                            if (!Intrinsics.areEqual((String) path, str2)) {
                                remainingPhotos.add(path);
                            }
                        }
                        stateFlowImpl2.setValue(BackgroundState.copy((BackgroundState) stateFlowImpl2.getValue(), null, null, null, null, Intrinsics.areEqual(((BackgroundState) stateFlowImpl2.getValue()).selectedPhotoPath, str2) ? null : ((BackgroundState) stateFlowImpl2.getValue()).selectedPhotoPath, remainingPhotos, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, false, false, null, 0, 0, 0, false, false, null, null, null, null, null, null, null, null, -49, 511));
                    } else if (StringsKt.startsWith(file.getName(), "video_", false)) {
                        // A video also drops its thumbnail file, named from the path without its
                        // extension plus the _thumb.webp suffix. The new state drops the path from
                        // the duration map.
                        File file2 = new File(StringsKt.substringBeforeLast(str2, ".", str2).concat("_thumb.webp"));
                        if (file2.exists()) {
                            file2.delete();
                        }
                        MutableStateFlow stateFlowImpl3 = backgroundManager.state;
                        ArrayList remainingVideos = new ArrayList();
                        for (Object path : (Iterable) ((BackgroundState) stateFlowImpl3.getValue()).videoPaths) {
                            if (!Intrinsics.areEqual((String) path, str2)) {
                                remainingVideos.add(path);
                            }
                        }
                        stateFlowImpl3.setValue(BackgroundState.copy((BackgroundState) stateFlowImpl3.getValue(), null, null, null, null, null, null, Intrinsics.areEqual(((BackgroundState) stateFlowImpl3.getValue()).selectedVideoPath, str2) ? null : ((BackgroundState) stateFlowImpl3.getValue()).selectedVideoPath, remainingVideos, MapsKt.minus(((BackgroundState) stateFlowImpl3.getValue()).videoDurations, str2), 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, false, false, null, 0, 0, 0, false, false, null, null, null, null, null, null, null, null, -449, 511));
                    }
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    Timber.e(e, "Error deleting custom file");
                    return Unit.INSTANCE;
                }
            case 9:
                CoroutineScope coroutineScope24 = (CoroutineScope) this.first;
                ResultKt.throwOnFailure(result);
                ReminderCleaner reminderCleaner = (ReminderCleaner) this.second;
                // Same pattern as kind 8: three cleaner tasks, kinds 0 to 2, launched concurrently
                // without waiting.
                BuildersKt.launch(coroutineScope24, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReminderCleanerTask(reminderCleaner, null, 0));
                BuildersKt.launch(coroutineScope24, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReminderCleanerTask(reminderCleaner, null, 1));
                BuildersKt.launch(coroutineScope24, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReminderCleanerTask(reminderCleaner, null, 2));
                return Unit.INSTANCE;
            case 10:
                CoroutineScope coroutineScope25 = (CoroutineScope) this.first;
                ResultKt.throwOnFailure(result);
                WorkManager workStatusChecker = (WorkManager) this.second;
                Throwable thA = null;
                try {
                    // Blocks this coroutine's thread on the future until the status list of the
                    // focus_reminder work has been loaded.
                    Object obj5 = workStatusChecker.getWorkInfosForUniqueWork("focus_reminder").get();
                    Iterable iterable = (Iterable) obj5;
                    // Already scheduled when any matching work is still enqueued or running
                    boolean scheduled = false;
                    for (Object item : iterable) {
                        WorkInfo.State state = ((WorkInfo) item).getState();
                        if (state == WorkInfo.State.ENQUEUED || state == WorkInfo.State.RUNNING) {
                            scheduled = true;
                            break;
                        }
                    }
                    obj2 = Boolean.valueOf(scheduled);
                } catch (Throwable th2) {
                    thA = th2;
                }
                // Any failure in loading or reading the statuses is logged and turned into false,
                // so a failed check looks the same as nothing scheduled.
                if (thA != null) {
                    Timber.tag("focus_reminder");
                    Timber.e(thA, "예약 상태 조회 실패 — 새로 예약");
                    obj2 = Boolean.FALSE;
                }
                return obj2;
            case 12:
                ResultKt.throwOnFailure(result);
                Iterable iterable2 = (List) this.first;
                CoroutineScope coroutineScope26 = (CoroutineScope) this.second;
                Iterator it3 = iterable2.iterator();
                // Launches one volume task of kind 1 per Animatable in the list, all into the
                // captured scope without waiting. An empty list launches nothing.
                while (it3.hasNext()) {
                    BuildersKt.launch(coroutineScope26, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PomodoroVolumeTask((Animatable) it3.next(), null, 1));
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
                        list = CollectionsKt.emptyList();
                    }
                    list.toString();
                    Job loadJob = playerViewModel.loadJob;
                    // Cancels any earlier load before launching the new one in the view model's
                    // scope, so an older load does not keep running alongside the new one.
                    if (loadJob != null) {
                        loadJob.cancel((CancellationException) null);
                    }
                    playerViewModel.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(playerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDefaultBgmTask(albumId, playerViewModel, list));
                }
                return Unit.INSTANCE;
            case 14:
                ResultKt.throwOnFailure(result);
                MutableIntState intHolder = (MutableIntState) this.second;
                // Copies the counter's current value into the holder.
                int current = ((PagerState) this.first).getCurrentPage();
                intHolder.setIntValue(current);
                return Unit.INSTANCE;
            case 15:
                ResultKt.throwOnFailure(result);
                String str3 = (String) this.first;
                // Maps the route to a screen name for the event. fullscreen gives FullScreen. main
                // depends on the counter: 1, 2 and 3 give TaskScreen, MusicScreen and
                // WhiteNoiseScreen, and any other value gives HomeScreen. null gives HomeScreen,
                // and any other route is logged as given.
                if (Intrinsics.areEqual(str3, "fullscreen")) {
                    str3 = "FullScreen";
                } else if (Intrinsics.areEqual(str3, "main")) {
                    int iCurrent = ((PagerState) this.second).getCurrentPage();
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
                Analytics.log(new ScreenViewEvent(str3));
                return Unit.INSTANCE;
            case 16:
                ResultKt.throwOnFailure(result);
                PomodoroViewModel pomodoroViewModel = (PomodoroViewModel) this.first;
                Task task = (Task) this.second;
                // A null task clears both the id and the title, so the two fields stay in step.
                pomodoroViewModel.selectedTaskId = task != null ? new Integer(task.getId()) : null;
                pomodoroViewModel.selectedTaskTitle = task != null ? task.getTitle() : null;
                return Unit.INSTANCE;
            case 20:
                MutablePreferences preferenceStore3 = (MutablePreferences) this.first;
                ResultKt.throwOnFailure(result);
                ReminderStore.Companion preferenceKey5 = ReminderStore.Companion;
                // Stores the on/off switch of the reminder settings under its key. Kinds 21 and 22
                // do the same for the days and the time.
                preferenceStore3.set(ReminderStore.ENABLED_KEY, Boolean.valueOf(((ProfileSource) this.second).getEnabled()));
                return Unit.INSTANCE;
            case 21:
                MutablePreferences preferenceStore4 = (MutablePreferences) this.first;
                ResultKt.throwOnFailure(result);
                ReminderStore.Companion preferenceKey6 = ReminderStore.Companion;
                preferenceStore4.set(ReminderStore.DAYS_KEY, ((ModeEnum) this.second).getMode());
                return Unit.INSTANCE;
            case 22:
                MutablePreferences preferenceStore5 = (MutablePreferences) this.first;
                ResultKt.throwOnFailure(result);
                ReminderStore.Companion preferenceKey7 = ReminderStore.Companion;
                preferenceStore5.set(ReminderStore.TIME_KEY, ((ReminderTime) this.second).key());
                return Unit.INSTANCE;
            case 25:
                CoroutineScope coroutineScope210 = (CoroutineScope) this.first;
                ResultKt.throwOnFailure(result);
                // Builds one repository from the activity and shares it among three save actions,
                // kinds 3, 4 and 5. They are launched concurrently, so no order among them is
                // guaranteed.
                PreferencesRepository preferencesRepository = new PreferencesRepository((SplashActivity) this.second);
                BuildersKt.launch(coroutineScope210, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveSessionAction(3, null, preferencesRepository));
                BuildersKt.launch(coroutineScope210, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveSessionAction(4, null, preferencesRepository));
                BuildersKt.launch(coroutineScope210, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveSessionAction(5, null, preferencesRepository));
                return Unit.INSTANCE;
            case 26:
                CoroutineScope coroutineScope211 = (CoroutineScope) this.first;
                ResultKt.throwOnFailure(result);
                EnumEntries enumEntries = FontStyle.getEntries();
                FontFamily.Resolver pomodoroRepository2 = (FontFamily.Resolver) this.second;
                Iterator enumIterator = enumEntries.iterator();
                while (enumIterator.hasNext()) {
                    // Launches one coroutine per FontStyle entry, all sharing the captured
                    // font resolver, without waiting for them.
                    BuildersKt.launch(coroutineScope211, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new DispatchingSuspendLambda(pomodoroRepository2, (FontStyle) enumIterator.next(), null, 16));
                }
                return Unit.INSTANCE;
            case 27:
                ResultKt.throwOnFailure(result);
                String str4 = (String) this.first;
                Context context2 = (Context) this.second;
                // Passes the URL with 200 to ImageUrlResizer.resize before logging and lookup, so
                // the cache is keyed by the resized URL. A null URL stays null.
                String resizedUrl = str4 != null ? ImageUrlResizer.resize(200, str4) : null;
                MutableStateFlow stateFlowImpl4 = PaletteCache.colorsState;
                Timber.Forest paletteLogger = Timber.Forest;
                paletteLogger.tag("PaletteUtils");
                paletteLogger.d("Extracting palette for imageUrl: " + resizedUrl, new Object[0]);
                if (resizedUrl != null && !StringsKt.isBlank(resizedUrl)) {
                    // A cache hit publishes the cached pair at once. A miss only launches
                    // extraction on the worker dispatcher in a new scope and leaves the state
                    // unchanged here.
                    kotlin.Pair cached = (kotlin.Pair) PaletteCache.cache.get(resizedUrl);
                    if (cached != null) {
                        stateFlowImpl4.setValue(new PaletteColors(BridgesOnboardingKt.colorValue(cached.getFirst()), BridgesOnboardingKt.colorValue(cached.getSecond())));
                        paletteLogger.tag("PaletteUtils");
                        paletteLogger.d("Cache hit for imageUrl: " + resizedUrl + ", colors: " + cached, new Object[0]);
                    } else {
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotifyStateAction(context2, resizedUrl, null, 25));
                    }
                } else {
                    // A null or blank URL publishes the default colors instead of extracting.
                    stateFlowImpl4.setValue(new PaletteColors(BridgesOnboardingKt.colorValue(PaletteCache.defaultColors().getFirst()), BridgesOnboardingKt.colorValue(PaletteCache.defaultColors().getSecond())));
                    paletteLogger.tag("PaletteUtils");
                    paletteLogger.d("Image URL is null or blank, using default colors", new Object[0]);
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                // Loads the native ad for PLAYER_MAIN only when the snapshot state is true and
                // isAdFree returns false.
                if (((Boolean) ((State) this.second).getValue()).booleanValue()) {
                    Context context = (Context) this.first;
                    if (!PremiumRepository.INSTANCE.getPremium().getValue().booleanValue()) {
                        AdManager.loadNativeForPlacement(context, AdPlacement.PLAYER_MAIN, 0);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
