/*
 * Wraps CollectionUtils.typeToString as a one-argument function object, so code expecting a u63
 * can turn a Type into its string form.
 */
package unnamed;

import java.lang.reflect.Type;

public final class TypeToStringReference extends FunctionReferenceAdapter implements u63 {
    /**
     * Shared single instance; the name, descriptor and arity 1 identify the referenced static
     * method to FunctionReferenceAdapter.
     */
    public static final TypeToStringReference TYPE_TO_STRING = new TypeToStringReference(1, CollectionUtils.class, "typeToString", "typeToString(Ljava/lang/reflect/Type;)Ljava/lang/String;", 1);

    public TypeToStringReference(int arg, Class owner, String name, String signature, int flags) {
        super(arg, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        Type type = (Type) obj;
        return CollectionUtils.typeToString(type);
    }
}
