/*
 * Declares three void, no-argument callbacks for a step being shown or hidden and for the flow
 * finishing.
 */
package unnamed;

public interface StepCallbacks {
    void onStepShown();

    void onStepHidden();

    void onFinished();
}
