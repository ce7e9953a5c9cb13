/*
 * Immutable snapshot that copies timeout, policy and payload from a ConfigBuilder at construction;
 * DEFAULT is built from a ConfigBuilder created with 5.
 */
package unnamed;

public final class ConfigSnapshot {
    public static final ConfigSnapshot DEFAULT = new ConfigBuilder(5).build();
    public final long timeout;
    public final RetryPolicy policy;
    public final Object payload;

    public ConfigSnapshot(ConfigBuilder configBuilder) {
        super();
        this.timeout = configBuilder.timeout;
        // The builder's policy is cast here, so a builder holding a non-RetryPolicy object makes
        // construction throw ClassCastException.
        this.policy = (RetryPolicy) configBuilder.policy;
        this.payload = configBuilder.payload;
    }
}
