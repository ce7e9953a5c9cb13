/*
 * Wraps PlayerImpl so that every read or seek first calls awaitOpen on threadGuard, which the
 * constructor opens once the player exists. Most methods forward straight to the player. syncState
 * and refreshState only run the player's verifyThread check.
 */
package unnamed;

public final class ThreadCheckedPlayer extends LayoutNodeBase {
    public final PlayerImpl player;
    /**
     * Opened exactly once, at the end of construction.
     */
    public final ThreadGate threadGuard = new ThreadGate();

    public ThreadCheckedPlayer(PlayerBuilder builder) {
        super(15);
        try {
            this.player = new PlayerImpl(builder, this);
        } finally {
            // The gate is opened in finally, so it opens whether or not PlayerImpl's constructor
            // throws. PlayerImpl receives this, so other code may already hold a reference and
            // call in.
            this.threadGuard.open();
        }
    }

    public final SelectionSet getTrackSelection() {
        this.threadGuard.awaitOpen();
        PlayerImpl playerImpl = this.player;
        // The method reads playbackInfo fields directly, so the thread check is run here instead
        // of inside a player method.
        playerImpl.verifyThread();
        return (SelectionSet) playerImpl.playbackInfo.trackSelectorResult.selections;
    }

    public final long getDuration() {
        this.threadGuard.awaitOpen();
        return this.player.getDuration();
    }

    public final long getCurrentPosition() {
        this.threadGuard.awaitOpen();
        return this.player.getCurrentPosition();
    }

    public final long getBufferedPosition() {
        this.threadGuard.awaitOpen();
        return this.player.getBufferedPosition();
    }

    public final boolean isPlayingAd() {
        this.threadGuard.awaitOpen();
        return this.player.isPlayingAd();
    }

    public final int getCurrentMediaItemIndex() {
        this.threadGuard.awaitOpen();
        return this.player.getCurrentMediaItemIndex();
    }

    @Override
    public final void seekTo(int i, long j) {
        this.threadGuard.awaitOpen();
        this.player.seekTo(i, j);
    }

    @Override
    public final int getPlaybackState() {
        this.threadGuard.awaitOpen();
        return this.player.getPlaybackState();
    }

    @Override
    public final void syncState() {
        this.threadGuard.awaitOpen();
        this.player.verifyThread();
    }

    @Override
    public final int getCurrentAdGroupIndex() {
        this.threadGuard.awaitOpen();
        return this.player.getCurrentAdGroupIndex();
    }

    @Override
    public final int getCurrentAdIndexInAdGroup() {
        this.threadGuard.awaitOpen();
        return this.player.getCurrentAdIndexInAdGroup();
    }

    @Override
    public final boolean getPlayWhenReady() {
        this.threadGuard.awaitOpen();
        return this.player.getPlayWhenReady();
    }

    @Override
    public final void refreshState() {
        this.threadGuard.awaitOpen();
        this.player.verifyThread();
    }

    @Override
    public final MediaTimeline getCurrentTimeline() {
        this.threadGuard.awaitOpen();
        return this.player.getCurrentTimeline();
    }

    @Override
    public final int getCurrentPeriodIndex() {
        this.threadGuard.awaitOpen();
        return this.player.getCurrentPeriodIndex();
    }
}
