/*
 * Relays player lifecycle events to the controller, queue handler, playback manager and event
 * sink. Each callback forwards to one collaborator without reading the event, or does nothing at
 * all, as loading, idle, paused and progress do.
 */
package unnamed;

public final class ForwardingListener extends PlayerListener {
    public final PlayerController controller;
    public final EventSink eventSink;
    public final QueueHandler queueManager;
    public final PlaybackManager sessionHandler;
    public ForwardingListener(PlayerContext context, PlayerController controller, QueueHandler queueManager, PlaybackManager sessionHandler, EventSink eventSink) {
        super();
        this.controller = controller;
        this.queueManager = queueManager;
        this.sessionHandler = sessionHandler;
        this.eventSink = eventSink;
    }

    @Override
    public final void onReset(PlayerEvent event) {
        this.eventSink.reset();
    }

    @Override
    public final void onRefresh() {
        this.sessionHandler.refresh();
    }

    @Override
    public final void onLoading(PlayerEvent event) {
    }

    @Override
    public final void onBuffering(PlayerEvent event) {
        // Buffering is reported as state code 4 on the controller, and no other callback here sets
        // a state.
        this.controller.setState(4);
    }

    @Override
    public final void onErrorCleared(PlayerEvent event) {
        // Clearing and reporting errors both go through setError, with null standing for no error,
        // so they share the same error slot in the sink.
        this.eventSink.setError(null);
    }

    @Override
    public final void onError(PlayerEvent event, PlayerError error) {
        this.eventSink.setError(error);
    }

    @Override
    public final void onQueueUpdated(PlayerEvent event) {
        this.queueManager.updateQueue();
    }

    @Override
    public final void onStarted(PlayerEvent event) {
        // Only a start event reaches controller.start; paused and idle events never reach the
        // controller.
        this.controller.start();
    }

    @Override
    public final void onIdle() {
    }

    @Override
    public final void onPaused(PlayerEvent event) {
    }

    @Override
    public final void onProgress(PlayerEvent event, int i) {
    }

    @Override
    public final void onSeekRequested(PlayerEvent event) {
        // Every seek request uses SeekMode.DEFAULT, because the event's contents are never
        // consulted.
        this.sessionHandler.seek(SeekMode.DEFAULT);
    }
}
