/*
 * Runs one of several short coroutine bodies, chosen by caseIndex, against a payload whose type
 * depends on that index. The create method builds a fresh instance bound to the caller's
 * continuation with the same payload and index. The invoke method builds that instance and runs
 * its body at once. Every body starts by rethrowing a failed resume result and then returns Unit
 * without ever suspending. The bodies clear a service flag, rescan stored background files into a
 * state flow, start the ads SDK, log an event, or initialize ads and prefetch a native ad.
 */
package unnamed;

import android.content.Context;

import com.renravo.studyaide.MyAppApplication;
import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService;
import com.renravo.studyaide.feature.splash.presentation.SplashActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import timber.log.Timber;

/*
 * The R8-merged suspend lambdas of the app's start-up and screens, one body per caseIndex: 0 the
 * player service's cover load reset, 3 the customization editor's scan of the stored background
 * files, 4 a no-op, 5 the Mobile Ads start, 8 an analytics event by name, 9 the splash screen's
 * native-ad prefetch. The library cases (1, 2, 6, 7) stand in AppStartupCoroutineFragments.
 */
public final class AppStartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Argument for the selected body; each case casts it to the type that body expects, so a
     * payload of the wrong type fails with ClassCastException.
     */
    public final Object payload;

    /**
     * Selects the body in both create and invokeSuspend; indices other than 0, 3, 4, 5 and 8 fall
     * to the splash body.
     */
    public final int caseIndex;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the payload, the index and the new continuation
        // carry over to the copy.
        return switch (caseIndex) {
            case 0 -> new AppStartupCoroutine((AudioPlayerService) payload, continuation, 0);
            case 3 -> new AppStartupCoroutine((BackgroundManager) payload, continuation, 3);
            case 4 -> new AppStartupCoroutine((Context) payload, continuation, 4);
            case 5 -> new AppStartupCoroutine((MyAppApplication) payload, continuation, 5);
            case 8 -> new AppStartupCoroutine((String) payload, continuation, 8);
            // Every index not listed above, not just 9, becomes case 9 with the payload cast to
            // SplashActivity.
            default -> new AppStartupCoroutine((SplashActivity) payload, continuation, 9);
        };
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // A switch with only a default branch: the fresh instance's body runs synchronously with
        // Unit as its resume value, its return is discarded, and Unit is yielded.
        return switch (caseIndex) {
            default -> {
                ((AppStartupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                yield unit;
            }
        };
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        switch (caseIndex) {
            case 0:
                // Rethrows when the resumed value is a failed Result, before any side effect takes
                // place.
                ResultKt.throwOnFailure(obj);
                ((AudioPlayerService) payload).coverLoading = false;
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(obj);
                {
                    BackgroundManager backgroundManager = (BackgroundManager) payload;
                    MutableStateFlow stateFlowImpl = backgroundManager.state;
                    Context context = backgroundManager.context;
                    // Two folders under the app's files directory are scanned: custom_backgrounds
                    // (file) and backgrounds (file2).
                    File file = new File(context.getFilesDir(), "custom_backgrounds");
                    File file2 = new File(context.getFilesDir(), "backgrounds");
                    File[] listFiles;
                    // A missing folder, or a null result from listFiles, becomes an empty array,
                    // so the concatenation below never meets null.
                    if (file.exists()) {
                        listFiles = file.listFiles();
                        if (listFiles == null) {
                            listFiles = new File[0];
                        }
                    } else {
                        listFiles = new File[0];
                    }
                    File[] listFiles2;
                    if (file2.exists()) {
                        listFiles2 = file2.listFiles();
                        if (listFiles2 == null) {
                            listFiles2 = new File[0];
                        }
                    } else {
                        listFiles2 = new File[0];
                    }
                    int length = listFiles.length;
                    int length2 = listFiles2.length;
                    // Concatenates the two listings with custom_backgrounds first: copyOf pads
                    // with nulls up to the total length, and arraycopy fills the tail; for
                    // example, 2 plus 3 entries gives 5.
                    Object[] allFiles = Arrays.copyOf(listFiles, length + length2);
                    System.arraycopy(listFiles2, 0, allFiles, length, length2);
                    ArrayList arrayList = new ArrayList();
                    // Background candidates come from both folders and must start with bg_ or
                    // unsplash_; the match is case-sensitive because ignoreCase is false.
                    for (File file3 : (File[]) allFiles) {
                        String name = file3.getName();
                        name.getClass();
                        if (StringsKt.startsWith(name, "bg_", false)) {
                            arrayList.add(file3);
                        } else {
                            String name2 = file3.getName();
                            name2.getClass();
                            if (StringsKt.startsWith(name2, "unsplash_", false)) {
                                arrayList.add(file3);
                            }
                        }
                    }
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        arrayList2.add(((File) it.next()).getAbsolutePath());
                    }
                    // Converting to a set drops duplicate absolute paths, and the list is then
                    // ordered by SortComparator(15).
                    List backgroundPaths = CollectionsKt.sortedWith(CollectionsKt.toList(CollectionsKt.toSet(arrayList2)), new SortComparator(15));
                    ArrayList arrayList3 = new ArrayList();
                    // Photos, and the videos below, are taken only from custom_backgrounds
                    // (listFiles), not from backgrounds.
                    for (File file4 : listFiles) {
                        String name3 = file4.getName();
                        name3.getClass();
                        if (StringsKt.startsWith(name3, "photo_", false)) {
                            arrayList3.add(file4);
                        }
                    }
                    ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                    Iterator it2 = arrayList3.iterator();
                    while (it2.hasNext()) {
                        arrayList4.add(((File) it2.next()).getAbsolutePath());
                    }
                    List photoPaths = CollectionsKt.sortedWith(CollectionsKt.toList(CollectionsKt.toSet(arrayList4)), new SortComparator(16));
                    ArrayList arrayList5 = new ArrayList();
                    for (File file5 : listFiles) {
                        String name4 = file5.getName();
                        name4.getClass();
                        // A video needs both the video_ prefix and the .mp4 suffix,
                        // case-sensitively, so video_a.MP4 is skipped.
                        if (StringsKt.startsWith(name4, "video_", false)) {
                            String name5 = file5.getName();
                            name5.getClass();
                            if (StringsKt.endsWith(name5, ".mp4", false)) {
                                arrayList5.add(file5);
                            }
                        }
                    }
                    ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList5, 10));
                    Iterator it3 = arrayList5.iterator();
                    while (it3.hasNext()) {
                        arrayList6.add(((File) it3.next()).getAbsolutePath());
                    }
                    List videoPaths = CollectionsKt.sortedWith(CollectionsKt.toList(CollectionsKt.toSet(arrayList6)), new SortComparator(17));
                    Iterator it4 = videoPaths.iterator();
                    while (it4.hasNext()) {
                        String str = (String) it4.next();
                        str.getClass();
                        // The thumbnail path drops the last extension and appends _thumb.webp, so
                        // /d/video_a.mp4 checks /d/video_a_thumb.webp. With no dot, the whole path
                        // is used. Missing thumbnails are generated here, one after another,
                        // inside this body.
                        if (!new File(StringsKt.substringBeforeLast(str, ".", str).concat("_thumb.webp")).exists()) {
                            BackgroundManager.generateVideoThumbnail(str);
                        }
                    }
                    Iterable<String> iterable = videoPaths;
                    // Capacity is at least 16. The LinkedHashMap keeps the sorted video order, and
                    // each duration is read again on every scan.
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    int i2 = capacity >= 16 ? capacity : 16;
                    Map linkedHashMap = new LinkedHashMap(i2);
                    for (String str2 : iterable) {
                        str2.getClass();
                        linkedHashMap.put(str2, BackgroundManager.getVideoDuration(str2));
                    }
                    String str3 = ((BackgroundState) stateFlowImpl.getValue()).selectedImagePath;
                    // A selected image that still exists but was not found by the scan is put at
                    // the front, so it stays listed. A deleted selection is not added back.
                    if (str3 != null && new File(str3).exists() && !backgroundPaths.contains(str3)) {
                        backgroundPaths = CollectionsKt.plus(CollectionsKt.listOf(str3), backgroundPaths);
                    }
                    // Starts from the state's current value and replaces the background, photo and
                    // video lists and the duration map; the other fields are carried over from
                    // that value.
                    BackgroundState newState = BackgroundState.copy((BackgroundState) stateFlowImpl.getValue(), null, null, null, backgroundPaths, null, photoPaths, null, videoPaths, linkedHashMap, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, false, false, null, 0, 0, 0, false, false, null, null, null, null, null, null, null, null, -425, 511);
                    stateFlowImpl.getClass();
                    // Publishes the rescanned state to the flow's collectors in one assignment.
                    stateFlowImpl.setValue(newState);
                }
                return Unit.INSTANCE;
            case 4:
                // The body does nothing beyond rethrowing a failed resume.
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 5:
                ResultKt.throwOnFailure(obj);
                {
                    AtomicBoolean atomicBoolean = AdConsentManager.initialized;
                    // Starts the ads SDK with the application as the context.
                    AdConsentManager.initializeMobileAds((MyAppApplication) this.payload);
                }
                return Unit.INSTANCE;
            case 8:
                ResultKt.throwOnFailure(obj);
                {
                    // Logs an event whose name is the payload string.
                    Analytics.log(new PlainEvent((String) this.payload));
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                SplashActivity splashActivity = (SplashActivity) this.payload;
                // Initializes ads, then prefetches a native ad for HOME_BOTTOM with argument 0.
                // Any Throwable from either call is caught and logged under the SplashActivity
                // tag, so an ad failure does not end this body with an exception.
                try {
                    AtomicBoolean atomicBoolean = AdConsentManager.initialized;
                    AdConsentManager.initializeMobileAds(splashActivity);
                    AdManager adManager = AdManager.INSTANCE;
                    adManager.loadNativeForPlacement(splashActivity, AdPlacement.HOME_BOTTOM, 0);
                } catch (Throwable th) {
                    Timber.tag("SplashActivity");
                    Timber.e(th, "네이티브 광고 프리패치 초기화 실패");
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Arity 2 matches the Function2 shape that invoke exposes.
     */
    public AppStartupCoroutine(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.payload = obj;
    }
}
