/*
 * A deferred action that switches background music to the track named by the request and marks the
 * service as playing; mode 0 is the full start, and any other mode plays background music only.
 * Both paths release the current player, find the track's position, build and start a new player,
 * then save the PLAYING state and start the foreground notification. Mode 0 also syncs and starts
 * the SE players. Player, playlist, index, repeat and volume state all live in static fields of
 * AudioPlayerService that other code shares.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService;
import com.renravo.studyaide.feature.audio.domain.model.PlayListItem;
import com.renravo.studyaide.feature.audio.domain.model.PlayerState;
import com.renravo.studyaide.feature.audio.domain.model.Track;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import timber.log.Timber;

public final class PlayTrackTask implements Function0<Unit> {
    public final int mode;
    public final PlayRequest request;
    public final AudioPlayerService service;

    /**
     * Any mode other than 0 selects the path that plays background music only.
     */
    public PlayTrackTask(PlayRequest playRequest, AudioPlayerService audioPlayerService, int i) {
        this.mode = i;
        this.request = playRequest;
        this.service = audioPlayerService;
    }

    @Override
    public final Unit invoke() {
        int i;
        switch (this.mode) {
            case 0:
                Unit bgmTask = Unit.INSTANCE;
                // The old player is stopped, released and cleared before anything else, so when
                // the track is not in the playlist no background player is left.
                if (AudioPlayerService.bgmPlayer != null) {
                    ExoPlayer bgmPlayer = AudioPlayerService.bgmPlayer;
                    bgmPlayer.stop();
                    ExoPlayer bgmPlayer2 = AudioPlayerService.bgmPlayer;
                    bgmPlayer2.release();
                    AudioPlayerService.bgmPlayer = null;
                }
                PlayListItem playList = AudioPlayerService.playList;
                // existsBgm gates all player work; when it is false nothing is created and
                // bgmPlayer stays null.
                if (playList.existsBgm(this.request.trackId)) {
                    PlayListItem playList2 = AudioPlayerService.playList;
                    Iterator<Track> it = playList2.getBgm().iterator();
                    int i2 = 0;
                    // Linear search for the position of the first track whose id equals the
                    // requested one; for ids 5, 9 and 12 with trackId 9 the loop stops at i = 1,
                    // and running off the end gives -1.
                    while (true) {
                        if (it.hasNext()) {
                            if (it.next().getId() == this.request.trackId) {
                                i = i2;
                                break;
                            }
                        } else {
                            i = -1;
                            break;
                        }
                        i2++;
                    }
                    // On -1, trackIndex keeps its earlier value, and the steps below then load the
                    // track at that old position.
                    if (i != -1) {
                        AudioPlayerService.trackIndex = i;
                    }
                    try {
                        AudioPlayerService.bgmPlayer = this.service.createExoPlayer(true);
                        ExoPlayer bgmPlayer3 = AudioPlayerService.bgmPlayer;
                        // A service repeat mode of 1 maps to player repeat mode 1; every other
                        // value, for example 2, maps to 0.
                        bgmPlayer3.setRepeatMode(AudioPlayerService.repeatMode == 1 ? 1 : 0);
                        PlayListItem playList3 = AudioPlayerService.playList;
                        // Streaming tracks load straight from their URL; other tracks go through
                        // resolveTrackUri, and a null result leaves no media item set while
                        // prepare still runs.
                        if (playList3.getBgm().get(AudioPlayerService.trackIndex).isStreaming()) {
                            PlayListItem playList4 = AudioPlayerService.playList;
                            String streamingUrl = playList4.getBgm().get(AudioPlayerService.trackIndex).getStreamingUrl();
                            ExoPlayer bgmPlayer4 = AudioPlayerService.bgmPlayer;
                            bgmPlayer4.setMediaItem(MediaItem.fromUri(Uri.parse(streamingUrl)));
                        } else {
                            AudioPlayerService audioPlayerService = this.service;
                            PlayListItem playList5 = AudioPlayerService.playList;
                            Uri trackUri = audioPlayerService.resolveTrackUri(playList5.getBgm().get(AudioPlayerService.trackIndex));
                            if (trackUri != null) {
                                trackUri.toString();
                                ExoPlayer bgmPlayer5 = AudioPlayerService.bgmPlayer;
                                bgmPlayer5.setMediaItem(MediaItem.fromUri(trackUri));
                            }
                        }
                        ExoPlayer bgmPlayer6 = AudioPlayerService.bgmPlayer;
                        bgmPlayer6.prepare();
                        ExoPlayer bgmPlayer7 = AudioPlayerService.bgmPlayer;
                        // The listener is attached after prepare and is tagged 0 on this path,
                        // against 1 on the other path.
                        bgmPlayer7.addListener(new AudioPlayerListener(this.service, 0));
                        // savedBgmVolume is applied before playWhenReady, so the track starts at
                        // the stored level.
                        if (AudioPlayerService.bgmPlayer != null) {
                            ExoPlayer bgmPlayer8 = AudioPlayerService.bgmPlayer;
                            bgmPlayer8.setVolume(AudioPlayerService.savedBgmVolume);
                        }
                        ExoPlayer bgmPlayer9 = AudioPlayerService.bgmPlayer;
                        bgmPlayer9.setPlayWhenReady(true);
                    } catch (Exception e) {
                        Timber.tag("MusicPlayerService");
                        Timber.e(e, "Error playing music: " + e.getMessage());
                    }
                }
                // SE players are synced only when the service was not already playing, so a track
                // switch during playback keeps the current SE set, while START is sent either way.
                if (AudioPlayerService.playerState != PlayerState.PLAYING) {
                    PlayListItem playList6 = AudioPlayerService.playList;
                    this.service.syncSePlayers(playList6.getSe());
                }
                this.service.sendSeCommand("START");
                // The state is set before the timer, save and notification steps, and on this path
                // the timer is started even when playback was already running.
                AudioPlayerService.playerState = PlayerState.PLAYING;
                this.service.startTimer();
                this.service.saveStateAsync(PlayerState.PLAYING);
                this.service.startForegroundNotification();
                return bgmTask;
            default:
                Unit bgmOnlyTask = Unit.INSTANCE;
                if (AudioPlayerService.bgmPlayer != null) {
                    ExoPlayer bgmPlayer10 = AudioPlayerService.bgmPlayer;
                    bgmPlayer10.stop();
                    ExoPlayer bgmPlayer11 = AudioPlayerService.bgmPlayer;
                    bgmPlayer11.release();
                    AudioPlayerService.bgmPlayer = null;
                }
                PlayListItem playList7 = AudioPlayerService.playList;
                if (playList7.existsBgm(this.request.trackId)) {
                    PlayListItem playList8 = AudioPlayerService.playList;
                    Iterator<Track> it2 = playList8.getBgm().iterator();
                    int i3 = 0;
                    while (true) {
                        if (it2.hasNext()) {
                            if (it2.next().getId() == this.request.trackId) {
                                i = i3;
                                break;
                            }
                        } else {
                            i = -1;
                            break;
                        }
                        i3++;
                    }
                    if (i != -1) {
                        AudioPlayerService.trackIndex = i;
                    }
                    // Same setup as mode 0 except for the listener tag; this path never touches
                    // the SE players.
                    try {
                        AudioPlayerService.bgmPlayer = this.service.createExoPlayer(true);
                        ExoPlayer bgmPlayer12 = AudioPlayerService.bgmPlayer;
                        bgmPlayer12.setRepeatMode(AudioPlayerService.repeatMode == 1 ? 1 : 0);
                        PlayListItem playList9 = AudioPlayerService.playList;
                        if (playList9.getBgm().get(AudioPlayerService.trackIndex).isStreaming()) {
                            PlayListItem playList10 = AudioPlayerService.playList;
                            String streamingUrl2 = playList10.getBgm().get(AudioPlayerService.trackIndex).getStreamingUrl();
                            ExoPlayer bgmPlayer13 = AudioPlayerService.bgmPlayer;
                            bgmPlayer13.setMediaItem(MediaItem.fromUri(Uri.parse(streamingUrl2)));
                        } else {
                            AudioPlayerService audioPlayerService2 = this.service;
                            PlayListItem playList11 = AudioPlayerService.playList;
                            Uri trackUri2 = audioPlayerService2.resolveTrackUri(playList11.getBgm().get(AudioPlayerService.trackIndex));
                            if (trackUri2 != null) {
                                trackUri2.toString();
                                ExoPlayer bgmPlayer14 = AudioPlayerService.bgmPlayer;
                                bgmPlayer14.setMediaItem(MediaItem.fromUri(trackUri2));
                            }
                        }
                        ExoPlayer bgmPlayer15 = AudioPlayerService.bgmPlayer;
                        bgmPlayer15.prepare();
                        ExoPlayer bgmPlayer16 = AudioPlayerService.bgmPlayer;
                        bgmPlayer16.addListener(new AudioPlayerListener(this.service, 1));
                        if (AudioPlayerService.bgmPlayer != null) {
                            ExoPlayer bgmPlayer17 = AudioPlayerService.bgmPlayer;
                            bgmPlayer17.setVolume(AudioPlayerService.savedBgmVolume);
                        }
                        ExoPlayer bgmPlayer18 = AudioPlayerService.bgmPlayer;
                        bgmPlayer18.setPlayWhenReady(true);
                    } catch (Exception e2) {
                        Timber.tag("MusicPlayerService");
                        Timber.e(e2, "Error playing BGM only");
                    }
                } else {
                    Timber.tag("MusicPlayerService");
                    Timber.d("Music with ID " + this.request.trackId + " not found in playlist after refresh");
                }
                // The timer starts only on a change into PLAYING, so repeated calls during
                // playback do not restart it.
                if (AudioPlayerService.playerState != PlayerState.PLAYING) {
                    AudioPlayerService.playerState = PlayerState.PLAYING;
                    this.service.startTimer();
                }
                // The state is saved and the notification started in every case, whether or not
                // the track was found.
                this.service.saveStateAsync(PlayerState.PLAYING);
                this.service.startForegroundNotification();
                return bgmOnlyTask;
        }
    }
}
