/*
 * Holds a playback window's start, end and duration, a changeable offset and state, a clock of its
 * own, and a last update time. The update time starts at the same marker that UNSET uses for all
 * four of its times.
 */
package unnamed;

public final class PlaybackPosition {
   public static final PlaybackPosition UNSET = new PlaybackPosition(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, 0);
   public final PlaybackClock clock;
   public final long startTimeUs;
   public final long endTimeUs;
   public final long durationUs;
   public long offsetUs;
   public int state;
   public long lastUpdateUs;
   public boolean hasTimestamp;

   public PlaybackPosition(long startTimeUs, long endTimeUs, long durationUs, long initialPositionUs, int initialState) {
      this.startTimeUs = startTimeUs;
      this.endTimeUs = endTimeUs;
      this.durationUs = durationUs;
      this.offsetUs = initialPositionUs;
      this.state = initialState;
      // Each instance gets its own new PlaybackClock(0), including UNSET.
      this.clock = new PlaybackClock(0);
      this.lastUpdateUs = -9223372036854775807L;
   }
}
