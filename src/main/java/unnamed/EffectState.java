/*
 * Plain mutable holder with no behaviour of its own; its owners read and write the public fields
 * directly.
 */
package unnamed;

public final class EffectState {
    public TimerState timer;
    public TwoArgFunction effect;
    public Object payload;
    public boolean isReady;
    public StateHolder ticker;
    public boolean isPlaying;
    public boolean isPaused;
    public JobToken job;
}
