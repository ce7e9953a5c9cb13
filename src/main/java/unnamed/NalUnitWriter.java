/*
 * Appends byte ranges to a growable buffer at writeOffset, but only while enabled is true. Both
 * write methods behave the same way.
 */
package unnamed;

import java.util.Arrays;

public final class NalUnitWriter {
    public boolean enabled;
    public Object buffer;
    public int lastStart;
    public int writeOffset;
    public static final byte[] START_CODE_ALT = {0, 0, 1};
    public static final byte[] START_CODE = {0, 0, 1};

    public NalUnitWriter(NalSegment... segments) {
        this.writeOffset = -1;
        this.lastStart = -1;
        this.enabled = false;
        this.buffer = segments;
    }

    public void writeBytes(byte[] data, int start, int end) {
        // When disabled, the call returns without touching the buffer or the offset.
        if (!this.enabled) {
            return;
        }
        int count = end - start;
        byte[] current = (byte[]) this.buffer;
        int length = current.length;
        int offset = this.writeOffset;
        int required = offset + count;
        // Grows to twice the required size rather than just enough. With offset 10, 20 bytes and a
        // 16-byte buffer, required is 30 and the new buffer holds 60, so later appends copy less
        // often.
        if (length < required) {
            this.buffer = Arrays.copyOf(current, required * 2);
        }
        System.arraycopy(data, start, (byte[]) this.buffer, this.writeOffset, count);
        this.writeOffset += count;
    }

    public void writeBytesCopy(byte[] data, int start, int end) {
        if (!this.enabled) {
            return;
        }
        int count = end - start;
        byte[] current = (byte[]) this.buffer;
        int length = current.length;
        int offset = this.writeOffset;
        int required = offset + count;
        if (length < required) {
            this.buffer = Arrays.copyOf(current, required * 2);
        }
        System.arraycopy(data, start, (byte[]) this.buffer, this.writeOffset, count);
        this.writeOffset += count;
    }

    public NalUnitWriter() {}
}
