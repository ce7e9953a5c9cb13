/*
 * Maps a value to a Session in one of three ways chosen by kind, with source cast to the type that
 * way expects.
 */
package unnamed;

public final class DispatchingMapper implements MapFunction {
    public final int kind;
    public final Object source;

    @Override
    public final Session apply(final Object value) {
        int mode = this.kind;
        final Object sourceObj = this.source;

        switch (mode) {
            case 0:
                final ConnectionHandler handler = (ConnectionHandler) sourceObj;
                final StatusMessage message = (StatusMessage) value;


                // For the listed status codes a session that is not open triggers a restart; other
                // codes do nothing, and this branch always returns the empty session.
                switch (message.code) {
                    case 29501:
                    case 29537:
                    case 29538:
                    case 29539:
                    case 29540:
                    case 29541:
                    case 29542:
                    case 29543:
                    case 29544:
                        if (!handler.session.isOpen()) {
                            handler.restart();
                        }
                        break;
                }
                return ImmediateSession.EMPTY;
            case 1: {
                final ListenerHolder holder = (ListenerHolder) sourceObj;
                final ConfigMessage config = (ConfigMessage) value;
                // Wraps the work in a ListenableTask, submits it to the holder's executor and
                // returns the task right away rather than waiting for it.
                final TaskCallable callable = new TaskCallable(22, holder, config);
                final TaskExecutor executor = ((ExecutorProvider) holder.executorProvider).executor();
                final ListenableTask task = new ListenableTask(callable);
                executor.execute(task);
                return task;
            }
            default:
                // Any kind other than 0 or 1 reads the holder's pending session and wraps it;
                // value is ignored.
                return ChangedFlagUtils.wrap((Session) ((SessionHolder) sourceObj).pending.get());
        }
    }



    /**
     * The token becomes source; kind decides which type it must have.
     */
    public DispatchingMapper(final Object token, int kind) {
        this.kind = kind;
        this.source = token;
    }
}
