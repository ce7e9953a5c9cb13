/*
 * Holds one boolean feature flag, defaulting to true, created in FlagRegistry.DEFAULT.
 */
package unnamed;

public final class MeasurementFlags {
   public static final FlagValue fixBackgroundEngagement = FlagRegistry.DEFAULT.createFlag("measurement.client.sessions.enable_fix_background_engagement", true);
}
