/*
 * Holds an array class literal as an element class name plus a nesting depth, and renders it once
 * into a fixed description. Equality and hashing use only className and dimensions, since
 * description is derived from them.
 */
package unnamed;

public final class ArrayKClassValue extends AnnotationArgumentBase {

    public final String className;
    public final int dimensions;
    public final String description;

    public ArrayKClassValue(String className, int dimensions) {
        // Calling getClass on null throws NullPointerException, so a null className is rejected
        // before any field is set.
        className.getClass();
        this.className = className;
        this.dimensions = dimensions;
        // The throw null ends construction even if the helper returns, so every instance has
        // dimensions of at least 1.
        if (dimensions <= 0) {
            Errors.invalidArgument("ArrayKClassValue must have at least one dimension. For regular X::class argument, use KClassValue.");
            throw null;
        }
        // For className "Foo" and dimensions 2 this builds
        // "ArrayKClassValue(kotlin/Array<kotlin/Array<Foo>>)", with one opening wrapper and one
        // closing angle bracket per dimension.
        StringBuilder sb = new StringBuilder("ArrayKClassValue(");
        for (int i = 0; i < dimensions; i++) {
            sb.append("kotlin/Array<");
        }
        sb.append(this.className);
        int count = this.dimensions;
        for (int i = 0; i < count; i++) {
            sb.append(">");
        }
        sb.append(")");
        this.description = sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArrayKClassValue)) {
            return false;
        }
        ArrayKClassValue arrayKClassValue = (ArrayKClassValue) obj;
        if (!Equality.areEqual(this.className, arrayKClassValue.className)) {
            return false;
        }
        return this.dimensions == arrayKClassValue.dimensions;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.dimensions) + (this.className.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
