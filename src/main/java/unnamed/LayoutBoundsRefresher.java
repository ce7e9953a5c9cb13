/*
 * Runnable whose variant picks the job. Variant 1 walks the shared view vector under its lock and
 * schedules work on each AndroidComposeView, choosing the path by platform level. Below API 30 it
 * re-reads the layout-bounds setting; from 30 on it posts task 3 to every view unconditionally.
 */
package unnamed;

import android.os.Build;

import androidx.compose.ui.platform.AndroidComposeView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class LayoutBoundsRefresher implements Runnable {
    
    public final int variant;

    public LayoutBoundsRefresher(int variant) {
        this.variant = variant;
    }

    private final void noOp() {}

    @Override
    public final void run() {
        switch (variant) {
            case 0: {
                int ignored = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            }
            case 1: {
                ObjectVector views = AndroidComposeView.n1;
                // The vector's items array and size are read inside the same lock that is held for
                // the whole loop, so the walk sees one consistent pair.
                synchronized (views) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    Object[] items = views.items;
                    int size = views.size;
                    int index = 0;
                    if (sdkInt < 30) {
                        // Re-read the debug flag and refresh only the views whose value changed.
                        for (; index < size; index++) {
                            AndroidComposeView view = (AndroidComposeView) items[index];
                            // The old flag is captured before setShowLayoutBounds overwrites it,
                            // which lets the comparison below detect a change.
                            boolean showLayoutBounds = view.getShowLayoutBounds();
                            Class companionClass = AndroidComposeView.k1;
                            view.setShowLayoutBounds(LayoutBoundsSettings.readShowLayoutBounds());
                            if (showLayoutBounds != view.getShowLayoutBounds()) {
                                // post queues task 2 on the view's UI thread instead of running it
                                // inside the lock.
                                view.post(new ComposeViewTask(view, 2));
                            }
                        }
                    } else {
                        for (; index < size; index++) {
                            AndroidComposeView view = (AndroidComposeView) items[index];
                            view.post(new ComposeViewTask(view, 3));
                        }
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}
