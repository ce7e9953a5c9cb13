/*
 * Turns one mutable state holder plus a kind code into a no-argument callback whose invoke()
 * writes a fixed value into the holder, toggles it, or reads a function or item out of it. Most
 * kinds reset or raise a flag or play state (NONE, timer settings, volume control, true, false,
 * null or the Defaults instance) and return the unit value. Kinds 13 to 15 and 23 instead return
 * something derived from the held value. Each kind must be paired with a holder of the matching
 * value type, because the casts and unboxing throw otherwise.
 */
package unnamed;

import com.renravo.studyaide.core.ui.InternalWebViewActivity;

public final class DialogStateSetter implements NoArgFunction {
    /**
     * Chooses the branch; several kinds write identical values, and any code above 28 or below 0
     * takes the default, which writes false.
     */
    public final int kind;
    public final MutableValue state;

    public DialogStateSetter(MutableValue state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        PlayStateEnum none = PlayStateEnum.NONE;
        UnitValue unit = UnitValue.INSTANCE;
        MutableValue state = this.state;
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
                return new ActionSupplier((SingleArgFunction) state.getValue());
            case 14:
                return (ActionResult) ((NoArgFunction) state.getValue()).invoke();
            case 15:
                return new ActionRequest((SingleArgFunction) state.getValue());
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
                // A null item is reported and handed to Checks.fail, and null is returned only if
                // that call comes back.
                ContentItem item = (ContentItem) state.getValue();
                if (item != null) {
                    return item;
                }
                DebugLogger.report("Required value was null.");
                Checks.fail();
                return null;
            case 24:
                state.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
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
