/*
 * Holds the suspended state of PreferencesRepository.saveSessionCount; on resume it stores the
 * result, sets the sign bit of label and calls saveSessionCount again with itself, which continues
 * from the recorded label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

    public final class CallbackContinuation extends ContinuationImpl {

        public Object result;
        public int label;
        public final PreferencesRepository owner;

        public CallbackContinuation(final PreferencesRepository preferescesRepository, final ContinuationImpl completion) {
            super(completion);
            owner = preferescesRepository;
        }

        @Override
        public final Object invokeSuspend(final Object result) {
            this.result = result;
            label |= Integer.MIN_VALUE;
            return owner.saveSessionCount(0, this);
        }
    }
