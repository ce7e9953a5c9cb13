/*
 * Single-argument callback whose kind, fixed at construction, picks one of two behaviours on the
 * same PopupDialog: showing it and returning a DialogDisposer, or handling a back event.
 */
package unnamed;

/**
 * Callback bound to a dialog; {@code kind} selects the action it runs.
 */
public final class DialogAction implements OneArgFunction {
    public final int kind;
    public final PopupDialog dialog;

    public DialogAction(PopupDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int k = this.kind;
        PopupDialog d = this.dialog;
        switch (k) {
            case 0: {
                EffectScope event = (EffectScope) obj;
                d.show();
                return new DialogDisposer(d, 1);
            }
            // Any kind other than 0 ends here; onDismiss runs only when the dialog settings allow
            // dismissing on back, and the result is always UnitValue.VALUE.
            default: {
                BackEvent tokenId = (BackEvent) obj;
                if (d.settings.dismissOnBack) {
                    d.onDismiss.invoke();
                }
                return UnitValue.VALUE;
            }
        }
    }
}
