/*
 * Contract for creating a stream; the four-argument default forwards to the five-argument form
 * with onStart set to null.
 */
package unnamed;

import java.util.Map;

public interface StreamFactory extends StreamSource {
    default StreamResult createStream(int first, int second, Map entries, Function1 onEnd) {
        return createStream(first, second, entries, null, onEnd);
    }

    StreamResult createStream(int first, int second, Map entries, Function1 onStart, Function1 onEnd);
}
