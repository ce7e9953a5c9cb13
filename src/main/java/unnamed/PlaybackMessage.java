/*
 * A message for a player's playback thread that can be sent only once. send() marks it sent and
 * posts it as message 14 to the player's handler. If the player has been released or its playback
 * thread has died, send() logs a warning and finishes at once instead. finish() wakes any thread
 * waiting on this message's monitor.
 */
package unnamed;

import android.os.Looper;

public final class PlaybackMessage {
    public final MessageTarget target;
    public final PlayerInternal player;
    public final Looper looper;
    public int messageCount;
    public Object payload;
    public boolean sent;
    public PlaybackMessage(PlayerInternal playerInternal, MessageTarget messageTarget, Looper looper2) {
        this.player = playerInternal;
        this.target = messageTarget;
        this.looper = looper2;
    }

    public final void send() {
        StateChecks.checkState(!this.sent);
        this.sent = true;
        PlayerInternal playerInternal = this.player;
        if (playerInternal.released || !playerInternal.playbackLooper.getThread().isAlive()) {
            Log2.warn("ExoPlayerImplInternal", "Ignoring messages sent after release.");
            finish(false);
            return;
        }
        playerInternal.handler.obtainMessage(14, this).sendToTarget();
    }

    public final synchronized void finish(boolean z) {
        notifyAll();
    }
}
