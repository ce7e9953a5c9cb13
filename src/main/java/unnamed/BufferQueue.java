/*
 * Declares operations on a queue of sample data: reading and writing ByteBuffers, queuing samples
 * by offset and size, searching and counting by offset, skipping, trimming, removing ranges and
 * taking buffers. Only the contract appears here.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface BufferQueue {
    void readBuffer(ByteBuffer data, int size);

    void queueSample(int sampleOffset, int samplePos, int bufferPos, int dataSize, int totalSize);

    void skip(int samples);

    int indexOf(int offset, int expectedOcc);

    int countRange(int offset, int expectedOcc, int maxOcc);

    void trimTo(int n);

    void writeBuffer(ByteBuffer data, int size);

    void release();

    void reset(int start, int end);

    void flush();

    int size();

    boolean isEmpty();

    void removeAt(int pos);

    void discardRange(int start, int end);

    void enqueueTimestamp(long oldPos, int newPos, long oldTs);

    Object peekBuffer();

    Object takeBuffer();

    Object getHead();
}
