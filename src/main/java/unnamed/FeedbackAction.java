/*
 * A no-argument action: logs an InteractionEvent "feedback" with its source and flag, opens a link
 * and runs a follow-up action. Its variant 1, which R8 merged in (material3's SheetState saver
 * restore), stands in FeedbackActionFragments.java, which is not in the build; first, second and
 * third keep the slots as the first commit shares them.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeedbackAction implements Function0<Unit> {
    // Selects the action: 0 here (variant 1 stands in FeedbackActionFragments.java).
    public final int variant;
    public final boolean flag;
    public final Function0 action;
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Variant 0 keeps two strings, a Context and a follow-up action.
     */
    public FeedbackAction(String str, boolean z, Context context, String str2, Function0 action) {
        this.variant = 0;
        this.first = str;
        this.flag = z;
        this.third = context;
        this.second = str2;
        this.action = action;
    }

    @Override
    public final Unit invoke() {
        int i = this.variant;
        Function0 action = this.action;
        boolean z = this.flag;
        Object obj = this.second;
        Object obj2 = this.third;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                String str = (String) obj3;
                Context context = (Context) obj2;
                String str2 = (String) obj;
                // The event is logged before launching with str2 and running action, so it is
                // recorded even if either later call throws.
                Analytics.log(new InteractionEvent("feedback", str, z));
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str2)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                action.invoke();
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
