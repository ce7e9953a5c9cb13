/*
 * Packs many small one-argument callbacks into one Function1. The kind value, fixed at
 * construction, picks a branch of invoke, and payload is the value that branch captured, cast to
 * the type that branch expects. Each branch also casts the call argument to its own type, so a
 * mismatched kind and payload only fails with a ClassCastException when invoke runs. The branches
 * cover detaching node trees, formatting edit commands for debugging, a focus-task query, shutting
 * down a reference-counted client, installing HTTP plugins, consuming drag-to-scroll deltas,
 * showing a dialog, and several plain dispose or lookup forwards. Most branches return
 * Unit.INSTANCE; the rest return the value they compute.
 * In this build the class holds the app's kind 28, which hands the app's installation id to the
 * crash reporters (app start-up builds it for the installation-id task); the library lambdas stand
 * in TaggedFunctionFragments.java, out of the build.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.sentry.Sentry;
import io.sentry.protocol.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaggedFunction implements Function1 {
    /**
     * Selects which branch of invoke runs; nothing checks that it matches one of the cases, and
     * any unmatched value falls through to the default branch.
     */
    public final int kind;
    /**
     * Captured value for the selected branch; its expected type depends entirely on kind.
     */
    public final Object payload;

    public TaggedFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.payload = obj;
    }

    public TaggedFunction(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.payload;
        switch (i) {
            // Makes the string (the installation id) the id of a new Sentry User handed to
            // Sentry.setUser, then the Crashlytics user id (Crashlytics queues it on its own
            // executor).
            case 28:
                String str2 = (String) obj;
                User protocolEntry = new User();
                protocolEntry.setId(str2);
                Sentry.setUser(protocolEntry);
                FirebaseCrashlytics scope = (FirebaseCrashlytics) obj2;
                scope.setUserId(str2);
                return Unit.INSTANCE;
            // Any other kind is one of the library lambdas in TaggedFunctionFragments.java.
            default:
                return null;
        }
    }
}
