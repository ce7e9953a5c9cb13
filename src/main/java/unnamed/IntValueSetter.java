/*
 * Single-argument setter that writes an int derived from its argument into the target counter; the
 * kind picks the derivation.
 */
package unnamed;

public final class IntValueSetter implements SingleArgFunction {
    public final int kind;
    public final NavigationState target;

    public IntValueSetter(NavigationState target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        NavigationState navigationState = this.target;

        switch (this.kind) {
            case 0:
                long value = ((ImageScope) obj).packedValue;
                // Keeps the high 32 bits of the packed value, so 0x0000000A00000014 stores 10.
                int i = (int) (value >> 32);
                    ((IntCounter) navigationState).set(i);
                return unit;
            case 1:
                int intValue = ((Integer) obj).intValue();
                IntCounter intCounter2 = (IntCounter) navigationState;
                // Adds the delta and clamps to 1..180: 175 plus 10 stores 180, and 3 minus 5
                // stores 1.
                int i2 = RangeUtils.clamp(intCounter2.get() + intValue, 1, 180);
                    intCounter2.set(i2);
                return unit;
            case 2:
                ((IntCounter) navigationState).set(((Integer) obj).intValue());
                return unit;
            default:
                ((IntCounter) navigationState).set(((Integer) obj).intValue());
                return unit;
        }
    }


}
