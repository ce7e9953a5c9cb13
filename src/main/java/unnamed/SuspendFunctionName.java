/*
 * Defines the SuspendFunction resource name, whose index sits one below the index of the base
 * FUNCTION kind.
 */
package unnamed;

public final class SuspendFunctionName extends IndexedResourceName {
    public static final SuspendFunctionName SUSPEND_FUNCTION = new SuspendFunctionName(AnnotationKeys.SUSPEND_FUNCTION_KEY, "SuspendFunction", BaseFunctionKinds.FUNCTION.index - 1);

    public SuspendFunctionName(AnnotationKey kind, String name, int index) {
        super(kind, name, index);
    }
}
