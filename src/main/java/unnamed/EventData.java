/*
 * The data an EventSink receives with each event; no file shows a member of it.
 */
package unnamed;

public final class EventData {
}
