/*
 * Each get call pulls a Context and an Intent from its two providers and wraps them in a new
 * ContextIntentTask with variant 2.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ContextIntentProvider implements ValueProvider2 {
    public final ValueProvider contextProvider;
    public final ValueProvider intentProvider;

    public ContextIntentProvider(ContextProvider contextProvider, Provider2 intentProvider) {
        this.contextProvider = contextProvider;
        this.intentProvider = intentProvider;
    }

    @Override
    public final ContextIntentTask get() {
        // Both fields are typed as ValueProvider and cast back, so a provider of another type, or
        // a non-Intent value, throws ClassCastException.
        Context context = ((ContextProvider) contextProvider).getContext();
        Intent intent = (Intent) intentProvider.get();
        return new ContextIntentTask(2, context, intent);
    }
}
