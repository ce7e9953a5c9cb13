/*
 * Contract for building a frame from an input buffer and frame index, with a reset hook that does
 * nothing by default.
 */
package unnamed;

public interface FrameProducer {
    default void onReset() {
    }

    ProducedFrame createFrame(FrameInput inputBuffer, long frameIndex);
}
