/*
 * Single-argument setter that writes an int derived from its argument into the target counter; the
 * kind picks the derivation.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class IntValueSetter implements Function1 {
    public final int kind;
    public final MutableIntState target;

    public IntValueSetter(MutableIntState target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableIntState navigationState = this.target;

        switch (this.kind) {
            case 0:
                long value = ((IntSize) obj).getPackedValue();
                // Keeps the high 32 bits of the packed value, so 0x0000000A00000014 stores 10.
                int i = (int) (value >> 32);
                    navigationState.setIntValue(i);
                return unit;
            case 1:
                int intValue = ((Integer) obj).intValue();
                MutableIntState intCounter2 = navigationState;
                // Adds the delta and clamps to 1..180: 175 plus 10 stores 180, and 3 minus 5
                // stores 1.
                int i2 = RangesKt.coerceIn(intCounter2.getIntValue() + intValue, 1, 180);
                    intCounter2.setIntValue(i2);
                return unit;
            case 2:
                navigationState.setIntValue(((Integer) obj).intValue());
                return unit;
            default:
                navigationState.setIntValue(((Integer) obj).intValue());
                return unit;
        }
    }


}
