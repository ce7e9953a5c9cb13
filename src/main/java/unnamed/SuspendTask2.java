/*
 * Packs sixteen small two-argument coroutine bodies into one class, chosen by caseIndex: analytics
 * logging, album-art notification updates, image download to app storage, keyed list insertion,
 * preference writes, navigation entry completion, track-title labels, image size constraints,
 * stream element decoding, observer launching, ad event logging, playlist refresh and picking the
 * day with the most focus time. invoke first calls create to build a fresh instance that holds the
 * same captured values, storing the receiver in first or third for the preference-store cases. It
 * then runs invokeSuspend on that copy with Unit. None of the bodies suspends, so each one
 * finishes within that single call.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.renravo.studyaide.core.data.database.model.DailyFocusData;
import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService;
import com.renravo.studyaide.feature.audio.domain.model.Track;
import com.skydoves.landscapist.ImageOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Reports arity 2 to SuspendBlock; the two arguments are the receiver and the continuation.
 */
public final class SuspendTask2 extends SuspendBlock implements TwoArgFunction {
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
    public SuspendTask2(Object first, Object second, Object third, SuspendContinuation continuation, int caseIndex) {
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
    public SuspendTask2(Object second, Object third, SuspendContinuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.second = second;
        this.third = third;
    }

    /**
     * Takes second before first. Cases 1 and 12 pick this overload because their middle argument
     * is a String; case 1, for example, passes the service and then the cover URL.
     */
    public SuspendTask2(Object second, String first, Object third, SuspendContinuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Fixes caseIndex to 2 and takes its arguments in the order first, third, second.
     */
    public SuspendTask2(String first, UnsplashApi third, String second, SuspendContinuation continuation) {
        super(2, continuation);
        this.caseIndex = 2;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Fixes caseIndex to 5 and leaves third null until create stores the preference store there.
     */
    public SuspendTask2(String first, String second, SuspendContinuation continuation) {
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
    public final SuspendContinuation create(Object value, SuspendContinuation continuation) {
        switch (this.caseIndex) {
            case 0:
                return new SuspendTask2((Object) (String) this.first, (Object) (String) this.second,
                        (Object) (ViewConfigHolder) this.third, continuation, 0);
            case 1:
                return new SuspendTask2((AudioPlayerService) this.second, (String) this.first, (Bitmap) this.third,
                        continuation, 1);
            case 2:
                return new SuspendTask2((String) this.first, (UnsplashApi) this.third, (String) this.second,
                        continuation);
            case 3: {
                BgmAlbumCallback list = (BgmAlbumCallback) this.first;
                SingleArgFunction keyOf = (SingleArgFunction) this.third;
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
            case 6:
                return new SuspendTask2((ValueState) this.first, (EntryNavigator) this.second,
                        (BgmAlbumCallback) this.third, continuation, 6);
            case 7:
                return new SuspendTask2((PomodoroViewModel) this.first, (ValueState) this.second,
                        (ValueState) this.third, continuation, 7);
            case 8:
                return new SuspendTask2((ImageOptions) this.first, (ConstraintsSource) this.second,
                        (ConstraintsState) this.third, continuation, 8);
            case 9: {
                SuspendTask2 task = new SuspendTask2((PreferenceKey) this.second, (Long) this.third, continuation, 9);
                task.first = value;
                return task;
            }
            case 10:
                return new SuspendTask2((FlowGate) this.first, (TypeRef) this.second, (Pipeline) this.third,
                        continuation, 10);
            case 11: {
                SuspendTask2 task = new SuspendTask2((ObservedValue) this.second, (ValueObserver) this.third,
                        continuation, 11);
                task.first = value;
                return task;
            }
            case 12:
                return new SuspendTask2((AdPlacement) this.second, (String) this.first, (ValueState) this.third,
                        continuation, 12);
            case 13: {
                SuspendTask2 task = new SuspendTask2((ListSettings) this.second, (List) this.third, continuation, 13);
                task.first = value;
                return task;
            }
            case 14:
                return new SuspendTask2((PlaylistController) this.first, (Integer) this.second,
                        (PlaylistCallback) this.third, continuation, 14);
            default:
                return new SuspendTask2((Integer) this.first, (List) this.second, (ValueState) this.third,
                        continuation, 15);
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Casts value to the receiver type for the case, either CoroutineScope2 or
        // PreferenceStore, and runs the body at once. Cases 2, 10 and 11 return the body's result,
        // while the rest return Unit and drop it. Exceptions thrown by the body propagate to the
        // caller.
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                ((SuspendTask2) create((CoroutineScope2) value, (SuspendContinuation) continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((SuspendTask2) create((CoroutineScope2) value, (SuspendContinuation) continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((SuspendTask2) create((CoroutineScope2) value, (SuspendContinuation) continuation))
                        .invokeSuspend(unit);
            case 3:
                ((SuspendTask2) create((CoroutineScope2) value, (SuspendContinuation) continuation)).invokeSuspend(unit);
                return unit;
            case 4:
                ((SuspendTask2) create((PreferenceStore) value, (SuspendContinuation) continuation)).invokeSuspend(unit);
                return unit;
            case 5:
                ((SuspendTask2) create((PreferenceStore) value, (SuspendContinuation) continuation)).invokeSuspend(unit);
                return unit;
            case 6:
                ((SuspendTask2) create((CoroutineScope2) value, (SuspendContinuation) continuation)).invokeSuspend(unit);
                return unit;
            case 7:
                ((SuspendTask2) create((CoroutineScope2) value, (SuspendContinuation) continuation)).invokeSuspend(unit);
                return unit;
            case 8:
                ((SuspendTask2) create((CoroutineScope2) value, (SuspendContinuation) continuation)).invokeSuspend(unit);
                return unit;
            case 9:
                ((SuspendTask2) create((PreferenceStore) value, (SuspendContinuation) continuation)).invokeSuspend(unit);
                return unit;
            case 10:
                return ((SuspendTask2) create((CoroutineScope2) value, (SuspendContinuation) continuation))
                        .invokeSuspend(unit);
            case 11:
                return ((SuspendTask2) create((CoroutineScope2) value, (SuspendContinuation) continuation))
                        .invokeSuspend(unit);
            case 12:
                ((SuspendTask2) create((CoroutineScope2) value, (SuspendContinuation) continuation)).invokeSuspend(unit);
                return unit;
            case 13:
                ((SuspendTask2) create((PreferenceStore) value, (SuspendContinuation) continuation)).invokeSuspend(unit);
                return unit;
            case 14:
                ((SuspendTask2) create((CoroutineScope2) value, (SuspendContinuation) continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((SuspendTask2) create((CoroutineScope2) value, (SuspendContinuation) continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Only case 10 and the default case assign this. In the default case it stays null
            // when no day qualifies.
            Object output = null;
            UnitValue unit = UnitValue.INSTANCE;
            switch (this.caseIndex) {
                case 0: {
                    ResultChecks.throwIfFailure(result);
                    ViewConfigHolder holder = (ViewConfigHolder) this.third;
                    String name = (String) this.first;
                    String value = (String) this.second;
                    // Takes the client from the FirebaseAnalytics stored in the holder's value. It
                    // queues one call that carries the first string as the name and the second as
                    // the value.
                    AnalyticsClient client = ((FirebaseAnalytics) holder.value).a;
                    client.enqueue(new AnalyticsCall(client, null, name, value, false));
                    return unit;
                }
                case 1: {
                    ResultChecks.throwIfFailure(result);
                    AudioPlayerService service = (AudioPlayerService) this.second;
                    // Applies the bitmap only if the service still expects this URL. A load that
                    // finishes after the cover has moved on is dropped, but the loading flag below
                    // is still cleared.
                    if (Equality.areEqual(service.lastCoverUrl, (String) this.first)) {
                        Bitmap bitmap = (Bitmap) this.third;
                        if (bitmap != null) {
                            service.coverBitmap = bitmap;
                            // The notification is rebuilt only when notifications are enabled. A
                            // null helper skips posting, and posting uses id 1.
                            if (new NotificationStatus(service).manager.areNotificationsEnabled()) {
                                try {
                                    NotificationStatus status = service.notificationHelper;
                                    if (status != null) {
                                        status.post(1, service.buildNotification());
                                    }
                                } catch (Exception e) {
                                    Logger3 logger = AppLogger.logger;
                                    logger.tag("MusicPlayerService");
                                    logger.error(e, StringHelpers.concat(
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
                    ResultChecks.throwIfFailure(result);
                    // Downloads the URL in first to backgrounds/second under the app files
                    // directory and returns the file's absolute path. An existing file with that
                    // name is overwritten.
                    try {
                        URLConnection connection = new URL((String) this.first).openConnection();
                        connection.connect();
                        InputStream inputStream = connection.getInputStream();
                        File directory = new File(api.context.getFilesDir(), "backgrounds");
                        // The mkdirs result is not checked, so a failure to create the directory
                        // surfaces when the output stream is opened.
                        if (!directory.exists()) {
                            directory.mkdirs();
                        }
                        File file = new File(directory, (String) this.second);
                        FileOutputStream stream = io.sentry.config.a.g(new FileOutputStream(file), file);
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
                        inputStream.close();
                        stream.close();
                        return file.getAbsolutePath();
                    } catch (Exception e) {
                        if (UnsplashApi.isNetworkError(e)) {
                            Logger3 logger = AppLogger.logger;
                            logger.tag("BackgroundRepository");
                            logger.warn(StringHelpers.concat("Network error downloading image: ", e.getMessage()));
                        } else {
                            Logger3 logger = AppLogger.logger;
                            logger.tag("BackgroundRepository");
                            logger.error(e, "Error downloading image");
                        }
                        throw e;
                    }
                }
                case 3: {
                    ResultChecks.throwIfFailure(result);
                    BgmAlbumCallback list = (BgmAlbumCallback) this.first;
                    SingleArgFunction keyOf = (SingleArgFunction) this.third;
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
                        } while (!Equality.areEqual(keyOf.invoke(iterator.next()), keyOf.invoke(this.second)));
                        return unit;
                    }
                    list.add(this.second);
                    return unit;
                }
                case 4: {
                    // first holds the preference store that create placed there. Each color is
                    // written when non-null, and its key is removed when null, so passing null
                    // clears a saved gradient color instead of keeping the old one.
                    PreferenceStore store = (PreferenceStore) this.first;
                    ResultChecks.throwIfFailure(result);
                    Long startColor = (Long) this.second;
                    if (startColor != null) {
                        store.put(PreferencesRepository.bgGradientStartColorKey, startColor);
                    } else {
                        store.remove(PreferencesRepository.bgGradientStartColorKey);
                    }
                    Long endColor = (Long) this.third;
                    if (endColor != null) {
                        store.put(PreferencesRepository.bgGradientEndColorKey, endColor);
                    } else {
                        store.remove(PreferencesRepository.bgGradientEndColorKey);
                    }
                    return unit;
                }
                case 5: {
                    // Unlike case 4, a null path or URL leaves the stored value untouched; only
                    // non-null values are written.
                    PreferenceStore store = (PreferenceStore) this.third;
                    ResultChecks.throwIfFailure(result);
                    String path = (String) this.first;
                    if (path != null) {
                        PreferenceKey baseKey = PreferencesRepository.baseKey;
                        store.put(PreferencesRepository.lastFreeBgPathKey, path);
                    }
                    String url = (String) this.second;
                    if (url != null) {
                        PreferenceKey baseKey = PreferencesRepository.baseKey;
                        store.put(PreferencesRepository.lastFreeUnsplashUrlKey, url);
                    }
                    return unit;
                }
                case 6: {
                    ResultChecks.throwIfFailure(result);
                    Iterable entries = (Iterable) (Set) ((ValueState) this.first).getValue();
                    NavigatorBase navigator = (EntryNavigator) this.second;
                    BgmAlbumCallback pending = (BgmAlbumCallback) this.third;
                    // Completes each entry in the state's set unless it is still in the
                    // navigator's transitions list or in the pending collection. Entries that are
                    // mid-transition or pending are left alone.
                    for (StackEntry entry : (Iterable<StackEntry>) entries) {
                        if (!((List) navigator.navState().transitions.flow.getValue()).contains(entry)
                                && !pending.contains(entry)) {
                            navigator.navState().complete(entry);
                        }
                    }
                    return unit;
                }
                case 7: {
                    ResultChecks.throwIfFailure(result);
                    PomodoroViewModel viewModel = (PomodoroViewModel) this.first;
                    List labels;
                    // When the flag state is true, the labels become the track titles in list
                    // order; otherwise the shared empty list is used. sizeOrDefault with 10 only
                    // sets the initial capacity.
                    if ((Boolean) ((ValueState) this.second).getValue()) {
                        Iterable tracks = (List) ((ValueState) this.third).getValue();
                        ArrayList titles = new ArrayList<>(CollectionHelpers.sizeOrDefault(tracks, 10));
                        labels = titles;
                        for (Track track : (Iterable<Track>) tracks) {
                            titles.add(track.getTitle());
                        }
                    } else {
                        labels = EmptyItems.INSTANCE;
                    }
                    viewModel.taskLabels = labels;
                    return unit;
                }
                case 8: {
                    ConstraintsSource source = (ConstraintsSource) this.second;
                    ResultChecks.throwIfFailure(result);
                    ImageOptions options = (ImageOptions) this.first;
                    long constraints;
                    // The request size packs the width in the high 32 bits and the height in the low 32 bits.
                    if ((int) (options.getRequestSize_YbymL2g() >> 32) > 0
                            && (int) (options.getRequestSize_YbymL2g() & 0xffffffffL) > 0) {
                        long requestSize = options.getRequestSize_YbymL2g();
                        int width = (int) (requestSize >> 32);
                        int height = (int) (requestSize & 0xffffffffL);
                        // Both bounds in each dimension equal the request size, which fixes the
                        // image to exactly width by height. A request of 200 by 100, for example,
                        // yields of(200, 200, 100, 100). If either part is zero or negative, the
                        // source's fixed constraints are used instead.
                        constraints = PackedConstraints.of(width, width, height, height);
                    } else {
                        constraints = ((FixedConstraints) source).value;
                    }
                    ConstraintsState state = (ConstraintsState) this.third;
                    // compareAndSet from null records the constraints only if none were set yet,
                    // so the first run wins and later runs leave the value alone. A null state
                    // skips recording.
                    if (state != null) {
                        state.flow.compareAndSet(null, new PackedConstraints(constraints));
                    }
                    return unit;
                }
                case 9: {
                    ResultChecks.throwIfFailure(result);
                    PreferenceStore store = (PreferenceStore) this.first;
                    PreferenceKey key = (PreferenceKey) this.second;
                    Long value = (Long) this.third;
                    // Writes value under key. Unlike case 4, there is no null check here, so a
                    // null is passed to set as it is.
                    store.set(key, value);
                    return unit;
                }
                case 10: {
                    ResultChecks.throwIfFailure(result);
                    FlowGate gate = (FlowGate) this.first;
                    // Builds a sequence of decoded elements. The gate is read through a
                    // SourceReader and a StreamLexer with a 16384-char buffer, using the
                    // deserializer looked up for the normalized type in the pipeline's module.
                    SourceReader reader = new SourceReader(gate, 0);
                    TypeRef type = PlayerUiUtils.normalize((TypeRef) this.second);
                    Pipeline pipeline = (Pipeline) this.third;
                    ElementDeserializer deserializer =
                            (ElementDeserializer) SerializerLookup.lookup(pipeline.module, type);
                    ViewConfigHolder holder = new ViewConfigHolder(reader);
                    char[] buffer = new char[16384];
                    PipelineConfig config = pipeline.config;
                    StreamLexer lexer = new StreamLexer(holder, buffer, config);
                    SequenceMode mode;
                    // A leading token equal to 8 is consumed and selects ARRAY_WRAPPED. Any other
                    // token leaves the input untouched and selects WHITESPACE_SEPARATED.
                    if (lexer.peekToken() == 8) {
                        lexer.consumeToken((byte) 8);
                        mode = SequenceMode.ARRAY_WRAPPED;
                    } else {
                        mode = SequenceMode.WHITESPACE_SEPARATED;
                    }
                    int ordinal = mode.ordinal();
                    Iterator iterator;
                    // Ordinal 0 gets a SeparatedElementIterator and ordinal 1 an
                    // ArrayElementIterator. Ordinal 2 raises an illegal state, and any other
                    // ordinal is treated as unreachable.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                ErrorHelpers.unreachable();
                                return output;
                            }
                            ErrorHelpers.illegalState("AbstractJsonLexer.determineFormat must be called beforehand.");
                            return output;
                        }
                        iterator = new ArrayElementIterator(pipeline, lexer, deserializer);
                    } else {
                        iterator = new SeparatedElementIterator(pipeline, lexer, deserializer);
                    }
                    // The iterator is wrapped in an IteratorSequence and passed through
                    // SequenceHelpers.onceOnly; that result is what invoke returns.
                    output = SequenceHelpers.onceOnly(new IteratorSequence(iterator, 0));
                    return output;
                }
                case 11: {
                    ResultChecks.throwIfFailure(result);
                    CoroutineScope2 scope = (CoroutineScope2) this.first;
                    ObservedValue observed = (ObservedValue) this.second;
                    ValueObserver observer = (ValueObserver) this.third;
                    // Launches two ObserveBlock variants, 1 and 2, over the same value and
                    // observer in the receiver scope, both with LaunchMode.UNDISPATCHED. Only the
                    // second launch's result is returned.
                    ObserveBlock block = new ObserveBlock(observed, observer, null, 1);
                    LaunchMode mode = LaunchMode.UNDISPATCHED;
                    CoroutineBuilders.launch(scope, null, mode, block, 1);
                    return CoroutineBuilders.launch(scope, null, mode, new ObserveBlock(observed, observer, null, 2), 1);
                }
                case 12:
                    ResultChecks.throwIfFailure(result);
                    // Logs an ad event only when the native ad state holds an ad. The placement's
                    // name is used when a placement was given; otherwise AdManager.eventName
                    // derives the name from the string in first.
                    if ((NativeAd) ((ValueState) this.third).getValue() != null) {
                        AdPlacement placement = (AdPlacement) this.second;
                        if (placement != null) {
                            AdManager adManager = AdManager.INSTANCE;
                            ViewConfigHolder holder = AnalyticsEvents.holder;
                            AnalyticsEvents.log(new AdEvent(placement.name()));
                        } else {
                            AdManager adManager = AdManager.INSTANCE;
                            String name = (String) this.first;
                            ViewConfigHolder holder = AnalyticsEvents.holder;
                            AnalyticsEvents.log(new AdEvent(AdManager.eventName(name)));
                        }
                    }
                    return unit;
                case 13: {
                    PreferenceStore store = (PreferenceStore) this.first;
                    ResultChecks.throwIfFailure(result);
                    PreferenceKey key = ((ListSettings) this.second).key;
                    // Stores the list as one comma-joined string under the settings key, so a, b,
                    // c becomes a,b,c.
                    String joined = CollectionUtils2.joinToString((List) this.third, ",", null, null, null, 62);
                    store.set(key, joined);
                    return unit;
                }
                case 14: {
                    ResultChecks.throwIfFailure(result);
                    PlaylistController controller = (PlaylistController) this.first;
                    AudioPlayerService service = controller.service;
                    int index = (Integer) this.second;
                    PlaylistCallback callback = (PlaylistCallback) this.third;
                    // Refreshes the album playlist at the given index on the controller's service,
                    // passing a MultiBlockLambda that captures the controller and the callback.
                    service.refreshAlbumPlaylist(index, new MultiBlockLambda(28, controller, callback));
                    return unit;
                }
                default: {
                    ValueState state = (ValueState) this.third;
                    ResultChecks.throwIfFailure(result);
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
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
