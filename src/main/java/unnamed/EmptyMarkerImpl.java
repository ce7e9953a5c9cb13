/*
 * Stateless MarkerInterface implementation with no members of its own.
 */
package unnamed;

public final class EmptyMarkerImpl implements MarkerInterface {
}
