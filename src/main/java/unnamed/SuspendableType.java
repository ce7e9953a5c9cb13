/*
 * The base interface of SuspendableAction (with Function0) and the owner type ConfigSource names;
 * no file shows a member of it.
 */
package unnamed;

public interface SuspendableType {
}
