/*
 * Player implementation whose playback, query, mute and release calls all throw RemoteException
 * without doing anything, so only the listener can be set and read. The listener is written and
 * read under a private lock and is also volatile, so a listener set on one thread is visible to a
 * later getListener on another.
 */
package unnamed;

import android.os.RemoteException;

public final class PlayerStubBase2 extends PlayerStubBase {
    public volatile PlayerListener2 listener;
    /**
     * Guards listener; setListener and getListener are the only members that take it.
     */
    public final Object lock = new Object();

    @Override
    public final void play() throws RemoteException {
        // Callers must be ready to catch RemoteException from every player operation here.
        throw new RemoteException();
    }

    @Override
    public final void pause() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isReady() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getVolume() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getDuration() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void setListener(PlayerListener2 listener) {
        synchronized (this.lock) {
            this.listener = listener;
        }
    }

    @Override
    public final int getCurrentPosition() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void release() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isMuted() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getPlaybackRate() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isPlaying() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final PlayerListener2 getListener() {
        PlayerListener2 playerListener;
        synchronized (this.lock) {
            playerListener = this.listener;
        }
        return playerListener;
    }

    @Override
    public final void setMuted(boolean z) throws RemoteException {
        throw new RemoteException();
    }
}
