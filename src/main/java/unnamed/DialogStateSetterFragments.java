/*
 * Library fragment moved out of DialogStateSetter (kept out of the build): the kinds R8 had merged
 * into that state setter from unidentified library owners. Kinds 13 and 15 wrap the held
 * one-argument function (ActionSupplier, ActionRequest), 14 calls the held function for an
 * ActionResult, 19 writes a Defaults instance, and 23 returns the held LayoutCoordinates
 * (ContentItem) through Kotlin's checkNotNull. Nothing in the app's own code constructs these kinds.
 */
package unnamed;

public final class DialogStateSetterFragments implements NoArgFunction {
    public final int kind;
    public final MutableValue state;

    public DialogStateSetterFragments(MutableValue state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        MutableValue state = this.state;
        switch (this.kind) {
            case 13:
                // Kinds 13 and 15 wrap the held single-argument function without calling it, while
                // kind 14 calls the held no-argument function and returns its result cast to
                // ActionResult.
                return new ActionSupplier((SingleArgFunction) state.getValue());
            case 14:
                return (ActionResult) ((NoArgFunction) state.getValue()).invoke();
            case 15:
                return new ActionRequest((SingleArgFunction) state.getValue());
            case 19:
                state.setValue(Defaults.INSTANCE);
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
            default:
                return null;
        }
    }
}
