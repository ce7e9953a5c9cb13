/*
 * Two-argument Compose callback that takes two floats, sets a boolean state to true and stores the
 * floats in two float states.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * kind picks a switch branch, but both branches make the same updates, so it does not change the
 * outcome.
 */
public final class RangeValueUpdater implements Function2 {

    // Fields
    public final int kind;
    public final MutableState flag;
    public final MutableFloatState first;
    public final MutableFloatState second;

    // Constructor
    public RangeValueUpdater(MutableState flag, MutableFloatState first, MutableFloatState second, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    // Method invocation implementation
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int currentKind = this.kind;
        Unit result = Unit.INSTANCE;
        MutableFloatState sliderState = this.second;
        MutableFloatState animatable = this.first;
        MutableState flag = this.flag;

        // Both arguments must be non-null Floats; anything else fails with ClassCastException or,
        // on unboxing null, NullPointerException.
        float floatArg1 = (Float) arg1;
        float floatArg2 = (Float) arg2;

        switch (currentKind) {
            case 0:
                // first receives arg1 and second receives arg2; for example, invoke(0.2f, 0.8f)
                // leaves first at 0.2 and second at 0.8, with flag true.
                flag.setValue(Boolean.TRUE);
                ((MutableFloatState) animatable).setFloatValue(floatArg1);
                ((MutableFloatState) sliderState).setFloatValue(floatArg2);
                // Returns Unit.INSTANCE because the callback produces no value of its own.
                return result;

            default:
                flag.setValue(Boolean.TRUE);
                ((MutableFloatState) animatable).setFloatValue(floatArg1);
                ((MutableFloatState) sliderState).setFloatValue(floatArg2);
                return result;
        }
    }
}
