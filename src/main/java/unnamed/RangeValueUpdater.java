package unnamed;

public final class RangeValueUpdater implements TwoArgFunction {

    // Fields
    public final int kind;
    public final ValueStateHolder flag;
    public final FloatValueHolder first;
    public final FloatValueHolder second;

    // Constructor
    public RangeValueUpdater(ValueStateHolder flag, FloatValueHolder first, FloatValueHolder second, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    // Method invocation implementation
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int currentKind = this.kind;
        UnitValue result = UnitValue.INSTANCE;
        FloatValueHolder sliderState = this.second;
        FloatValueHolder animatable = this.first;
        ValueStateHolder flag = this.flag;

        float floatArg1 = (Float) arg1;
        float floatArg2 = (Float) arg2;

        switch (currentKind) {
            case 0:
                flag.setValue(Boolean.TRUE);
                ((MutableFloatValue) animatable).setFloat(floatArg1);
                ((MutableFloatValue) sliderState).setFloat(floatArg2);
                return result;

            default:
                flag.setValue(Boolean.TRUE);
                ((MutableFloatValue) animatable).setFloat(floatArg1);
                ((MutableFloatValue) sliderState).setFloat(floatArg2);
                return result;
        }
    }
}
