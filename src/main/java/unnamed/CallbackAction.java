/*
 * Wraps one action together with a kind code, and `invoke` runs the action and adapts its result
 * to that kind. Most kinds just run it and return Unit. Kinds 17 and 18 return true instead.
 * Some kinds read the result as a float: kind 1 returns one minus it, for example 0.3 gives 0.7.
 * Kind 2 tests whether it is below 0.5. Kind 21 clamps it to the range 0 to 1, so 1.4 gives 1.0
 * and -0.2 gives 0.0.
 * Kinds 0 and 13 (library lambdas that R8 merged into this class) stand in
 * CallbackActionFragments.java, out of the build.
 */
package unnamed;

import com.renravo.studyaide.feature.home.presentation.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackAction implements Function0 {
    /**
     * Only kinds 14 and 22 check this for null; every other kind calls it directly and needs it to
     * be non-null.
     */
    public final Function0 inner;
    public final int kind;

    @Override
    public final Object invoke() {
        int i = this.kind;
        Function0 action = this.inner;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 1:
                return Float.valueOf(1.0f - ((Number) action.invoke()).floatValue());
            case 2:
                return Boolean.valueOf(((Number) action.invoke()).floatValue() < 0.5f);
            case 3:
                action.invoke();
                return unit;
            case 4:
                action.invoke();
                return unit;
            case 5:
                action.invoke();
                return unit;
            case 6:
                action.invoke();
                return unit;
            case 7:
                action.invoke();
                return unit;
            case 8:
                action.invoke();
                return unit;
            case 9:
                action.invoke();
                return unit;
            case 10:
                action.invoke();
                return unit;
            case 11:
                action.invoke();
                return unit;
            case 12:
                action.invoke();
                return unit;
            case 14:
                int defaultValue = HomeActivity.DEFAULT_VALUE;
                if (action != null) {
                    action.invoke();
                }
                return unit;
            case 15:
                action.invoke();
                return unit;
            case 16:
                action.invoke();
                return unit;
            case 17:
                action.invoke();
                // Kinds 17 and 18 run the action for its effect only and report true, whatever it
                // returned.
                return Boolean.TRUE;
            case 18:
                action.invoke();
                return Boolean.TRUE;
            case 19:
                action.invoke();
                return unit;
            case 20:
                action.invoke();
                return unit;
            case 21:
                float floatValue = ((Number) action.invoke()).floatValue();
                if (floatValue < 0.0f) {
                    floatValue = 0.0f;
                }
                return Float.valueOf(floatValue > 1.0f ? 1.0f : floatValue);
            case 22:
                if (action != null) {
                    action.invoke();
                }
                return unit;
            default:
                action.invoke();
                return unit;
        }
    }

    /**
     * The kind is not checked here; any value outside 1 to 22 takes the default branch, which just
     * runs the action.
     */
    public CallbackAction(int i, Function0 action) {
        this.kind = i;
        this.inner = action;
    }
}
