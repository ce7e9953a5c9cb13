/*
 * A no-argument action with two behaviours that share one set of fields. first, second and third
 * hold different types depending on which constructor ran, and invoke casts them back to match.
 */
package unnamed;

import android.content.Context;

public final class FeedbackAction implements r63 {
    // Selects which of the two actions this instance performs.
    public final int variant;
    public final boolean flag;
    public final r63 action;
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Variant 1 stores its parts so that invoke can later build a bf7 from them.
     */
    public FeedbackAction(boolean z, r63 action, r63 secondAction, DialogModel model, u63 callback) {
        this.variant = 1;
        this.flag = z;
        this.action = action;
        this.first = secondAction;
        this.second = model;
        this.third = callback;
    }

    /**
     * Variant 0 keeps two strings, a Context and a follow-up action.
     */
    public FeedbackAction(String str, boolean z, Context context, String str2, r63 action) {
        this.variant = 0;
        this.first = str;
        this.flag = z;
        this.third = context;
        this.second = str2;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        r63 action = this.action;
        boolean z = this.flag;
        Object obj = this.second;
        Object obj2 = this.third;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                String str = (String) obj3;
                Context context = (Context) obj2;
                String str2 = (String) obj;
                ViewConfigHolder viewConfigHolder = Analytics.config;
                // The event is logged before launching with str2 and running action, so it is
                // recorded even if either later call throws.
                Analytics.logEvent(new InteractionEvent("feedback", str, z));
                AsyncImageComponent.launch(context, str2);
                action.invoke();
                return wj8.a;
            default:
                // Nothing runs here; the stored values are passed unchanged into a new bf7, which
                // is returned.
                return new bf7(z, action, (r63) obj3, (DialogModel) obj, (u63) obj2);
        }
    }
}
