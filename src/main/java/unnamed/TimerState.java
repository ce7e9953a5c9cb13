/*
 * The value that StateUpdateLambda's kind 0 stores in both of its states; no file shows a member
 * of it.
 */
package unnamed;

public final class TimerState {
}
