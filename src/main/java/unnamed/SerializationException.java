/*
 * Defines a checked IOException subtype that carries no message or cause.
 */
package unnamed;

import java.io.IOException;

public final class SerializationException extends IOException {
    public SerializationException() {
    }
}
