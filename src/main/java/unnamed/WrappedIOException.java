/*
 * Wraps any Throwable as the cause of an IOException.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIOException extends IOException {

    public WrappedIOException(Throwable cause) {
        super(cause);
    }
}
