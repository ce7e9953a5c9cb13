/*
 * Two FunctionReference constructors: one binds no receiver, the other binds the given object; the
 * second takes the final super argument in second position.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReference;

public class FunctionReferenceAdapter extends FunctionReference {
    public FunctionReferenceAdapter(int i, Class cls, String str, String str2, int i2) {
        super(i, CallableReference.NO_RECEIVER, cls, str, str2, i2);
    }

    public FunctionReferenceAdapter(int i, int i2, Class cls, Object obj, String str, String str2) {
        super(i, obj, cls, str, str2, i2);
    }
}
