/*
 * A background photo stored in the app's files, named by its file path.
 */
package unnamed;

/**
 * Carries a stored photo's file path and its selected flag to PhotoSource callers; equality and
 * hashing cover both fields, so one path selected and unselected gives two distinct values.
 */
public final class PhotoPathSource extends PhotoSource {
    public final String path;
    public final boolean selected;

    public PhotoPathSource(String path, boolean selected) {
        // Throws NullPointerException on a null path, which lets equals and hashCode use path
        // without null checks.
        path.getClass();
        this.path = path;
        this.selected = selected;
    }

    @Override
    public final String getPath() {
        return this.path;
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
        if (!(obj instanceof PhotoPathSource)) {
            return false;
        }
        PhotoPathSource other = (PhotoPathSource) obj;
        return this.path.equals(other.path) && this.selected == other.selected;
    }

    @Override
    public final int hashCode() {
        // Mixes the same two fields equals compares, so equal instances hash alike.
        return Boolean.hashCode(this.selected) + (this.path.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PhotoPathSource(path=" + this.path + ", isSelected=" + this.selected + ")";
    }
}
