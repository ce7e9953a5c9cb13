/*
 * Turns one mutable state holder plus a kind code into a no-argument callback whose invoke()
 * writes a fixed value into the holder or toggles it: it resets or raises a flag or play state
 * (NONE, timer settings, volume control, true, false or null) and returns the unit value (the
 * library kinds 13 to 15, 19 and 23 moved to DialogStateSetterFragments). Each kind must be paired
 * with a holder of the matching value type, because the casts and unboxing throw otherwise.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.renravo.studyaide.core.ui.InternalWebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogStateSetter implements Function0<Object> {
    /**
     * Chooses the branch; several kinds write identical values, and any code above 28 or below 0
     * takes the default, which writes false.
     */
    public final int kind;
    public final MutableState state;

    public DialogStateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        PlayStateEnum none = PlayStateEnum.NONE;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (this.kind) {
            case 0:
                state.setValue(none);
                return unit;
            case 1:
                state.setValue(none);
                return unit;
            case 2:
                state.setValue(none);
                return unit;
            case 3:
                state.setValue(none);
                return unit;
            case 4:
                state.setValue(PlayStateEnum.TIMER_SETTINGS);
                return unit;
            case 5:
                state.setValue(PlayStateEnum.VOLUME_CONTROL);
                return unit;
            case 6:
                state.setValue(false);
                return unit;
            case 7:
                state.setValue(false);
                return unit;
            case 8:
                state.setValue(false);
                return unit;
            case 9:
                state.setValue(true);
                return unit;
            case 10:
                state.setValue(false);
                return unit;
            case 11:
                int defaultValue = InternalWebViewActivity.DEFAULT_VALUE;
                // Toggles the held flag; the holder must already contain a Boolean, or the
                // unboxing throws.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return unit;
            case 12:
                int defaultValue2 = InternalWebViewActivity.DEFAULT_VALUE;
                state.setValue(false);
                return unit;
            case 16:
                state.setValue(null);
                return unit;
            case 17:
                state.setValue(null);
                return unit;
            case 18:
                state.setValue(false);
                return unit;
            case 20:
                state.setValue(true);
                return unit;
            case 21:
                state.setValue(false);
                return unit;
            case 22:
                state.setValue(true);
                return unit;
            case 24:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 25:
                state.setValue(true);
                return unit;
            case 26:
                state.setValue(Boolean.FALSE);
                return unit;
            case 27:
                state.setValue(false);
                return unit;
            case 28:
                state.setValue(false);
                return unit;
            default:
                state.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
