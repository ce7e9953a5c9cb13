/*
 * Runs one controller step chosen by an action code, so a single Runnable type can be posted for
 * many tasks. Code 0 hides everything. Code 1 applies the current visibility to the progress,
 * buffering and hideable views. Code 2 reflows buttons between the primary and overflow rows to
 * fit the host width. Codes 3 to 5 start fade or timeout animators, and any other code sets
 * visibility state 2. It reads and writes the controller's views, so it must run on the UI thread
 * like any Android view code.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.renravo.studyaide.R;

import java.util.ArrayList;

public final class ControlsTask implements Runnable {
    public final int action;
    public final ControlsController controller;

    public ControlsTask(ControlsController controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void run() {
        int i = this.action;
        int i2 = 0;
        ControlsController controller = this.controller;
        switch (i) {
            case 0:
                controller.hideAll();
                return;
            case 1:
                View view = controller.progressView;
                View view2 = controller.bufferingView;
                if (view2 != null) {
                    // Visible when the controller is visible, otherwise invisible but still laid
                    // out.
                    view2.setVisibility(controller.isVisible ? 0 : 4);
                }
                if (view != null) {
                    int dimensionPixelSize = controller.hostView.getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    if (marginLayoutParams != null) {
                        // The bottom margin is removed while the controller is visible and
                        // restored to the dimension value when it is not.
                        marginLayoutParams.bottomMargin = controller.isVisible ? 0 : dimensionPixelSize;
                        view.setLayoutParams(marginLayoutParams);
                    }
                    if (view instanceof ScrubberBar) {
                        ScrubberBar scrubberBar = (ScrubberBar) view;
                        Rect rect = scrubberBar.bounds;
                        ValueAnimator valueAnimator = scrubberBar.animator;
                        if (controller.isVisible) {
                            // The running animator is cancelled first so it cannot overwrite the
                            // scrub state set here.
                            if (valueAnimator.isStarted()) {
                                valueAnimator.cancel();
                            }
                            scrubberBar.scrubbing = true;
                            scrubberBar.scrubPosition = 0.0f;
                            scrubberBar.invalidate(rect);
                        } else {
                            // When hidden, state 1 resets the scrubber to position 0 and state 3
                            // leaves it as is. Every other state sets position 1, all without
                            // scrubbing.
                            int i3 = controller.state;
                            if (i3 == 1) {
                                if (valueAnimator.isStarted()) {
                                    valueAnimator.cancel();
                                }
                                scrubberBar.scrubbing = false;
                                scrubberBar.scrubPosition = 0.0f;
                                scrubberBar.invalidate(rect);
                            } else if (i3 != 3) {
                                if (valueAnimator.isStarted()) {
                                    valueAnimator.cancel();
                                }
                                scrubberBar.scrubbing = false;
                                scrubberBar.scrubPosition = 1.0f;
                                scrubberBar.invalidate(rect);
                            }
                        }
                    }
                }
                ArrayList arrayList = controller.hideableViews;
                int size = arrayList.size();
                while (i2 < size) {
                    View view3 = (View) arrayList.get(i2);
                    // A view becomes invisible only when the controller is visible and the view is
                    // pinned; in every other case it is shown.
                    view3.setVisibility(!controller.isVisible || !ControlsController.isPinned(view3) ? 0 : 4);
                    i2++;
                }
                return;
            case 2:
                ValueAnimator valueAnimator2 = controller.hideAnimator;
                View view4 = controller.extraView;
                View view5 = controller.hostView;
                ViewGroup viewGroup = controller.primaryRow;
                ViewGroup viewGroup2 = controller.overflowRow;
                if (viewGroup2 == null || viewGroup == null) {
                    return;
                }
                // The space available is the host's width minus its horizontal padding.
                int width = (view5.getWidth() - view5.getPaddingLeft()) - view5.getPaddingRight();
                // First every primary child except the last is moved back to the front of the
                // overflow row, taking the second-to-last each time so the original order is kept.
                while (viewGroup.getChildCount() > 1) {
                    View childAt = viewGroup.getChildAt(viewGroup.getChildCount() - 2);
                    viewGroup.removeViewAt(viewGroup.getChildCount() - 2);
                    viewGroup2.addView(childAt, 0);
                }
                if (view4 != null) {
                    view4.setVisibility(8);
                }
                // The required width is moreView plus all overflow children except the overflow
                // row's last one.
                int measureWidth = ControlsController.measureWidth(controller.moreView);
                int childCount = viewGroup2.getChildCount() - 1;
                for (int i4 = 0; i4 < childCount; i4++) {
                    measureWidth += ControlsController.measureWidth(viewGroup2.getChildAt(i4));
                }
                // If everything fits, the hide animation starts only when hiddenView is visible
                // and the animation is not already running. The show animation is cancelled first
                // so the two do not fight.
                if (measureWidth <= width) {
                    View view6 = controller.hiddenView;
                    if (view6 != null && view6.getVisibility() == 0 && !valueAnimator2.isStarted()) {
                        controller.showAnimator.cancel();
                        valueAnimator2.start();
                    }
                    return;
                }
                if (view4 != null) {
                    view4.setVisibility(0);
                    measureWidth += ControlsController.measureWidth(view4);
                }
                // Overflow children are taken from the front until the rest fits. For example,
                // width 300, more 50 and children 100, 100, 100 give 350; the extra view at 40
                // raises it to 390, and removing one child leaves 290, so one child moves.
                ArrayList arrayList2 = new ArrayList();
                for (int i5 = 0; i5 < childCount; i5++) {
                    View childAt2 = viewGroup2.getChildAt(i5);
                    measureWidth -= ControlsController.measureWidth(childAt2);
                    arrayList2.add(childAt2);
                    if (measureWidth <= width) {
                        break;
                    }
                }
                if (!arrayList2.isEmpty()) {
                    // Children are detached from the overflow row before being added to the
                    // primary row, since a view can have only one parent. Each is inserted before
                    // the primary row's last child.
                    viewGroup2.removeViews(0, arrayList2.size());
                    for (int i6 = 0; i6 < arrayList2.size(); i6++) {
                        viewGroup.addView((View) arrayList2.get(i6), viewGroup.getChildCount() - 1);
                    }
                    return;
                }
                return;
            case 3:
                controller.fadeInAnimator.start();
                return;
            case 4:
                controller.fadeOutAnimator.start();
                return;
            case 5:
                controller.timeoutAnimator.start();
                // The timeout animation starts and the hide task is scheduled 2000 later on the
                // controller.
                controller.schedule(controller.hideTask, 2000L);
                return;
            default:
                controller.setVisibilityState(2);
                return;
        }
    }
}
