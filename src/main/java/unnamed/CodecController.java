package unnamed;

import android.os.Bundle;

/**
 * Interface for driving a codec: lifecycle calls, queuing input buffers by index, passing Bundle
 * parameters, and shutdown.
 */
public interface CodecController {
    void flush();

    void prepare();

    void queueInputBuffer(int index, InputBuffer buffer, long presentationTimeUs, int flags);

    void queueTimedBuffer(int index, int offset, int size, long presentationTimeUs);

    void setParameters(Bundle params);

    void shutdown();

    void start();
}
