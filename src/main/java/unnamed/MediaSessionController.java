/*
 * Passes a context and media session token straight to its superclass constructor, adding no
 * behaviour.
 */
package unnamed;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat$Token;

public final class MediaSessionController extends android.support.v4.media.session.a {
    public MediaSessionController(Context context, MediaSessionCompat$Token token) {
        super(context, token);
    }
}
