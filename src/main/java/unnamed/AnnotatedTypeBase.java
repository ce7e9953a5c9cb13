/*
 * Base for reflective wrappers whose identity is the Java Type returned by getType. equals,
 * hashCode and toString all use that Type, so instances of different subclasses wrapping the same
 * Type are equal.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Iterator;

public abstract class AnnotatedTypeBase implements EventSourceA {
    public abstract Type getType();

    @Override
    public AnnotationValue findAnnotation(AnnotationKey annotationKey) {
        Iterator iterator = ((Iterable) getAnnotations()).iterator();
        while (iterator.hasNext()) {
            AnnotationValue annotationValue = (AnnotationValue) iterator.next();
            if (Intrinsics.areEqual(AnnotationTypeHelper.typeOf(ReflectionMappings.toKotlinType(ReflectionMappings.toKotlinClass(annotationValue.key))).annotationKey(), annotationKey)) {
                return annotationValue;
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof AnnotatedTypeBase) && Intrinsics.areEqual(getType(), ((AnnotatedTypeBase) obj).getType());
    }

    @Override
    public final int hashCode() {
        return getType().hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(getClass().getName());
        sb.append(": ");
        sb.append(getType());
        return sb.toString();
    }
}
