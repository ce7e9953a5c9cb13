/*
 * Map-key wrapper around a KClass: two keys are equal exactly when their classes are equal, and
 * the hash comes from the class.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class TypeKey {

    public final KClass type;

    public TypeKey(KClass type) {
        type.getClass();
        this.type = type;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof TypeKey) {
            return Intrinsics.areEqual(this.type, ((TypeKey) object).type);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the Java class name, for example java.lang.String for a key made from
        // String::class.
        return JvmClassMappingKt.getJavaClass(this.type).getName();
    }
}
