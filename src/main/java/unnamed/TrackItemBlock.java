/*
 * Keeps one call's arguments to a sound tile so that Compose can run that tile again later,
 * through invoke, with a new composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.renravo.studyaide.feature.audio.domain.model.Track;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart block of a sound tile (MediaUtils.TrackItem): draws it again with the same arguments. */
public final class TrackItemBlock implements Function2 {
    public final Track track;
    public final boolean selected;
    public final Function0 onTap;
    /**
     * The change flags of the original call, reused unchanged on every redraw.
     */
    public final int changed;
    public final int kind;

    public TrackItemBlock(Track track, boolean selected, Function0 onTap, int changed, int kind) {
        this.track = track;
        this.selected = selected;
        this.onTap = onTap;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // ORing in 1 sets the low bit that Compose reads as a forced recomposition, and the force
        // argument itself is not read.
        MediaUtils.TrackItem(this.track, this.selected, this.onTap, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
