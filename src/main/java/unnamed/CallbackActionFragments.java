/*
 * The kinds of CallbackAction kept out of the build: kind 0 (the action's float result through
 * eq.c.a, a minified holder no file declares and no hint names) and kind 13 (OkHttp Handshake's
 * peer-certificate list with its empty-list fallback, a library fragment).
 */
package unnamed;

final class CallbackActionFragments {
    Object invoke(int i, r63 action) {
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
        }
    }
}
