/*
 * The marker interface that EmptyMarkerImpl implements; no file shows a member of it.
 */
package unnamed;

public interface MarkerInterface {
}
