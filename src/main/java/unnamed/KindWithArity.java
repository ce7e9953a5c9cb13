/*
 * Immutable pair of a kind and an arity; equality, hashing and the string form use both fields.
 */
package unnamed;

public final class KindWithArity {
    public final int arity;
    public final IndexedResourceName kind;

    public KindWithArity(IndexedResourceName kind, int arity) {
        this.kind = kind;
        this.arity = arity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Kind is compared with equals, so a null kind on this object throws NullPointerException.
        if (!(obj instanceof KindWithArity) || !this.kind.equals(((KindWithArity) obj).kind) || this.arity != ((KindWithArity) obj).arity) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the kind's hash plus the arity: a kind hashing to 2 with arity 3 gives
        // 65.
        return Integer.hashCode(this.arity) + (this.kind.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("KindWithArity(kind=");
        sb.append(this.kind);
        sb.append(", arity=");
        return Formatter.finish(sb, this.arity, ')');
    }
}
