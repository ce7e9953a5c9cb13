/*
 * IOException carrying an int code, fixed at construction, alongside the wrapped cause.
 */
package unnamed;

import java.io.IOException;

public class CodedIOException extends IOException {
    public final int code;

    public CodedIOException(int code, Throwable th) {
        super(th);
        this.code = code;
    }
}
