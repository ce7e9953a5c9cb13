/*
 * Four playback states: idle, running, paused and finished.
 */
package unnamed;

public enum PlaybackState2 {
  IDLE,
  RUNNING,
  PAUSED,
  FINISHED;

  private PlaybackState2() {}
}
