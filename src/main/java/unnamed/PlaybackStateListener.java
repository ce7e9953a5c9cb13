/*
 * Binder-compatible callback that receives playback state updates as PlaybackStateCompat objects.
 */
package unnamed;

import android.os.IInterface;
import android.support.v4.media.session.PlaybackStateCompat;

public interface PlaybackStateListener extends IInterface {
    public void onPlaybackState(PlaybackStateCompat playbackState);

}
