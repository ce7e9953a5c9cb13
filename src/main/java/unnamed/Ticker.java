/*
 * Contract for a timed source: completion, seeking, duration and a live flag.
 */
package unnamed;

public interface Ticker {
   boolean isDone();

   Position seekTo(long time);

   long getDuration();

   default boolean isLive() {
      return false;
   }
}
