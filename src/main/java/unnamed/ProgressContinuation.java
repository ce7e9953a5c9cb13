/*
 * Continuation used to resume ProgressRepository.process, keeping the repository it was created
 * for.
 */
package unnamed;

public final class ProgressContinuation extends Continuation2 {
    public ProgressRepository cachedRepository;
    public final ProgressRepository repository;
    public Object result;
    public int label;

    public ProgressContinuation(ProgressRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        // After the result and the sign bit of label are recorded, process is re-entered with this
        // repository, a null second argument and this continuation.
        return ProgressRepository.process(this.repository, null, this);
    }
}
