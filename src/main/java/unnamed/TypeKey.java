package unnamed;

public final class TypeKey {

    public final ClassRef type;

    public TypeKey(ClassRef type) {
        type.getClass();
        this.type = type;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof TypeKey) {
            return ObjectChecks.areEqual(this.type, ((TypeKey) object).type);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return ClassMapping.javaClassOf(this.type).getName();
    }
}
