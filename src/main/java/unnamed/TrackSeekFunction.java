package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.renravo.studyaide.feature.audio.domain.model.Track;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The white-noise page's two-argument lambdas over its view model: the restart lambdas of
 * WhiteNoiseScreen (kind 0) and MixerScreen (kind 2), and the per-track volume change (other kinds).
 */
public final class TrackSeekFunction implements Function2 {

    public final int kind;
    public final AudioPlayerViewModel owner;
    // The changed flags a restart lambda hands back to its composable.
    public final int changed;

    public TrackSeekFunction(AudioPlayerViewModel controller, int kind) {
        this.kind = kind;
        this.owner = controller;
        this.changed = 0;
    }

    // The second argument is the composable's changed flags; the third selects the kind.
    public TrackSeekFunction(AudioPlayerViewModel controller, int changed, int kind) {
        this.kind = kind;
        this.owner = controller;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float f;
        AudioPlayerViewModel controller = owner;
        switch (kind) {
            case 0:
                Composer composerScope = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                WhiteNoiseScreenBase.WhiteNoiseScreen(controller, composerScope, flags);
                return Unit.INSTANCE;
            case 1:
                Track track = (Track) obj;
                f = (Float) obj2;
                track.getClass();
                controller.setTrackVolume(f, track.getSeq());
                return Unit.INSTANCE;
            case 2:
                Composer composerScope2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                WhiteNoiseMixerScreen.MixerScreen(controller, composerScope2, flags2);
                return Unit.INSTANCE;
            default:
                Track track2 = (Track) obj;
                f = (Float) obj2;
                track2.getClass();
                controller.setTrackVolume(f, track2.getSeq());
                return Unit.INSTANCE;
        }
    }
}
