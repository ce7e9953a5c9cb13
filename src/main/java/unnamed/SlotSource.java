/*
 * The source of a ScheduleSlot; no file shows a member of it.
 */
package unnamed;

public interface SlotSource {
}
