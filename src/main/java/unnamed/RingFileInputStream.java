/*
 * Streams one entry's bytes out of a RingFile, starting 4 bytes past the entry's position and
 * stopping after the entry's length. Positions are passed through wrapPosition after each advance,
 * so reads continue across the file's wrap-around point. Bulk reads go through readInto, while
 * single-byte reads seek the underlying file directly.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public final class RingFileInputStream extends InputStream {
    public final RingFile buffer;
    public int position;
    public int remaining;

    public RingFileInputStream(RingFile ringFile, RingFileEntry ringFileEntry) {
        super();
        this.buffer = ringFile;
        // Skips the 4 bytes at the entry start and wraps the result, so an entry near the end
        // begins at the file's wrapped offset.
        this.position = ringFile.wrapPosition(ringFileEntry.position + 4);
        this.remaining = ringFileEntry.length;
    }

    @Override
    public final int read(byte[] bytes, int offset, int count) throws IOException {
        if (bytes != null) {
            // OR-ing offset and count catches either being negative through the sign bit; e.g.
            // offset 2 and count 10 on an 8-byte array fail since 10 > 6.
            if ((offset | count) < 0 || count > bytes.length - offset) {
                throw new ArrayIndexOutOfBoundsException();
            }
            int available = this.remaining;
            if (available > 0) {
                // Example: with 3 bytes left and count 10, 3 bytes are read and returned, and the
                // next call returns -1.
                if (count > available) {
                    count = available;
                }
                int start = this.position;
                RingFile ringFile = this.buffer;
                ringFile.readInto(start, offset, count, bytes);
                this.position = ringFile.wrapPosition(this.position + count);
                this.remaining -= count;
                return count;
            }
            return -1;
        }
        io.sentry.c2.i("buffer");
        return 0;
    }

    @Override
    public final int read() throws IOException {
        RingFile ringFile = this.buffer;
        RandomAccessFile randomAccessFile = ringFile.file;
        // Reaching zero remaining signals end of stream even if the file holds more bytes.
        if (this.remaining == 0) {
            return -1;
        }
        randomAccessFile.seek(this.position);
        int read = randomAccessFile.read();
        this.position = ringFile.wrapPosition(this.position + 1);
        this.remaining--;
        return read;
    }
}
