/*
 * Joins EventSourceA and EventSourceB into one type, adding no members.
 */
package unnamed;

public interface CombinedEventSource extends EventSourceA, EventSourceB {
}
