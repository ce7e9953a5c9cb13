/*
 * Declares one no-argument callback method, onFinished, that returns nothing.
 */
package unnamed;

public interface Callback2 {
    void onFinished();
}
