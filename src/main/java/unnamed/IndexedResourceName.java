/*
 * Base for names built from a prefix plus an index and tied to a required parent key; a null
 * parent makes the constructor throw NullPointerException.
 */
package unnamed;

public abstract class IndexedResourceName {
    public final AnnotationKey parent;
    public final String prefix;
    public final int index;

    public IndexedResourceName(AnnotationKey annotationType, String name, int i) {
        if (annotationType == null) {
            throw null;
        } else {
            this.parent = annotationType;
            this.prefix = name;
            this.index = i;
        }
    }

    /**
     * The argument, not the index field, is appended: prefix "item" with 3 gives "item3".
     */
    public final NameIdentifier buildName(int index) {
        return NameIdentifier.of(new StringBuilder(prefix).append(index).toString());
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder().append(parent).append('.');
        String prefix = this.prefix;
        char suffix = 'N';
        return ComposeSupport.appendAndBuild(append, prefix, suffix);
    }
}
