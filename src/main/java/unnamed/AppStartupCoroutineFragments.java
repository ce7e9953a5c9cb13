/*
 * Cases of the R8-merged suspend lambda that AppStartupCoroutine is, moved out of it because they
 * are library internals rather than the app's own code: 1 material3's tooltip state dismissing
 * itself (SyncController is its state: a MutatorMutex-run show, isVisible from two flags), 2 OkHttp
 * DiskLruCache's cleanup task, 6 Compose foundation's smart-selection text-classifier session, 7
 * Firebase Sessions' settings record. Each case keeps its index from the merged class.
 */
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.io.IOException;

/**
 * Holds one payload and the case index that picks which of four behaviours create, invoke and
 * invokeSuspend run. Only indices 1, 2, 6 and 7 are handled, and any other index ends in an
 * IllegalStateException from create or invokeSuspend.
 */
public final class AppStartupCoroutineFragments {
    public final Object payload;
    public final int caseIndex;

    public AppStartupCoroutineFragments(Object payload, int caseIndex) {
        this.payload = payload;
        this.caseIndex = caseIndex;
    }

    /**
     * The first argument is ignored. The new coroutine is built from this object's payload, cast
     * to the type for its case, so a payload of the wrong type fails here with a
     * ClassCastException.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        return switch (caseIndex) {
            case 1 -> new AppStartupCoroutine((SyncController) payload, continuation, 1);
            case 2 -> new AppStartupCoroutine((JournalCache) payload, continuation, 2);
            case 6 -> new AppStartupCoroutine((ClassifierHolder) payload, continuation, 6);
            case 7 -> new AppStartupCoroutine((SessionConfigRecord) payload, continuation, 7);
            default -> throw new IllegalStateException("Unexpected case " + caseIndex);
        };
    }

    /**
     * Each call builds a fresh coroutine through create and starts it with Unit as the resumed
     * value. Case 1 and unknown indices take the default branch, where create throws for unknown
     * ones. Branches 7, 6 and 2 cast obj first, so a wrong argument type fails before create runs.
     */
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        return switch (caseIndex) {
            case 7 ->
                ((AppStartupCoroutine) create((SessionConfigRecord) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 6 -> ((AppStartupCoroutine) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 2 -> ((AppStartupCoroutine) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(unit);
            default -> ((AppStartupCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
        };
    }

    /**
     * Every case passes the resumed value to throwOnFailure first, so a failed resumption rethrows
     * its exception instead of running the case body.
     */
    public final Object invokeSuspend(Object obj) {
        int i;
        switch (caseIndex) {
            case 1:
                ResultKt.throwOnFailure(obj);
                ((SyncController) payload).clearFlag();
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(obj);
                // Holding the cache's monitor stops this cleanup from running alongside other code
                // that locks the same cache. Nothing happens unless the cache is initialized and
                // not closed.
                synchronized (((JournalCache) payload)) {
                    JournalCache cache = (JournalCache) this.payload;
                    if (cache.initialized && !cache.closed) {
                        try {
                            // Keeps the IOException catch valid for callees that don't declare it.
                            if (false) {
                                throw (IOException) null;
                            }
                            // A failing trim only sets trimFailed, and the journal check below
                            // still runs.
                            cache.trimToSize();
                        } catch (IOException unused) {
                            cache.trimFailed = true;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // With an operationCount of 2000 or more, i becomes 1 and the journal
                            // is rebuilt. With 1999, i stays 0 and the journal is left as it is.
                            if (cache.operationCount >= 2000) {
                                i = 1;
                            } else {
                                i = 0;
                            }
                            if (i != 0) {
                                cache.rebuildJournal();
                            }
                        } catch (IOException unused2) {
                            // After a failed rebuild the flag is set and the journal writer is
                            // replaced by a buffer over a NullSink, so later journal writes go to
                            // that sink.
                            cache.rebuildFailed = true;
                            cache.journalWriter = new SinkBuffer(new NullSink());
                        }
                    }
                }
                return Unit.INSTANCE;
            case 6:
                ResultKt.throwOnFailure(obj);
                {
                    ClassifierHolder classifierHolder = (ClassifierHolder) this.payload;
                    Context context2 = classifierHolder.context;
                    TextWidgetType widgetType = classifierHolder.widgetType;
                    // The session context pairs this app's package name with a widget name chosen
                    // by the enum ordinal: 0 gives edittext and 1 gives textview.
                    TextClassificationManager textClassificationManager = (TextClassificationManager) context2.getSystemService(TextClassificationManager.class);
                    int ordinal = widgetType.ordinal();
                    TextClassifier textClassifier = null;
                    String widgetName;
                    if (ordinal == 0) {
                        widgetName = "edittext";
                    } else if (ordinal == 1) {
                        widgetName = "textview";
                    } else {
                        // Any other ordinal is reported, and the case returns null without
                        // creating a session, leaving the holder's classifier unchanged.
                        ErrorReporter.reportUnexpected();
                        return textClassifier;
                    }
                    textClassifier = textClassificationManager.createTextClassificationSession(new TextClassificationContext.Builder(context2.getPackageName(), widgetName).build());
                    // The new session is stored on the holder and also returned as the coroutine's
                    // result.
                    classifierHolder.classifier = textClassifier;
                    return textClassifier;
                }
            case 7:
                ResultKt.throwOnFailure(obj);
                SessionConfigRecord sessionConfigRecord = (SessionConfigRecord) this.payload;
                // Case 7 does nothing but return its payload as the result.
                return sessionConfigRecord;
        }
        // Reached only for indices other than 1, 2, 6 and 7.
        throw new IllegalStateException("Unexpected case " + caseIndex);
    }
}
