/*
 * Sorts playback errors for one sound-effect track into three kinds and logs each under the
 * MusicPlayerService tag. Network failures are logged at info level with no further action. Codec
 * failures are logged as warnings and the wrapped player is released. Any other error is logged at
 * error level with no recovery.
 */
package unnamed;

import android.media.MediaCodec;

import java.net.UnknownHostException;

public final class SePlaybackErrorHandler implements PlayerListener3 {
    public final int trackId;
    public final ExoPlayerWrapper player;

    public SePlaybackErrorHandler(int trackId, ExoPlayerWrapper player) {
        this.trackId = trackId;
        this.player = player;
    }

    @Override
    public final void onPlaybackError(PlaybackError error) {
        int code = error.errorCode;
        // Error code 2001 or an UnknownHostException cause counts as a network failure. This test
        // runs first, so an UnknownHostException cause is treated as a network failure even when
        // its code is 4001.
        if (code == 2001 || (error.getCause() instanceof UnknownHostException)) {
            Logger3 logger = AppLogger.logger;
            logger.setTag("MusicPlayerService");
            logger.info("SE playback network error for track: " + this.trackId);
        } else {
            if ((error.getCause() instanceof MediaCodec.CodecException) || code == 4001 || code == 4002) {
                Logger3 logger = AppLogger.logger;
                logger.setTag("MusicPlayerService");
                StringBuilder message = new StringBuilder("SE playback codec error for track: ");
                message.append(this.trackId);
                message.append(" (recovering)");
                logger.warn(error, message.toString());
                // A failure while releasing is caught and logged at info level, so this callback
                // does not throw on a player that is already broken.
                try {
                    this.player.release();
                } catch (Exception ex) {
                    Logger3 errorLogger = AppLogger.logger;
                    errorLogger.setTag("MusicPlayerService");
                    errorLogger.info(StringUtils.concat("Error stopping broken SE player: ", ex.getMessage()));
                }
            } else {
                Logger3 logger = AppLogger.logger;
                logger.setTag("MusicPlayerService");
                StringBuilder message = new StringBuilder("SE playback error for track: ");
                message.append(this.trackId);
                logger.error(error, message.toString());
            }
        }
    }
}
