/*
 * Declares a callback that receives a long value together with a Notification2.
 */
package unnamed;

public interface UpdateListener {
    void onUpdate(long value, Notification2 notification);
}
