package unnamed;

import com.renravo.studyaide.feature.audio.domain.model.Track;

public final class TrackSeekFunction implements TwoArgFunction {

    public final int kind;
    public final WhiteNoiseController owner;

    public TrackSeekFunction(WhiteNoiseController controller, int kind) {
        this.kind = kind;
        this.owner = controller;
    }

    // The second argument is ignored; the third selects the kind.
    public TrackSeekFunction(WhiteNoiseController controller, int ignored, int kind) {
        this.kind = kind;
        this.owner = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float f;
        WhiteNoiseController controller = owner;
        switch (kind) {
            case 0:
                ComposerScope composerScope = (ComposerScope) obj;
                ((Integer) obj2).getClass();
                int flags = ChangedFlagUtils.updateChangedFlags(9);
                WhiteNoiseScreenBase.WhiteNoiseScreen(controller, composerScope, flags);
                return Unit.INSTANCE;
            case 1:
                Track track = (Track) obj;
                f = (Float) obj2;
                track.getClass();
                controller.setTrackVolume(f, track.getSeq());
                return Unit.INSTANCE;
            case 2:
                ComposerScope composerScope2 = (ComposerScope) obj;
                ((Integer) obj2).getClass();
                int flags2 = ChangedFlagUtils.updateChangedFlags(9);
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
