/*
 * Callback that receives each PhotoEvent through a single method.
 */
package unnamed;

public interface PhotoEventListener {
    void onEvent(PhotoEvent photoEvent);
}
