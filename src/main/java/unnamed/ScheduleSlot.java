/*
 * Holds a slot source, a slot target and an integer priority in final fields.
 */
package unnamed;

public final class ScheduleSlot {
   public final SlotSource source;
   public final SlotTarget target;
   public final int priority;


   public ScheduleSlot(SlotSource source, SlotTarget target, int priority, long ignored) {
      this.source = source;
      this.target = target;
      this.priority = priority;
   }
}
