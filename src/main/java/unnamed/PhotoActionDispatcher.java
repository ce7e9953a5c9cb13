/*
 * A click action that either calls onPlay or passes the photo's string to one of three callbacks
 * chosen by its PhotoSource subtype. When isCurrentlyPlaying is true only onPlay runs and the
 * photo is not looked at. Otherwise exactly one callback receives a path or a uri.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PhotoActionDispatcher implements Function0 {
    public final boolean isCurrentlyPlaying;
    public final Function0 onPlay;
    public final PhotoSource photo;
    public final Function1 onCustomPhoto;
    public final Function1 onSelectedPhoto;
    public final Function1 onPathPhoto;

    /**
     * Callbacks are taken in order: the one for PhotoPathSource, then CustomPhoto, then
     * PhotoUriSource.
     */
    public PhotoActionDispatcher(boolean z, Function0 function0, PhotoSource photoSource, Function1 function1, Function1 function12, Function1 function13) {
        this.isCurrentlyPlaying = z;
        this.onPlay = function0;
        this.photo = photoSource;
        this.onCustomPhoto = function1;
        this.onSelectedPhoto = function12;
        this.onPathPhoto = function13;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.isCurrentlyPlaying) {
            this.onPlay.invoke();
        } else {
            PhotoSource photoSource = this.photo;
            if (photoSource instanceof PhotoPathSource) {
                // A PhotoPathSource path goes to the callback stored as onCustomPhoto.
                this.onCustomPhoto.invoke(((PhotoPathSource) photoSource).path);
            } else if (photoSource instanceof CustomPhoto) {
                // A CustomPhoto path goes to the callback stored as onSelectedPhoto, whatever its
                // selected flag.
                this.onSelectedPhoto.invoke(((CustomPhoto) photoSource).path);
            } else {
                // A PhotoSource of any other subtype, or a null photo, throws
                // NoWhenBranchMatchedException.
                if (!(photoSource instanceof PhotoUriSource)) {
                    throw new NoWhenBranchMatchedException();
                }
                String uri = ((PhotoUriSource) photoSource).uri;
                this.onPathPhoto.invoke(uri);
            }
        }
        return Unit.INSTANCE;
    }
}
