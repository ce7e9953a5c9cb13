/*
 * Packs sixteen small two-argument coroutine bodies into one class, chosen by caseIndex: analytics
 * logging, album-art notification updates, image download to app storage, keyed list insertion,
 * preference writes, navigation entry completion, track-title labels, image size constraints,
 * stream element decoding, observer launching, ad event logging, playlist refresh and picking the
 * day with the most focus time. invoke first calls create to build a fresh instance that holds the
 * same captured values, storing the receiver in first or third for the preference-store cases. It
 * then runs invokeSuspend on that copy with Unit. None of the bodies suspends, so each one
 * finishes within that single call.
 * The library cases (6, 8, 10 and 11) stand in SuspendTask2Library.java, which is kept out.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.core.app.NotificationManagerCompat;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.renravo.studyaide.core.data.database.model.DailyFocusData;
import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService;
import com.renravo.studyaide.feature.audio.domain.model.Track;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.sentry.instrumentation.file.SentryFileOutputStream;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import timber.log.Timber;

/**
 * Reports arity 2 to SuspendBlock; the two arguments are the receiver and the continuation.
 */
public final class SuspendTask2 extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the merged coroutine bodies this instance runs.
    public final int caseIndex;
    /**
     * What this holds depends on caseIndex. It is not final because cases 4, 9, 11 and 13 fill it
     * from create's value after construction.
     */
    public Object first;
    public final Object second;
    /**
     * Not final so that case 5 can store the preference store here after construction.
     */
    public Object third;

    /**
     * Used by cases 0, 3, 6, 7, 8, 10, 14 and 15. In case 0 the casts to Object steer overload
     * resolution here; without them, a String in the second slot would pick the constructor below
     * and swap first and second.
     */
    public SuspendTask2(Object first, Object second, Object third, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Leaves first null. Cases 4, 9, 11 and 13 use this constructor and assign the receiver to
     * first in create.
     */
    public SuspendTask2(Object second, Object third, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.second = second;
        this.third = third;
    }

    /**
     * Takes second before first. Cases 1 and 12 pick this overload because their middle argument
     * is a String; case 1, for example, passes the service and then the cover URL.
     */
    public SuspendTask2(Object second, String first, Object third, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Fixes caseIndex to 2 and takes its arguments in the order first, third, second.
     */
    public SuspendTask2(String first, UnsplashApi third, String second, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 2;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Fixes caseIndex to 5 and leaves third null until create stores the preference store there.
     */
    public SuspendTask2(String first, String second, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 5;
        this.first = first;
        this.second = second;
    }

    /**
     * Returns a new instance with the same caseIndex and captured values, so each invocation runs
     * on its own copy. value is kept only in cases 4, 5, 9, 11 and 13, where it is the receiver
     * the body needs; every other case ignores it.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                return new SuspendTask2((Object) (String) this.first, (Object) (String) this.second,
                        (Object) (AnalyticsLogger) this.third, continuation, 0);
            case 1:
                return new SuspendTask2((AudioPlayerService) this.second, (String) this.first, (Bitmap) this.third,
                        continuation, 1);
            case 2:
                return new SuspendTask2((String) this.first, (UnsplashApi) this.third, (String) this.second,
                        continuation);
            case 3: {
                List list = (List) this.first;
                Function1 keyOf = (Function1) this.third;
                return new SuspendTask2(list, this.second, keyOf, continuation, 3);
            }
            case 4: {
                SuspendTask2 task = new SuspendTask2((Long) this.second, (Long) this.third, continuation, 4);
                task.first = value;
                return task;
            }
            case 5: {
                SuspendTask2 task = new SuspendTask2((String) this.first, (String) this.second, continuation);
                task.third = value;
                return task;
            }
            case 7:
                return new SuspendTask2((PomodoroViewModel) this.first, (State) this.second,
                        (State) this.third, continuation, 7);
            case 9: {
                SuspendTask2 task = new SuspendTask2((Preferences.Key) this.second, (Long) this.third, continuation, 9);
                task.first = value;
                return task;
            }
            case 12:
                return new SuspendTask2((AdPlacement) this.second, (String) this.first, (State) this.third,
                        continuation, 12);
            case 13: {
                SuspendTask2 task = new SuspendTask2((ListSettings) this.second, (List) this.third, continuation, 13);
                task.first = value;
                return task;
            }
            case 14:
                return new SuspendTask2((SecureUrlChecker) this.first, (Integer) this.second,
                        (Function1) this.third, continuation, 14);
            default:
                return new SuspendTask2((Integer) this.first, (List) this.second, (MutableState) this.third,
                        continuation, 15);
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Casts value to the receiver type for the case, either CoroutineScope or
        // MutablePreferences, and runs the body at once. Cases 2, 10 and 11 return the body's result,
        // while the rest return Unit and drop it. Exceptions thrown by the body propagate to the
        // caller.
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                ((SuspendTask2) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((SuspendTask2) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((SuspendTask2) create((CoroutineScope) value, (Continuation) continuation))
                        .invokeSuspend(unit);
            case 3:
                ((SuspendTask2) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 4:
                ((SuspendTask2) create((MutablePreferences) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 5:
                ((SuspendTask2) create((MutablePreferences) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 7:
                ((SuspendTask2) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 9:
                ((SuspendTask2) create((MutablePreferences) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 12:
                ((SuspendTask2) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 13:
                ((SuspendTask2) create((MutablePreferences) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 14:
                ((SuspendTask2) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((SuspendTask2) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Only case 10 and the default case assign this. In the default case it stays null
            // when no day qualifies.
            Object output = null;
            Unit unit = Unit.INSTANCE;
            switch (this.caseIndex) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    AnalyticsLogger holder = (AnalyticsLogger) this.third;
                    String name = (String) this.first;
                    String value = (String) this.second;
                    // Takes the client from the FirebaseAnalytics stored in the holder's value. It
                    // queues one call that carries the first string as the name and the second as
                    // the value.
                    FirebaseAnalytics client = holder.getFirebaseAnalytics();
                    client.setUserProperty(name, value);
                    return unit;
                }
                case 1: {
                    ResultKt.throwOnFailure(result);
                    AudioPlayerService service = (AudioPlayerService) this.second;
                    // Applies the bitmap only if the service still expects this URL. A load that
                    // finishes after the cover has moved on is dropped, but the loading flag below
                    // is still cleared.
                    if (Intrinsics.areEqual(service.getLastCoverUrl(), (String) this.first)) {
                        Bitmap bitmap = (Bitmap) this.third;
                        if (bitmap != null) {
                            service.setCoverBitmap(bitmap);
                            // The notification is rebuilt only when notifications are enabled. A
                            // null helper skips posting, and posting uses id 1.
                            if (NotificationManagerCompat.from(service).areNotificationsEnabled()) {
                                try {
                                    NotificationManagerCompat status = service.getNotificationHelper();
                                    if (status != null) {
                                        status.notify(1, service.buildNotification());
                                    }
                                } catch (Exception e) {
                                    Timber.Forest logger = Timber.Forest;
                                    logger.tag("MusicPlayerService");
                                    logger.e(e, Intrinsics.stringPlus(
                                            "Failed to update notification with album art: ", e.getMessage()));
                                }
                            }
                        }
                    }
                    // Reached on every non-throwing path, including a URL mismatch or a null
                    // bitmap, so the flag never stays set after this body returns normally.
                    service.coverLoading = false;
                    return unit;
                }
                case 2: {
                    UnsplashApi api = (UnsplashApi) this.third;
                    ResultKt.throwOnFailure(result);
                    // Downloads the URL in first to backgrounds/second under the app files
                    // directory and returns the file's absolute path. An existing file with that
                    // name is overwritten.
                    InputStream inputStream = null;
                    FileOutputStream stream = null;
                    try {
                        URLConnection connection = new URL((String) this.first).openConnection();
                        connection.connect();
                        inputStream = connection.getInputStream();
                        File directory = new File(api.context.getFilesDir(), "backgrounds");
                        // The mkdirs result is not checked, so a failure to create the directory
                        // surfaces when the output stream is opened.
                        if (!directory.exists()) {
                            directory.mkdirs();
                        }
                        File file = new File(directory, (String) this.second);
                        stream = SentryFileOutputStream.Factory.create(new FileOutputStream(file), file);
                        byte[] buffer = new byte[1024];
                        // Copies in 1024-byte chunks until read returns -1. A 2500-byte body, for
                        // example, is written as 1024, 1024 and 452 bytes.
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            stream.write(buffer, 0, read);
                        }
                        return file.getAbsolutePath();
                    } catch (Exception e) {
                        if (UnsplashApi.isNetworkError(e)) {
                            Timber.Forest logger = Timber.Forest;
                            logger.tag("BackgroundRepository");
                            logger.w(Intrinsics.stringPlus("Network error downloading image: ", e.getMessage()));
                        } else {
                            Timber.Forest logger = Timber.Forest;
                            logger.tag("BackgroundRepository");
                            logger.e(e, "Error downloading image");
                        }
                        throw e;
                    } finally {
                        try {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                        } finally {
                            if (stream != null) {
                                stream.close();
                            }
                        }
                    }
                }
                case 3: {
                    ResultKt.throwOnFailure(result);
                    List list = (List) this.first;
                    Function1 keyOf = (Function1) this.third;
                    // Adds the item only when no element with the same key is present.
                    if (list == null || !list.isEmpty()) {
                        // Walks the list comparing keyOf of each element with keyOf of the new
                        // item. A match returns without adding; running out of elements adds the
                        // item at the end. With keys a and b and a new item keyed b, the loop
                        // stops at the second element and the list is unchanged.
                        Iterator iterator = list.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                list.add(this.second);
                                return unit;
                            }
                        } while (!Intrinsics.areEqual(keyOf.invoke(iterator.next()), keyOf.invoke(this.second)));
                        return unit;
                    }
                    list.add(this.second);
                    return unit;
                }
                case 4: {
                    // first holds the preference store that create placed there. Each color is
                    // written when non-null, and its key is removed when null, so passing null
                    // clears a saved gradient color instead of keeping the old one.
                    MutablePreferences store = (MutablePreferences) this.first;
                    ResultKt.throwOnFailure(result);
                    Long startColor = (Long) this.second;
                    if (startColor != null) {
                        store.set(PreferencesRepository.bgGradientStartColorKey, startColor);
                    } else {
                        store.remove(PreferencesRepository.bgGradientStartColorKey);
                    }
                    Long endColor = (Long) this.third;
                    if (endColor != null) {
                        store.set(PreferencesRepository.bgGradientEndColorKey, endColor);
                    } else {
                        store.remove(PreferencesRepository.bgGradientEndColorKey);
                    }
                    return unit;
                }
                case 5: {
                    // Unlike case 4, a null path or URL leaves the stored value untouched; only
                    // non-null values are written.
                    MutablePreferences store = (MutablePreferences) this.third;
                    ResultKt.throwOnFailure(result);
                    String path = (String) this.first;
                    if (path != null) {
                        Preferences.Key baseKey = PreferencesRepository.baseKey;
                        store.set(PreferencesRepository.lastFreeBgPathKey, path);
                    }
                    String url = (String) this.second;
                    if (url != null) {
                        Preferences.Key baseKey = PreferencesRepository.baseKey;
                        store.set(PreferencesRepository.lastFreeUnsplashUrlKey, url);
                    }
                    return unit;
                }
                case 7: {
                    ResultKt.throwOnFailure(result);
                    PomodoroViewModel viewModel = (PomodoroViewModel) this.first;
                    List labels;
                    // When the flag state is true, the labels become the track titles in list
                    // order; otherwise the shared empty list is used. sizeOrDefault with 10 only
                    // sets the initial capacity.
                    if ((Boolean) ((State) this.second).getValue()) {
                        Iterable tracks = (List) ((State) this.third).getValue();
                        ArrayList titles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tracks, 10));
                        labels = titles;
                        for (Track track : (Iterable<Track>) tracks) {
                            titles.add(track.getTitle());
                        }
                    } else {
                        labels = EmptyList.INSTANCE;
                    }
                    viewModel.taskLabels = labels;
                    return unit;
                }
                case 9: {
                    ResultKt.throwOnFailure(result);
                    MutablePreferences store = (MutablePreferences) this.first;
                    Preferences.Key key = (Preferences.Key) this.second;
                    Long value = (Long) this.third;
                    // Writes value under key. Unlike case 4, there is no null check here, so a
                    // null is passed to set as it is.
                    store.set(key, value);
                    return unit;
                }
                case 12:
                    ResultKt.throwOnFailure(result);
                    // Logs an ad event only when the native ad state holds an ad. The placement's
                    // name is used when a placement was given; otherwise AdManager.eventName
                    // derives the name from the string in first.
                    if ((NativeAd) ((State) this.third).getValue() != null) {
                        AdPlacement placement = (AdPlacement) this.second;
                        if (placement != null) {
                            AdManager adManager = AdManager.INSTANCE;
                            Analytics holder = Analytics.INSTANCE;
                            Analytics.log(new AdEvent(placement.name()));
                        } else {
                            AdManager adManager = AdManager.INSTANCE;
                            String name = (String) this.first;
                            Analytics holder = Analytics.INSTANCE;
                            Analytics.log(new AdEvent(AdManager.eventName(name)));
                        }
                    }
                    return unit;
                case 13: {
                    MutablePreferences store = (MutablePreferences) this.first;
                    ResultKt.throwOnFailure(result);
                    Preferences.Key key = ((ListSettings) this.second).key;
                    // Stores the list as one comma-joined string under the settings key, so a, b,
                    // c becomes a,b,c.
                    String joined = CollectionsKt.joinToString((List) this.third, ",", "", "", -1, "...", null);
                    store.set(key, joined);
                    return unit;
                }
                case 14: {
                    ResultKt.throwOnFailure(result);
                    SecureUrlChecker controller = (SecureUrlChecker) this.first;
                    AudioPlayerService service = controller.service;
                    int index = (Integer) this.second;
                    Function1 callback = (Function1) this.third;
                    // Refreshes the album playlist at the given index on the controller's service,
                    // passing a MultiBlockLambda that captures the controller and the callback.
                    service.refreshPlaylist(index, new MultiBlockLambda(28, controller, callback));
                    return unit;
                }
                default: {
                    MutableState state = (MutableState) this.third;
                    ResultKt.throwOnFailure(result);
                    Integer day = (Integer) this.first;
                    // An explicit day wins; only a null day falls back to the focus data in
                    // second.
                    if (day != null) {
                        state.setValue(day);
                    } else {
                        // Picks the day with the most focus time.
                        Iterator iterator = ((List) this.second).iterator();
                        Object best;
                        if (!iterator.hasNext()) {
                            best = null;
                        } else {
                            best = iterator.next();
                            if (iterator.hasNext()) {
                                int totalSeconds = ((DailyFocusData) best).getTotalSeconds();
                                do {
                                    Object candidate = iterator.next();
                                    int candidateSeconds = ((DailyFocusData) candidate).getTotalSeconds();
                                    // The strict comparison keeps the earliest of equal totals, so
                                    // for totals 30, 90, 90 the second entry is chosen.
                                    if (totalSeconds < candidateSeconds) {
                                        best = candidate;
                                        totalSeconds = candidateSeconds;
                                    }
                                } while (iterator.hasNext());
                            }
                        }
                        DailyFocusData data = (DailyFocusData) best;
                        // An empty list, or a best day with zero seconds, leaves output null, so
                        // the state is cleared rather than pointing at a day with no focus. Totals
                        // 0, 0, for example, give null.
                        if (data != null && data.getTotalSeconds() > 0) {
                            int dayOfWeek = data.getDayOfWeek();
                            output = new Integer(dayOfWeek);
                        }
                        state.setValue(output);
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged, as the Kotlin body does without declaring them.
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
