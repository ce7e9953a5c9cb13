/*
 * A background photo picked from the device, named by its content URI.
 */
package unnamed;

/**
 * Carries a picked photo's content URI, returned by getPath, and its selected flag; equality and
 * hashing cover both, and a PhotoPathSource holding the same string is never equal to it.
 */
public final class PhotoUriSource extends PhotoSource {
    public final String uri;
    public final boolean selected;

    public PhotoUriSource(String uri, boolean selected) {
        // Throws NullPointerException on a null URI, so later calls can dereference uri unchecked.
        uri.getClass();
        this.uri = uri;
        this.selected = selected;
    }

    @Override
    public final String getPath() {
        return this.uri;
    }

    @Override
    public final boolean isSelected() {
        return this.selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotoUriSource)) {
            return false;
        }
        PhotoUriSource other = (PhotoUriSource) obj;
        return this.uri.equals(other.uri) && this.selected == other.selected;
    }

    @Override
    public final int hashCode() {
        // Hashes the two fields equals compares: the URI's hash times 31 plus the flag's hash.
        return Boolean.hashCode(this.selected) + (this.uri.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PhotoUriSource(uri=" + this.uri + ", isSelected=" + this.selected + ")";
    }
}
