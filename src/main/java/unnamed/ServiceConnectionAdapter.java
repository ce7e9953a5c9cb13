/*
 * Links an AudioPlayerViewModel to the bound audio player service and undoes the link on
 * disconnect; the int kind selects the behaviour, and only kind 0 acts. On connect, kind 0 stores
 * the service and registers the view model's two listeners, pushing the current player state at
 * once. While isServiceConnected is true it also loads the default playlist and white noise, skips
 * ahead and clears that flag. It then refreshes the current album's playlist and, if audio is
 * playing, marks previewing and starts the ticker. On disconnect it removes both listeners, drops
 * the service and cancels the sleep timer.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService;
import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum;
import com.renravo.studyaide.feature.audio.domain.model.PlayListItem;
import com.renravo.studyaide.feature.audio.domain.model.PlayerState;
import com.renravo.studyaide.feature.audio.domain.model.Track;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ServiceConnectionAdapter implements ServiceConnection {
    /**
     * kind selects the branch in both callbacks; for kind 0, target must be an
     * AudioPlayerViewModel or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ServiceConnectionAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        switch (this.kind) {
            case 0:
                // A host that hands no binder (no service behind the intent) connects nothing.
                if (!(iBinder instanceof LocalBinder)) {
                    return;
                }
                iBinder.getClass();
                LocalBinder localBinder = (LocalBinder) iBinder;
                AudioPlayerViewModel audioPlayerViewModel = (AudioPlayerViewModel) this.target;
                MutableStateFlow<Boolean> mutableStateFlowImpl = audioPlayerViewModel.isServiceConnected;
                AudioPlayerService audioPlayerService = localBinder.service;
                // audioService is set before the block below, which reads it back to register the
                // state listener.
                audioPlayerViewModel.audioService = audioPlayerService;
                audioPlayerViewModel.isServiceBound = true;
                PlayerStateListener playerStateListener = audioPlayerViewModel.connectionListener;
                // getClass() throws NullPointerException if connectionListener is null, before it
                // reaches the service's list.
                playerStateListener.getClass();
                // The listener takes any value, so it is added through the raw list type.
                ((List) audioPlayerService.getListeners()).add(playerStateListener);
                AudioPlayerService audioPlayerService2 = audioPlayerViewModel.audioService;
                if (audioPlayerService2 != null) {
                    PlayerStateListener playerStateListener2 = audioPlayerViewModel.stateListener;
                    playerStateListener2.getClass();
                    ((List) audioPlayerService2.getStateListeners()).add(playerStateListener2);
                    // The player state is static on AudioPlayerService; when one exists, the state
                    // listener gets it at once instead of waiting for the next change.
                    PlayerState playerState = AudioPlayerService.playerState;
                    if (playerState != null) {
                        playerStateListener2.invoke((Object) playerState);
                    }
                }
                // This block runs only while isServiceConnected is true and sets it false at the
                // end, so later connects skip it until something sets it true again.
                if (((Boolean) mutableStateFlowImpl.getValue()).booleanValue()) {
                    PlayListItem playListItem = audioPlayerViewModel.defaultPlayList;
                    if (playListItem != null) {
                        audioPlayerViewModel.selectPlayList(playListItem);
                    }
                    // The default playlist, if any, is selected first; then the preloaded white
                    // noise becomes the track list, and skipToNext advances within it.
                    audioPlayerViewModel.setTrackList(audioPlayerViewModel.preloadedWhiteNoise);
                    audioPlayerViewModel.skipToNext();
                    Boolean bool = Boolean.FALSE;
                    mutableStateFlowImpl.getClass();
                    mutableStateFlowImpl.setValue(bool);
                }
                // The album id comes from the current track's album. With no track or no album
                // there, it comes from the first bgm track of the current playlist, and it stays
                // null when neither source yields one.
                Track track = (Track) audioPlayerViewModel.currentTrack.getValue();
                BgmAlbum bgmAlbum;
                Integer valueOf;
                if (track != null && (bgmAlbum = track.getBgmAlbum()) != null) {
                    valueOf = bgmAlbum.getId();
                } else {
                    valueOf = null;
                    PlayListItem playListItem2 = audioPlayerViewModel.currentPlayList;
                    if (playListItem2 != null) {
                        List<Track> bgm = playListItem2.getBgm();
                        if (bgm != null) {
                            Track firstTrack = (Track) CollectionsKt.firstOrNull(bgm);
                            if (firstTrack != null) {
                                BgmAlbum firstAlbum = firstTrack.getBgmAlbum();
                                if (firstAlbum != null) {
                                    valueOf = firstAlbum.getId();
                                }
                            }
                        }
                    }
                }
                // A null id or an id of 0 skips the refresh.
                if (valueOf != null && valueOf.intValue() != 0) {
                    AudioPlayerService audioPlayerService3 = audioPlayerViewModel.audioService;
                    if (audioPlayerService3 != null) {
                        // Refreshes the album's playlist (its signed stream URLs expire); the result
                        // reaches the view model through the playlist listener, so the callback
                        // does nothing.
                        audioPlayerService3.refreshPlaylist(valueOf, playList -> Unit.INSTANCE);
                    }
                }
                // Only PLAYING sets previewing true, resuming false and starts the ticker; any
                // other state leaves those flows unchanged.
                if (AudioPlayerService.playerState == PlayerState.PLAYING) {
                    MutableStateFlow<Boolean> mutableStateFlowImpl2 = audioPlayerViewModel._isPreviewing;
                    Boolean bool2 = Boolean.TRUE;
                    mutableStateFlowImpl2.getClass();
                    mutableStateFlowImpl2.setValue(bool2);
                    MutableStateFlow<Boolean> mutableStateFlowImpl3 = audioPlayerViewModel._isResuming;
                    Boolean bool3 = Boolean.FALSE;
                    mutableStateFlowImpl3.getClass();
                    mutableStateFlowImpl3.setValue(bool3);
                    audioPlayerViewModel.startTicker();
                    return;
                }
                return;
            default:
                // Kinds 1 to 5 were library service connections; they are in
                // ServiceConnectionAdapterFragments.java, out of the build.
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (this.kind) {
            case 0:
                // Listeners are removed from the same two lists they were added to, and this
                // happens before audioService is cleared, since removal needs the service
                // reference.
                AudioPlayerViewModel audioPlayerViewModel = (AudioPlayerViewModel) this.target;
                AudioPlayerService audioPlayerService = audioPlayerViewModel.audioService;
                if (audioPlayerService != null) {
                    PlayerStateListener playerStateListener = audioPlayerViewModel.connectionListener;
                    playerStateListener.getClass();
                    audioPlayerService.getListeners().remove(playerStateListener);
                }
                AudioPlayerService audioPlayerService2 = audioPlayerViewModel.audioService;
                if (audioPlayerService2 != null) {
                    PlayerStateListener playerStateListener2 = audioPlayerViewModel.stateListener;
                    playerStateListener2.getClass();
                    audioPlayerService2.getStateListeners().remove(playerStateListener2);
                }
                // After this the view model holds no service and isServiceBound stays false until
                // the next onServiceConnected.
                audioPlayerViewModel.audioService = null;
                audioPlayerViewModel.isServiceBound = false;
                audioPlayerViewModel.cancelSleepTimer();
                return;
            // Other kinds ignore disconnects.
            default:
                return;
        }
    }
}
