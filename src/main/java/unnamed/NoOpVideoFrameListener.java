package unnamed;

import android.media.MediaFormat;

/**
 * Video frame listener whose callback does nothing, so rendered frames pass without any reaction.
 */
public final class NoOpVideoFrameListener implements VideoFrameListener {
    @Override
    public final void onFrameRendered(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat) {}
}
