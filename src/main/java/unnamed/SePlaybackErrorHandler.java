/*
 * Sorts playback errors for one sound-effect track into three kinds and logs each under the
 * MusicPlayerService tag. Network failures are logged at info level with no further action. Codec
 * failures are logged as warnings and the wrapped player is released. Any other error is logged at
 * error level with no recovery.
 */
package unnamed;

import android.media.MediaCodec;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import timber.log.Timber;

import java.net.UnknownHostException;

public final class SePlaybackErrorHandler implements Player.Listener {
    public final int trackId;
    public final ExoPlayer player;

    public SePlaybackErrorHandler(int trackId, ExoPlayer player) {
        this.trackId = trackId;
        this.player = player;
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        int code = error.errorCode;
        // Error code 2001 or an UnknownHostException cause counts as a network failure. This test
        // runs first, so an UnknownHostException cause is treated as a network failure even when
        // its code is 4001.
        if (code == 2001 || (error.getCause() instanceof UnknownHostException)) {
            Timber.tag("MusicPlayerService");
            Timber.i("SE playback network error for track: " + this.trackId);
        } else {
            if ((error.getCause() instanceof MediaCodec.CodecException) || code == 4001 || code == 4002) {
                Timber.tag("MusicPlayerService");
                StringBuilder message = new StringBuilder("SE playback codec error for track: ");
                message.append(this.trackId);
                message.append(" (recovering)");
                Timber.w(error, message.toString());
                // A failure while releasing is caught and logged at info level, so this callback
                // does not throw on a player that is already broken.
                try {
                    this.player.release();
                } catch (Exception ex) {
                    Timber.tag("MusicPlayerService");
                    Timber.i("Error stopping broken SE player: " + ex.getMessage());
                }
            } else {
                Timber.tag("MusicPlayerService");
                StringBuilder message = new StringBuilder("SE playback error for track: ");
                message.append(this.trackId);
                Timber.e(error, message.toString());
            }
        }
    }
}
