/*
 * The base class of DualChannelSettings; no file shows a member of it.
 */
package unnamed;

public abstract class ChannelSettingsBase {
}
