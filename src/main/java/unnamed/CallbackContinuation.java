package unnamed;

    public final class CallbackContinuation extends ContinuationImpl {

        public Object result;
        public int label;
        public final PreferencesRepository owner;

        public CallbackContinuation(final PreferencesRepository preferescesRepository, final ContinuationImpl completion) {
            owner = preferescesRepository;
            super(completion);
        }

        @Override
        public final Object invokeSuspend(final Object result) {
            this.result = result;
            label |= Integer.MIN_VALUE;
            return owner.saveSessionCount(0, this);
        }
    }
