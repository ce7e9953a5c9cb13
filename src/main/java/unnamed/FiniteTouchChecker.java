/*
 * Stateless check that the raw screen coordinates of a touch pointer are finite numbers.
 */
package unnamed;

import android.view.MotionEvent;

public final class FiniteTouchChecker {
    public static final FiniteTouchChecker INSTANCE = new FiniteTouchChecker();

    // True when neither raw coordinate is infinite or NaN.
    public final boolean isFinite(MotionEvent event, int pointerIndex) {
        // Masking with Integer.MAX_VALUE clears the sign bit, so negative infinity fails the same
        // comparison as positive infinity.
        return (Float.floatToRawIntBits(event.getRawX(pointerIndex)) & Integer.MAX_VALUE) < 2139095040 &&
                (Float.floatToRawIntBits(event.getRawY(pointerIndex)) & Integer.MAX_VALUE) < 2139095040;
    }
}
