/*
 * Library fragment: FeedbackAction's variant 1, which R8 merged into it. It is material3's
 * SheetState saver restore (bf7 is SheetState: skipPartiallyExpanded, the positional and velocity
 * thresholds, the saved SheetValue and confirmValueChange); material3 is on the class path and is
 * the copy built. The variant number stays that of FeedbackAction.java.
 */
package unnamed;

final class FeedbackActionFragments {
    public final int variant;
    public final boolean flag;
    public final r63 action;
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Variant 1 stores its parts so that invoke can later build a bf7 from them.
     */
    public FeedbackActionFragments(boolean z, r63 action, r63 secondAction, DialogModel model, u63 callback) {
        this.variant = 1;
        this.flag = z;
        this.action = action;
        this.first = secondAction;
        this.second = model;
        this.third = callback;
    }

    public final Object invoke() {
        r63 action = this.action;
        boolean z = this.flag;
        Object obj = this.second;
        Object obj2 = this.third;
        Object obj3 = this.first;
                // Nothing runs here; the stored values are passed unchanged into a new bf7, which
                // is returned.
                return new bf7(z, action, (r63) obj3, (DialogModel) obj, (u63) obj2);
    }
}
