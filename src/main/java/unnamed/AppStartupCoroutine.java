package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import com.renravo.studyaide.MyAppApplication;
import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService;
import com.renravo.studyaide.feature.splash.presentation.SplashActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppStartupCoroutine extends SuspendLambda implements TwoArgFunction {

    public final Object payload;

    public final int caseIndex;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return switch (caseIndex) {
            case 0 -> new AppStartupCoroutine((AudioPlayerService) payload, continuation, 0);
            case 1 -> new AppStartupCoroutine((SyncController) payload, continuation, 1);
            case 2 -> new AppStartupCoroutine((JournalCache) payload, continuation, 2);
            case 3 -> new AppStartupCoroutine((BackgroundManager) payload, continuation, 3);
            case 4 -> new AppStartupCoroutine((Context) payload, continuation, 4);
            case 5 -> new AppStartupCoroutine((MyAppApplication) payload, continuation, 5);
            case 6 -> new AppStartupCoroutine((ClassifierHolder) payload, continuation, 6);
            case 7 -> new AppStartupCoroutine((SessionConfigRecord) payload, continuation, 7);
            case 8 -> new AppStartupCoroutine((String) payload, continuation, 8);
            default -> new AppStartupCoroutine((SplashActivity) payload, continuation, 9);
        };
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        return switch (caseIndex) {
            case 7 ->
                ((AppStartupCoroutine) create((SessionConfigRecord) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 6 -> ((AppStartupCoroutine) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 2 -> ((AppStartupCoroutine) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(unit);
            default -> {
                ((AppStartupCoroutine) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(unit);
                yield unit;
            }
        };
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        switch (caseIndex) {
            case 0:
                ResultKt.throwOnFailure(obj);
                ((AudioPlayerService) payload).coverLoading = false;
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                ((SyncController) payload).clearFlag();
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(obj);
                synchronized (((JournalCache) payload)) {
                    JournalCache cache = (JournalCache) this.payload;
                    if (cache.initialized && !cache.closed) {
                        try {
                            // Keeps the IOException catch valid for callees that don't declare it.
                            if (false) {
                                throw (IOException) null;
                            }
                            cache.trimToSize();
                        } catch (IOException unused) {
                            cache.trimFailed = true;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            if (cache.operationCount >= 2000) {
                                i = 1;
                            } else {
                                i = 0;
                            }
                            if (i != 0) {
                                cache.rebuildJournal();
                            }
                        } catch (IOException unused2) {
                            cache.rebuildFailed = true;
                            cache.journalWriter = new SinkBuffer(new NullSink());
                        }
                    }
                }
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(obj);
                {
                    BackgroundManager backgroundManager = (BackgroundManager) payload;
                    StateFlowImpl stateFlowImpl = backgroundManager.state;
                    Context context = backgroundManager.context;
                    File file = new File(context.getFilesDir(), "custom_backgrounds");
                    File file2 = new File(context.getFilesDir(), "backgrounds");
                    File[] listFiles;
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
                    Object[] allFiles = Arrays.copyOf(listFiles, length + length2);
                    System.arraycopy(listFiles2, 0, allFiles, length, length2);
                    ArrayList arrayList = new ArrayList();
                    for (File file3 : (File[]) allFiles) {
                        String name = file3.getName();
                        name.getClass();
                        if (StringUtils.startsWith(name, "", false)) {
                            arrayList.add(file3);
                        } else {
                            String name2 = file3.getName();
                            name2.getClass();
                            if (StringUtils.startsWith(name2, "unsplash_", false)) {
                                arrayList.add(file3);
                            }
                        }
                    }
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        arrayList2.add(((File) it.next()).getAbsolutePath());
                    }
                    List backgroundPaths = CollectionUtils2.sortedWith(CollectionUtils2.toList(CollectionUtils2.toSet(arrayList2)), new SortComparator(15));
                    ArrayList arrayList3 = new ArrayList();
                    for (File file4 : listFiles) {
                        String name3 = file4.getName();
                        name3.getClass();
                        if (StringUtils.startsWith(name3, "photo_", false)) {
                            arrayList3.add(file4);
                        }
                    }
                    ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                    Iterator it2 = arrayList3.iterator();
                    while (it2.hasNext()) {
                        arrayList4.add(((File) it2.next()).getAbsolutePath());
                    }
                    List photoPaths = CollectionUtils2.sortedWith(CollectionUtils2.toList(CollectionUtils2.toSet(arrayList4)), new SortComparator(16));
                    ArrayList arrayList5 = new ArrayList();
                    for (File file5 : listFiles) {
                        String name4 = file5.getName();
                        name4.getClass();
                        if (StringUtils.startsWith(name4, "video_", false)) {
                            String name5 = file5.getName();
                            name5.getClass();
                            if (StringUtils.endsWith(name5, "", false)) {
                                arrayList5.add(file5);
                            }
                        }
                    }
                    ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList5, 10));
                    Iterator it3 = arrayList5.iterator();
                    while (it3.hasNext()) {
                        arrayList6.add(((File) it3.next()).getAbsolutePath());
                    }
                    List videoPaths = CollectionUtils2.sortedWith(CollectionUtils2.toList(CollectionUtils2.toSet(arrayList6)), new SortComparator(17));
                    Iterator it4 = videoPaths.iterator();
                    while (it4.hasNext()) {
                        String str = (String) it4.next();
                        str.getClass();
                        if (!new File(Paths.stripExtension(str).concat("")).exists()) {
                            BackgroundManager.saveVideoThumbnail(str);
                        }
                    }
                    Iterable<String> iterable = videoPaths;
                    int capacity = MapCapacity.forSize(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    int i2 = capacity >= 16 ? capacity : 16;
                    Map linkedHashMap = new LinkedHashMap(i2);
                    for (String str2 : iterable) {
                        str2.getClass();
                        linkedHashMap.put(str2, BackgroundManager.getVideoDuration(str2));
                    }
                    String str3 = ((BackgroundState) stateFlowImpl.getValue()).currentBackground;
                    if (str3 != null && new File(str3).exists() && !backgroundPaths.contains(str3)) {
                        backgroundPaths = CollectionUtils2.plus(ListFactory.listOf(str3), backgroundPaths);
                    }
                    BackgroundState newState = BackgroundState.copy((BackgroundState) stateFlowImpl.getValue(), null, null, null, backgroundPaths, null, photoPaths, null, videoPaths, linkedHashMap, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, false, false, null, 0, 0, 0, false, false, null, null, null, null, null, null, null, null, -425, 511);
                    stateFlowImpl.getClass();
                    stateFlowImpl.updateState(null, newState);
                }
                return Unit.INSTANCE;
            case 4:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 5:
                ResultKt.throwOnFailure(obj);
                {
                    AtomicBoolean atomicBoolean = AdConsentManager.initialized;
                    AdConsentManager.initializeMobileAds((MyAppApplication) this.payload);
                }
                return Unit.INSTANCE;
            case 6:
                ResultKt.throwOnFailure(obj);
                {
                    ClassifierHolder classifierHolder = (ClassifierHolder) this.payload;
                    Context context2 = classifierHolder.context;
                    TextWidgetType widgetType = classifierHolder.widgetType;
                    TextClassificationManager textClassificationManager = (TextClassificationManager) context2.getSystemService(TextClassificationManager.class);
                    int ordinal = widgetType.ordinal();
                    TextClassifier textClassifier = null;
                    String widgetName;
                    if (ordinal == 0) {
                        widgetName = "edittext";
                    } else if (ordinal == 1) {
                        widgetName = "textview";
                    } else {
                        ErrorReporter.reportUnexpected();
                        return textClassifier;
                    }
                    textClassifier = textClassificationManager.createTextClassificationSession(new TextClassificationContext.Builder(context2.getPackageName(), widgetName).build());
                    classifierHolder.classifier = textClassifier;
                    return textClassifier;
                }
            case 7:
                ResultKt.throwOnFailure(obj);
                SessionConfigRecord sessionConfigRecord = (SessionConfigRecord) this.payload;
                return sessionConfigRecord;
            case 8:
                ResultKt.throwOnFailure(obj);
                {
                    AnalyticsClient analyticsClient = Analytics.client;
                    Analytics.logEvent(new AnalyticsEvent((String) this.payload));
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                SplashActivity splashActivity = (SplashActivity) this.payload;
                try {
                    AtomicBoolean atomicBoolean = AdConsentManager.initialized;
                    AdConsentManager.initializeMobileAds(splashActivity);
                    AdManager adManager = AdManager.INSTANCE;
                    AdManager.loadNativeForPlacement(splashActivity, AdPlacement.HOME_BOTTOM, 0);
                } catch (Throwable th) {
                    LogTree logTree = AppLogger.tree;
                    logTree.tag("SplashActivity");
                    logTree.error(th, "네이티브 광고 프리패치 초기화 실패");
                }
                return Unit.INSTANCE;
        }
    }

    public AppStartupCoroutine(Object obj, Continuation continuation, int i) {
        this.caseIndex = i;
        this.payload = obj;
        super(2, continuation);
    }
}
