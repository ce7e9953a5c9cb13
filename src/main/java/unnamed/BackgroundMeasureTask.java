/*
 * Runs one of two background jobs chosen by kind: kind 0 measures and lays out text inside a
 * nested mutable snapshot, and any other kind reports a load failure to the listener of the
 * dispatcher's owner. The text job needs the current snapshot to be a NestedSnapshot, enters a
 * child snapshot, measures and lays out the paragraphs, then applies and disposes the child, all
 * inside a trace section.
 */
package unnamed;

import android.os.Trace;
import android.util.Pair;

import java.io.IOException;

public final class BackgroundMeasureTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean flag;

    public BackgroundMeasureTask(int i, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, boolean z) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.flag = z;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            final MeasureStyle style = (MeasureStyle) this.first;
            final FontLookup fontLookup = (FontLookup) this.second;
            final String text = (String) this.third;
            final DensityConverter density = (DensityConverter) this.fourth;
            final PomodoroRepository defaultSpan = (PomodoroRepository) this.fifth;
            final boolean layoutEachParagraph = this.flag;
            Trace.beginSection("BackgroundTextMeasurement");
            try {
                hk7 currentSnapshot = SnapshotRegistry.current();
                NestedSnapshot parentSnapshot = currentSnapshot instanceof NestedSnapshot ? (NestedSnapshot) currentSnapshot : null;
                NestedSnapshot measureSnapshot;
                // A current snapshot that is not nested, or a failed nested take, raises
                // IllegalStateException before any text work.
                if (parentSnapshot == null || (measureSnapshot = parentSnapshot.takeNested(null, null)) == null) {
                    throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                }
                try {
                    // enter returns the previous snapshot, which is restored in finally even if
                    // measuring throws.
                    hk7 previousSnapshot = measureSnapshot.enter();
                    try {
                        final ParagraphLayout multiParagraph = new ParagraphLayout(text, FlowUtilsKt.resolveStyle(style, fontLookup), yf2.C, yf2.C, defaultSpan, density, layoutEachParagraph);
                        multiParagraph.measure();
                        multiParagraph.layout();
                    } finally {
                        hk7.q(previousSnapshot);
                    }
                } catch (Throwable th) {
                    // On failure the nested snapshot is disposed without applying its changes, and
                    // the error is rethrown.
                    measureSnapshot.dispose();
                    throw th;
                }
                // Changes are applied and checked only after a successful pass, then the snapshot
                // is disposed.
                try {
                    measureSnapshot.applyResult().check();
                } finally {
                    measureSnapshot.dispose();
                }
            } finally {
                // The trace section ends on every path, including the ones that throw.
                Trace.endSection();
            }
        } else {
            // The pair supplies the Integer and PeriodId arguments, and flag is passed as the last
            // argument.
            LoadEventDispatcher dispatcher = (LoadEventDispatcher) this.first;
            Pair pair = (Pair) this.second;
            LoadInfo loadInfo = (LoadInfo) this.third;
            LoadData loadData = (LoadData) this.fourth;
            IOException iOException = (IOException) this.fifth;
            ((LoadListener) dispatcher.owner.listener).onLoadFailed((Integer) pair.first, (PeriodId) pair.second, loadInfo, loadData, iOException, this.flag);
        }
    }
}
