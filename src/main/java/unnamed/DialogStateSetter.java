/*
 * Turns one mutable state holder plus a kind code into a no-argument callback whose invoke()
 * writes a fixed value into the holder, toggles it, or reads a function or item out of it. Most
 * kinds reset or raise a flag or play state (NONE, timer settings, volume control, true, false,
 * null or the Defaults instance) and return the unit value. Kinds 13 to 15 and 23 instead return
 * something derived from the held value. Each kind must be paired with a holder of the matching
 * value type, because the casts and unboxing throw otherwise. (No file builds kinds 13 to 15, 19
 * and 23.)
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import com.renravo.studyaide.core.ui.InternalWebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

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
            case 13:
                // Kinds 13 and 15 wrap the held single-argument function without calling it, while
                // kind 14 calls the held no-argument function and returns its result cast to
                // ActionResult.
                return new ActionSupplier((Function1) state.getValue());
            case 14:
                return (ActionResult) ((Function0) state.getValue()).invoke();
            case 15:
                return new ActionRequest((Function1) state.getValue());
            case 16:
                state.setValue(null);
                return unit;
            case 17:
                state.setValue(null);
                return unit;
            case 18:
                state.setValue(false);
                return unit;
            case 19:
                state.setValue(Defaults.INSTANCE);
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
            case 23:
                // A null item fails with Kotlin's checkNotNull message; otherwise the held
                // coordinates are returned.
                LayoutCoordinates item = (LayoutCoordinates) state.getValue();
                if (item != null) {
                    return item;
                }
                Intrinsics.throwIllegalState("Required value was null.");
                return null;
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
