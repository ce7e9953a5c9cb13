/*
 * Extends ConfigBase with access to the SuspendableType that owns it.
 */
package unnamed;

public interface ConfigSource extends ConfigBase {
    SuspendableType getOwner();
}
