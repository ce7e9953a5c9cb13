/*
 * Settings holding two mutable ContextFinder fields, left and right, with no behaviour of their
 * own.
 */
package unnamed;

public final class DualChannelSettings extends ChannelSettingsBase {
  public ContextFinder left;
  public ContextFinder right;
}
