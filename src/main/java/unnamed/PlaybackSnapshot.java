/*
 * Plain mutable holder for a playback source, its config, a duration and a timeline, with no
 * logic.
 */
package unnamed;

public final class PlaybackSnapshot{


  public PlaybackSource source;
  public PlaybackConfig config;
  public long durationUs;
  public PlaybackTimeline timeline;
}
