/*
 * Serves one fixed, non-empty byte array through the data source contract. open sets a read cursor
 * from the spec's position and optional length, read copies chunks while it counts the remaining
 * bytes down, and close drops the array and URI. The transfer callbacks run in order:
 * transferInitializing and transferStarted in open, bytesTransferred on each read, and
 * transferEnded in close, only after a successful open.
 */
package unnamed;

import android.net.Uri;

public final class ByteArrayDataSource extends AbstractDataSource {
    public final ByteArrayHolder data;
    public byte[] bytes;
    public int readPosition;
    public int bytesRemaining;
    public boolean opened;
    public Uri uri;

    public ByteArrayDataSource(byte[] source) {
        super(false);
        this.data = new ByteArrayHolder(source);
        // The holder is built before this check, but an empty array still makes the constructor
        // throw.
        Conditions.checkArgument(source.length > 0);
    }

    @Override
    public final long open(DataSourceSpec spec) throws PositionOutOfRangeException {
        transferInitializing(spec);
        this.uri = spec.uri;
        byte[] content = this.data.bytes;
        this.bytes = content;
        long position = spec.position;
        int length = content.length;
        // A position equal to the length is allowed and leaves 0 bytes to read. For a 10-byte
        // array, position 4 with length 3 leaves 3 bytes, and with length -1 it leaves 6.
        if (position <= length) {
            int start = (int) position;
            this.readPosition = start;
            int remaining = length - start;
            this.bytesRemaining = remaining;
            long requestedLength = spec.length;
            if (requestedLength != -1) {
                this.bytesRemaining = (int) Math.min((long) remaining, requestedLength);
            }
            this.opened = true;
            transferStarted(spec);
            // When a length is given, that length is returned even if fewer bytes remain. Position
            // 8 with length 5 on 10 bytes returns 5, though only 2 can be read.
            return requestedLength != -1 ? requestedLength : (long) this.bytesRemaining;
        }
        throw new PositionOutOfRangeException();
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final void close() {
        // transferEnded is called only for a source that was opened, so calling close twice is
        // harmless.
        if (this.opened) {
            this.opened = false;
            transferEnded();
        }
        this.uri = null;
        this.bytes = null;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        // A zero-length request returns 0 even at the end of the data.
        if (length == 0) {
            return 0;
        }
        int remaining = this.bytesRemaining;
        if (remaining == 0) {
            // -1 signals end of input once the counted bytes are used up.
            return -1;
        }
        int min = Math.min(length, remaining);
        byte[] content = this.bytes;
        // Throws NullPointerException if read is called after close has cleared the array.
        content.getClass();
        System.arraycopy(content, this.readPosition, buffer, offset, min);
        this.readPosition += min;
        this.bytesRemaining -= min;
        bytesTransferred(min);
        return min;
    }
}
