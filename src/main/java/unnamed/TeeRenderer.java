package unnamed;

import android.media.MediaFormat;

public final class TeeRenderer implements FrameRenderListener {
    public final PrimaryFrameListener primary;
    public final FrameRenderListener secondary;

    public TeeRenderer(
        final PrimaryFrameListener primary,
        final FrameRenderListener secondary
    ) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void render(
        final long timestamp,
        final long releaseTime,
        final TrackFormat bufferInfo,
        final MediaFormat mediaFormat
    ) {
        secondary.render(timestamp, releaseTime, bufferInfo, mediaFormat);
        primary.render(timestamp, releaseTime, bufferInfo, mediaFormat);
    }
}
