/*
 * Creates sx0 objects for a bucket name, encoding and callback, sharing the z50 and gb8 given at
 * construction, and refuses encodings outside its set.
 */
package unnamed;

import java.util.Set;

public final class fb8 implements eb8 {

    public final Set a;
    public final z50 b;
    public final gb8 c;

    public fb8(final Set supportedEncodings, final z50 sourceProvider, final gb8 settings) {
        this.a = supportedEncodings;
        this.b = sourceProvider;
        this.c = settings;
    }

    public final sx0 a(final String bucketName, final mg2 encoding, final ka8 callback) {
        // The membership test relies on the set's lookup; an unsupported encoding throws
        // IllegalArgumentException naming it and the whole supported set.
        if (!a.contains(encoding)) {
            final String message = "%s is not supported byt this factory. Supported encodings are: %s.";
            throw new IllegalArgumentException(String.format(message, encoding, a));
        }
        return new sx0(b, bucketName, encoding, callback, c, 19);
    }
}
