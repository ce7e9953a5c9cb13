/*
 * Reacts to player events for AudioPlayerService by reading and writing its static playerState,
 * pendingSeekMs and bgmPlayer. Focus changes pause or resume playback: they persist the new state,
 * refresh the foreground notification and send a command. Playback state changes apply a deferred
 * seek or advance to the next item, and errors are only classified and logged. The mode field
 * picks a branch, and the branches do the same work, differing only in the log text for errors.
 */
package unnamed;

import android.media.MediaCodec;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;

import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService;
import com.renravo.studyaide.feature.audio.domain.model.PlayerState;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Objects;

import timber.log.Timber;

public final class AudioPlayerListener implements Player.Listener {
    /**
     * Zero selects the first branch of each handler; any other value selects the default branch,
     * whose error logs add "(BGM only)".
     */
    public final int mode;
    /**
     * Its instance methods persist the state, show the notification, send commands and skip ahead;
     * the player state itself lives in static fields shared by every listener.
     */
    public final AudioPlayerService service;

    public AudioPlayerListener(AudioPlayerService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    /**
     * Not a media3 Player.Listener callback: ExoPlayer handles audio focus itself for a player
     * built with handleAudioFocus (AudioPlayerService.createExoPlayer(true)), so nothing calls this.
     */
    public final void onAudioFocusChanged(boolean hasFocus) {
        AudioPlayerService audioPlayerService = this.service;
        switch (this.mode) {
            case 0:
                {
                    Objects.toString(AudioPlayerService.playerState);
                    // Losing focus pauses only while PLAYING, and marks the state
                    // PAUSED_FROM_EVENT instead of PAUSED; losing focus in any other state, or
                    // gaining it while PLAYING, does nothing.
                    if (!hasFocus && AudioPlayerService.playerState == PlayerState.PLAYING) {
                        PlayerState pausedState = PlayerState.PAUSED_FROM_EVENT;
                        AudioPlayerService.playerState = pausedState;
                        audioPlayerService.saveStateAsync(pausedState);
                        audioPlayerService.startForegroundNotification();
                        audioPlayerService.sendSeCommand("PAUSE");
                    } else if (hasFocus && (AudioPlayerService.playerState == PlayerState.PAUSED
                            || AudioPlayerService.playerState == PlayerState.PAUSED_FROM_EVENT)) {
                        // Regaining focus resumes from either paused variant, so a player in
                        // PAUSED starts again just like one paused by a focus loss.
                        PlayerState playingState = PlayerState.PLAYING;
                        AudioPlayerService.playerState = playingState;
                        audioPlayerService.saveStateAsync(playingState);
                        audioPlayerService.startForegroundNotification();
                        audioPlayerService.sendSeCommand("START");
                    }
                    return;
                }
            default:
                {
                    Objects.toString(AudioPlayerService.playerState);
                    if (!hasFocus && AudioPlayerService.playerState == PlayerState.PLAYING) {
                        PlayerState pausedState = PlayerState.PAUSED_FROM_EVENT;
                        AudioPlayerService.playerState = pausedState;
                        audioPlayerService.saveStateAsync(pausedState);
                        audioPlayerService.startForegroundNotification();
                        audioPlayerService.sendSeCommand("PAUSE");
                    } else if (hasFocus && (AudioPlayerService.playerState == PlayerState.PAUSED
                            || AudioPlayerService.playerState == PlayerState.PAUSED_FROM_EVENT)) {
                        PlayerState playingState = PlayerState.PLAYING;
                        AudioPlayerService.playerState = playingState;
                        audioPlayerService.saveStateAsync(playingState);
                        audioPlayerService.startForegroundNotification();
                        audioPlayerService.sendSeCommand("START");
                    }
                    return;
                }
        }
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        AudioPlayerService audioPlayerService = this.service;
        switch (this.mode) {
            case 0:
                // Only state values 4 and 3 are acted on: 4 calls skipNext, 3 consumes a pending
                // seek, and every other value is ignored.
                if (state != 3) {
                    if (state == 4) {
                        audioPlayerService.skipNext();
                    }
                } else if (AudioPlayerService.pendingSeekMs > 0L) {
                    ExoPlayer audioPlayer = AudioPlayerService.bgmPlayer;
                    if (audioPlayer != null) {
                        audioPlayer.seekTo(AudioPlayerService.pendingSeekMs);
                    }
                    AudioPlayerService.pendingSeekMs = 0L;
                }
                return;
            default:
                // Same handling as the first branch, so both modes share one pending seek through
                // the static field.
                if (state != 3) {
                    if (state == 4) {
                        audioPlayerService.skipNext();
                    }
                } else if (AudioPlayerService.pendingSeekMs > 0L) {
                    ExoPlayer audioPlayer = AudioPlayerService.bgmPlayer;
                    if (audioPlayer != null) {
                        audioPlayer.seekTo(AudioPlayerService.pendingSeekMs);
                    }
                    AudioPlayerService.pendingSeekMs = 0L;
                }
                return;
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        switch (this.mode) {
            case 0:
                {
                    int i = error.errorCode;
                    // The network test runs first, so an error whose code is 2001 but whose cause
                    // is a CodecException is logged at info as a network error, not as a codec
                    // warning.
                    if (i == 2001 || i == 2002 || (error.getCause() instanceof UnknownHostException) || (error.getCause() instanceof SocketTimeoutException) || (error.getCause() instanceof ConnectException) || (error.getCause() instanceof HttpDataSource.HttpDataSourceException)) {
                        Timber.tag("MusicPlayerService");
                        Timber.i("BGM playback network error: " + error.getMessage());
                    } else if ((error.getCause() instanceof MediaCodec.CodecException) || i == 4001 || i == 4002) {
                        Timber.tag("MusicPlayerService");
                        Timber.w(error, "BGM playback codec error: " + error.getMessage() + " (recovering)");
                    } else {
                        // Anything unclassified is logged at error level with the error object
                        // passed along.
                        Timber.tag("MusicPlayerService");
                        Timber.e(error, "BGM playback error: " + error.getMessage());
                    }
                    return;
                }
            default:
                {
                    int i = error.errorCode;
                    if (i == 2001 || i == 2002 || (error.getCause() instanceof UnknownHostException) || (error.getCause() instanceof SocketTimeoutException) || (error.getCause() instanceof ConnectException) || (error.getCause() instanceof HttpDataSource.HttpDataSourceException)) {
                        Timber.tag("MusicPlayerService");
                        Timber.i("BGM playback network error (BGM only): " + error.getMessage());
                    } else if ((error.getCause() instanceof MediaCodec.CodecException) || i == 4001 || i == 4002) {
                        Timber.tag("MusicPlayerService");
                        Timber.w(error, "BGM playback codec error (BGM only): " + error.getMessage() + " (recovering)");
                    } else {
                        Timber.tag("MusicPlayerService");
                        Timber.e(error, "BGM playback error (BGM only): " + error.getMessage());
                    }
                    return;
                }
        }
    }
}
