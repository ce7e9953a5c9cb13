/*
 * Fans each video-frame-about-to-be-rendered callback out to two listeners with identical
 * arguments.
 */
package unnamed;

import android.media.MediaFormat;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.video.VideoFrameMetadataListener;

public final class TeeRenderer implements VideoFrameMetadataListener {
    public final VideoFrameMetadataListener primary;
    public final VideoFrameMetadataListener secondary;

    public TeeRenderer(
        final VideoFrameMetadataListener primary,
        final VideoFrameMetadataListener secondary
    ) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onVideoFrameAboutToBeRendered(
        final long timestamp,
        final long releaseTime,
        final Format bufferInfo,
        final MediaFormat mediaFormat
    ) {
        // The secondary listener is notified before the primary; if it throws, the primary is not
        // called for that frame.
        secondary.onVideoFrameAboutToBeRendered(timestamp, releaseTime, bufferInfo, mediaFormat);
        primary.onVideoFrameAboutToBeRendered(timestamp, releaseTime, bufferInfo, mediaFormat);
    }
}
