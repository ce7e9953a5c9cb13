/*
 * Identifies a resource by an annotation key and a version, with value equality on both and a
 * slash-separated string form.
 */
package unnamed;

public final class ResourceKey {

    public final AnnotationKey typeKey;
    public final Version version;

    static {
        final Version current = VersionDefaults.current;
        final AnnotationKey defaultKey = AnnotationKey.defaultKey;
        // Validates the current default version once, when the class loads.
        CheckUtils.requireValid(current);
    }

    public ResourceKey(final AnnotationKey annotationKey, final Version version) {
        // Throws NullPointerException for a null key before anything is stored.
        annotationKey.getClass();
        typeKey = annotationKey;
        this.version = version;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean equal = true;
        if (this != o) {
            if (o instanceof ResourceKey) {
                final ResourceKey resourceKey = (ResourceKey) o;
                if (typeKey.equals(resourceKey.typeKey)) {
                    if (version.equals(resourceKey.version)) {
                        return equal;
                    }
                }
            }
            equal = false;
            return equal;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Keys equal under equals give the same hash; e.g. both member hashes 0 give 527 × 961 =
        // 506447.
        return (typeKey.hashCode() + 527) * 961 + version.hashCode();
    }

    @Override
    public final String toString() {
        // The fully qualified name with dots turned into slashes, then a slash and the version;
        // e.g. a.b.C becomes a/b/C/ followed by the version text.
        final StringBuilder sb = new StringBuilder(StringOps.replace(typeKey.fqName.value, '.', '/'));
        sb.append("/");
        sb.append(version);
        return sb.toString();
    }
}
