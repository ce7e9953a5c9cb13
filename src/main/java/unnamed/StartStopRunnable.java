/*
 * Runnable that starts the owning player's controller in mode 0 and stops it in any other mode.
 */
package unnamed;

public final class StartStopRunnable implements Runnable {
    public final int mode;
    public final PlaybackHolder host;

    public StartStopRunnable(PlaybackHolder host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        int currentMode = this.mode;
        PlaybackHolder holder = this.host;
        switch (currentMode) {
            case 0:
                // holder.owner must be a PlayerHolder, or the cast throws ClassCastException.
                PlayerHolder playerHolder = (PlayerHolder) holder.owner;
                playerHolder.controller.start();
                break;

            default:
                PlayerHolder startPlayerHolder = (PlayerHolder) holder.owner;
                startPlayerHolder.controller.stop();
                break;
        }
    }
}
