/*
 * The value DualChannelSettings keeps for each of its two channels; no file shows a member of it.
 */
package unnamed;

public final class ContextFinder {
}
