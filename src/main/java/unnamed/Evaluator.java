/*
 * Closeable evaluator whose evaluate takes a flag, a two-argument function and a continuation.
 */
package unnamed;

public interface Evaluator extends AutoCloseable {
    Object evaluate(boolean flag, TwoArgFunction willProcess, SuspendContinuation newCurrentStepFlag);
}
