/*
 * Checked I/O exception for failed reads, with an optional cause.
 */
package unnamed;

import java.io.IOException;

public class DataReadException extends IOException {
    public DataReadException(String message) {
        super(message);
    }

    public DataReadException(String message, Throwable cause) {
        super(message, cause);
    }
}
