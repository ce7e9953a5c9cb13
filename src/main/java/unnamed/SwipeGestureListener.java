/*
 * Handles only flings, turning the dominant velocity axis into a direction code: 1 for right, 2
 * for left, 8 for down and 4 for up. It also estimates how long the gesture took, in milliseconds.
 * The code is compared with the video state's allowedDirection, which is read under the state's
 * monitor. Every callback returns false, so events are never reported as consumed.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Reports a fling to the video state when its direction matches the allowed one.
 */
public final class SwipeGestureListener implements GestureDetector.OnGestureListener {

    public final VideoState listener;
    public final GestureConfig config;

    public SwipeGestureListener(VideoState videoState, GestureConfig gestureConfig) {
        this.listener = videoState;
        this.config = gestureConfig;
    }

    public final boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    public final synchronized boolean onFling(MotionEvent event, MotionEvent event2, float velocityX, float velocityY) {
        VideoState videoState = listener;
        if (videoState != null) {
            // Horizontal wins only when |vx| > |vy|; a tie is treated as vertical.
            float vx = Math.abs(velocityX);
            float vy = Math.abs(velocityY);
            int dir;
            int vd;
            int vis;
            if (vx > vy) {
                if (velocityX > 0.0f) {
                    // Distance divided by velocity in pixels per second, times 1000; for example,
                    // moving 300 px at 1500 px/s gives 200 ms.
                    vd = (int) (((event2.getX() - event.getX()) / velocityX) * 1.0E3f);
                    dir = 1;
                } else if (velocityX < 0.0f) {
                    vd = (int) (((event2.getX() - event.getX()) / velocityX) * 1.0E3f);
                    dir = 2;
                } else {
                    // Zero velocity on the dominant axis yields direction -1 and duration 0.
                    dir = -1;
                    vd = 0;
                }
            } else if (velocityY > 0.0f) {
                vd = (int) (((event2.getY() - event.getY()) / velocityY) * 1.0E3f);
                dir = 8;
            } else if (velocityY < 0.0f) {
                vd = (int) (((event2.getY() - event.getY()) / velocityY) * 1.0E3f);
                dir = 4;
            } else {
                dir = -1;
                vd = 0;
            }
            // allowedDirection is read while holding the video state's lock.
            synchronized (videoState) {
                vis = videoState.allowedDirection.get();
            }
            // handleFling runs only when the computed code equals the allowed one, including the
            // case where both are -1.
            if (dir == vis) {
                videoState.handleFling(config.target, vd);
            }
        }
        return false;
    }

    public final void onLongPress(MotionEvent event) {
    }

    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        return false;
    }

    public final void onShowPress(MotionEvent event) {
    }

    public final synchronized boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }
}
