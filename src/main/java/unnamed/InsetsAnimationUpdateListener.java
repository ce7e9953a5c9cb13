/*
 * Runs on every animator frame. It stores the frame's fraction in the holder's state and builds a
 * window-insets value type by type. Inset types outside typeMask keep their start values, and
 * types inside it move from start toward end by the interpolated fraction. The builder class
 * depends on the SDK level, and the result is dispatched to the view with the holder as the only
 * animation in the list.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;

public final class InsetsAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final InsetsAnimationHolder animationHolder;
  public final Logger2 startInsets;
  public final Logger2 endInsets;
  public final int typeMask;
  public final View view;

  public InsetsAnimationUpdateListener(
      InsetsAnimationHolder animationHolder,
      Logger2 startInsets,
      Logger2 endInsets,
      int typeMask,
      View view) {
    this.animationHolder = animationHolder;
    this.startInsets = startInsets;
    this.endInsets = endInsets;
    this.typeMask = typeMask;
    this.view = view;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    InsetsBuilder insetsBuilder;
    float animatedFraction = valueAnimator.getAnimatedFraction();
    InsetsAnimationState insetsAnimationState = animationHolder.state;
    insetsAnimationState.setFraction(animatedFraction);
    float interpolatedFraction = insetsAnimationState.getInterpolatedFraction();
    PathInterpolator interpolator = InsetsAnimationSupport.interpolator;
    Logger2 startInsets = this.startInsets;
    int i = Build.VERSION.SDK_INT;
    // The checks run from the newest SDK down, so each device gets the builder for the highest
    // level it meets.
    if (i >= 36) {
      insetsBuilder = new Api36InsetsBuilder(startInsets);
    } else if (i >= 35) {
      insetsBuilder = new Api35InsetsBuilder(startInsets);
    } else if (i >= 34) {
      insetsBuilder = new Api34InsetsBuilder(startInsets);
    } else if (i >= 31) {
      insetsBuilder = new Api31InsetsBuilder(startInsets);
    } else if (i >= 30) {
      insetsBuilder = new Api30InsetsBuilder(startInsets);
    } else if (i >= 29) {
      insetsBuilder = new Api29InsetsBuilder(startInsets);
    } else {
      insetsBuilder = new DefaultInsetsBuilder(startInsets);
    }
    int i2 = 1;
    // Walks the single-bit type flags 1, 2, 4 and so on up to 512, ten types in all.
    while (i2 <= 512) {
      if ((typeMask & i2) == 0) {
        insetsBuilder.setInsets(i2, startInsets.values.get(i2));
      } else {
        InsetValues insets = startInsets.values.get(i2);
        InsetValues insets2 = endInsets.values.get(i2);
        // Each offset is (start − end) × (1 − fraction), rounded by adding 0.5 and truncating. For
        // example, left 100 to 0 at fraction 0.25 gives 100 × 0.75 + 0.5 = 75.5, passed as 75.
        float f = 1.0f - interpolatedFraction;
        insetsBuilder.setInsets(
            i2,
            Logger2.adjust(
                insets,
                (int) (((insets.left - insets2.left) * f) + 0.5),
                (int) (((insets.top - insets2.top) * f) + 0.5),
                (int) (((insets.right - insets2.right) * f) + 0.5),
                (int) (((insets.bottom - insets2.bottom) * f) + 0.5)));
      }
      i2 <<= 1;
    }
    InsetsAnimationSupport.dispatchInsets(
        view, insetsBuilder.build(), Collections.singletonList(animationHolder));
  }
}
