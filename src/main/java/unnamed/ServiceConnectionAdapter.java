package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService;
import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum;
import com.renravo.studyaide.feature.audio.domain.model.PlayListItem;
import com.renravo.studyaide.feature.audio.domain.model.PlayerState;
import com.renravo.studyaide.feature.audio.domain.model.Track;

import java.util.List;

public final class ServiceConnectionAdapter implements ServiceConnection {
    public final int kind;
    public final Object target;

    public ServiceConnectionAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        BillingOverrideInterface billingOverrideInterface;
        switch (this.kind) {
            case 0:
                iBinder.getClass();
                LocalBinder localBinder = (LocalBinder) iBinder;
                AudioPlayerViewModel audioPlayerViewModel = (AudioPlayerViewModel) this.target;
                MutableStateFlowImpl mutableStateFlowImpl = audioPlayerViewModel.isServiceConnected;
                AudioPlayerService audioPlayerService = localBinder.service;
                audioPlayerViewModel.audioService = audioPlayerService;
                audioPlayerViewModel.isServiceBound = true;
                PlayerStateListener playerStateListener = audioPlayerViewModel.connectionListener;
                playerStateListener.getClass();
                audioPlayerService.listeners.add(playerStateListener);
                AudioPlayerService audioPlayerService2 = audioPlayerViewModel.audioService;
                if (audioPlayerService2 != null) {
                    PlayerStateListener playerStateListener2 = audioPlayerViewModel.stateListener;
                    playerStateListener2.getClass();
                    audioPlayerService2.stateListeners.add(playerStateListener2);
                    PlayerState playerState = AudioPlayerService.playerState;
                    if (playerState != null) {
                        playerStateListener2.invoke((Object) playerState);
                    }
                }
                if (((Boolean) mutableStateFlowImpl.getValue()).booleanValue()) {
                    PlayListItem playListItem = audioPlayerViewModel.defaultPlayList;
                    if (playListItem != null) {
                        audioPlayerViewModel.selectPlayList(playListItem);
                    }
                    audioPlayerViewModel.setTrackList(audioPlayerViewModel.preloadedWhiteNoise);
                    audioPlayerViewModel.skipToNext();
                    Boolean bool = Boolean.FALSE;
                    mutableStateFlowImpl.getClass();
                    mutableStateFlowImpl.updateState(null, bool);
                }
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
                            Track firstTrack = (Track) CollectionUtils2.firstOrNull(bgm);
                            if (firstTrack != null) {
                                BgmAlbum firstAlbum = firstTrack.getBgmAlbum();
                                if (firstAlbum != null) {
                                    valueOf = firstAlbum.getId();
                                }
                            }
                        }
                    }
                }
                if (valueOf != null && valueOf.intValue() != 0) {
                    AudioPlayerService audioPlayerService3 = audioPlayerViewModel.audioService;
                    if (audioPlayerService3 != null) {
                        audioPlayerService3.loadAlbum(valueOf, new ContextFinder(28));
                    }
                }
                if (AudioPlayerService.playerState == PlayerState.PLAYING) {
                    MutableStateFlowImpl mutableStateFlowImpl2 = audioPlayerViewModel.isPreviewing;
                    Boolean bool2 = Boolean.TRUE;
                    mutableStateFlowImpl2.getClass();
                    mutableStateFlowImpl2.updateState(null, bool2);
                    MutableStateFlowImpl mutableStateFlowImpl3 = audioPlayerViewModel.isResuming;
                    Boolean bool3 = Boolean.FALSE;
                    mutableStateFlowImpl3.getClass();
                    mutableStateFlowImpl3.updateState(null, bool3);
                    audioPlayerViewModel.startSleepTimer();
                    return;
                }
                return;
            case 1:
                ConnectionHolder2 connectionHolder2 = (ConnectionHolder2) this.target;
                connectionHolder2.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
                ConnectRunnable connectRunnable = new ConnectRunnable(this, iBinder);
                connectionHolder2.handler().post(connectRunnable);
                return;
            case 2:
                if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                    "onServiceConnected: ".concat(String.valueOf(componentName));
                }
                ConnectionClient connectionClient = (ConnectionClient) this.target;
                ServiceBinderTask binderTask = new ServiceBinderTask(16, this, iBinder);
                connectionClient.enqueue(binderTask);
                return;
            case 3:
                BillingLog.debug("BillingClientTesting", "Billing Override Service connected.");
                BillingServiceClient billingClient = (BillingServiceClient) this.target;
                int i = BillingConstants.MARKER;
                if (iBinder == null) {
                    billingOverrideInterface = null;
                } else {
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideService");
                    billingOverrideInterface = queryLocalInterface instanceof BillingOverrideInterface ? (BillingOverrideInterface) queryLocalInterface : new BillingServiceProxy(iBinder, "com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideService", 3);
                }
                billingClient.overrideService = billingOverrideInterface;
                billingClient.overrideConnectionState = 2;
                billingClient.notifyConnection(26);
                return;
            case 4:
                Object[] objArr = {componentName};
                ListenerRegistry listenerRegistry = (ListenerRegistry) this.target;
                ((ErrorLogger) listenerRegistry.logger).debug("LmdServiceConnectionManager.onServiceConnected(%s)", objArr);
                BinderRunnable binderRunnable = new BinderRunnable(8, this, iBinder);
                listenerRegistry.submit(binderRunnable);
                return;
            default:
                ServiceConnectionHost connectionHost = (ServiceConnectionHost) this.target;
                connectionHost.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
                HostConnectRunnable hostConnectRunnable = new HostConnectRunnable(this, iBinder);
                connectionHost.handler().post(hostConnectRunnable);
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (this.kind) {
            case 0:
                AudioPlayerViewModel audioPlayerViewModel = (AudioPlayerViewModel) this.target;
                AudioPlayerService audioPlayerService = audioPlayerViewModel.audioService;
                if (audioPlayerService != null) {
                    PlayerStateListener playerStateListener = audioPlayerViewModel.connectionListener;
                    playerStateListener.getClass();
                    audioPlayerService.listeners.remove(playerStateListener);
                }
                AudioPlayerService audioPlayerService2 = audioPlayerViewModel.audioService;
                if (audioPlayerService2 != null) {
                    PlayerStateListener playerStateListener2 = audioPlayerViewModel.stateListener;
                    playerStateListener2.getClass();
                    audioPlayerService2.stateListeners.remove(playerStateListener2);
                }
                audioPlayerViewModel.audioService = null;
                audioPlayerViewModel.isServiceBound = false;
                audioPlayerViewModel.cancelSleepTimer();
                return;
            case 1:
                ConnectionHolder2 connectionHolder2 = (ConnectionHolder2) this.target;
                connectionHolder2.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
                DisconnectRunnable disconnectRunnable = new DisconnectRunnable(this, 0);
                connectionHolder2.handler().post(disconnectRunnable);
                return;
            case 2:
                if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                    "onServiceDisconnected: ".concat(String.valueOf(componentName));
                }
                ConnectionClient connectionClient = (ConnectionClient) this.target;
                ServiceTask serviceTask = new ServiceTask(this, 12);
                connectionClient.enqueue(serviceTask);
                return;
            case 3:
                BillingLog.warn("BillingClientTesting", "Billing Override Service disconnected.");
                BillingServiceClient billingClient = (BillingServiceClient) this.target;
                billingClient.overrideService = null;
                billingClient.overrideConnectionState = 0;
                return;
            case 4:
                Object[] objArr = {componentName};
                ListenerRegistry listenerRegistry = (ListenerRegistry) this.target;
                ((ErrorLogger) listenerRegistry.logger).debug("LmdServiceConnectionManager.onServiceDisconnected(%s)", objArr);
                OwnerRunnable ownerRunnable = new OwnerRunnable(this, 16);
                listenerRegistry.submit(ownerRunnable);
                return;
            default:
                ServiceConnectionHost connectionHost = (ServiceConnectionHost) this.target;
                connectionHost.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
                HostDisconnectRunnable hostDisconnectRunnable = new HostDisconnectRunnable(this, 1);
                connectionHost.handler().post(hostDisconnectRunnable);
                return;
        }
    }
}
