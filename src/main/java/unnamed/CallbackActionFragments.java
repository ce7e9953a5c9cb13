/*
 * Library fragments that shared CallbackAction's switch (R8 merged these Function0 lambdas into
 * it): kind 13 is OkHttp's `Handshake` peer-certificate lambda (an `SSLPeerUnverifiedException`
 * gives the empty list, yf2.C = EmptyList), kind 0 a float-to-value lambda through the minified
 * `eq.c.a`, whose owner no file shows. Nothing in the app's own code builds these kinds; kept out
 * of the build.
 */
package unnamed;

import java.util.List;
import javax.net.ssl.SSLPeerUnverifiedException;

public final class CallbackActionFragments implements r63 {
    public final r63 inner;
    public final int kind;

    @Override
    public final Object invoke() {
        int i = this.kind;
        r63 action = this.inner;
        switch (i) {
            case 0:
                // Kind 0 returns whatever `eq.c.a` makes of the action's float result.
                return eq.c.a(((Number) action.invoke()).floatValue());
            case 13:
                try {
                    // Lets the checked exception, thrown undeclared by the callee, be caught here
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // Kind 13 expects the action to return a `List`.
                    return (List) action.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    // If peer verification fails, `yf2.C` is returned as the fallback result.
                    return yf2.C;
                }
            default:
                return null;
        }
    }

    public CallbackActionFragments(int i, r63 action) {
        this.kind = i;
        this.inner = action;
    }
}
