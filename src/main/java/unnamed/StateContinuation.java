/*
 * Holds the suspended state of PlaybackHolder.updateState; on resume it records the result, sets
 * label's sign bit and calls updateState with a null first argument and itself to continue.
 */
package unnamed;

    public final class StateContinuation extends ContinuationImpl {

        public Object result;
        public int label;
        public final PlaybackHolder owner;

        public StateContinuation(final PlaybackHolder playbackHolder, final ContinuationImpl completion) {
            owner = playbackHolder;
            super(completion);
        }

        @Override
        public final Object invokeSuspend(final Object result) {
            this.result = result;
            label |= Integer.MIN_VALUE;
            return owner.updateState(null, this);
        }
    }
