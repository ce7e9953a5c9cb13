/*
 * Keeps one MotionEvent in a volatile field so every thread reads the newest value.
 */
package unnamed;

import android.view.MotionEvent;

public final class MotionEventHolder {
    public volatile MotionEvent event;
}
