/*
 * A PhotoSource value holding a path and a selected flag, with equality, hashing and text built
 * from both fields.
 */
package unnamed;

public final class CustomPhoto extends PhotoSource {
    public final String path;
    public final boolean selected;

    public CustomPhoto(String str, boolean z) {
        super();
        // Makes a null path fail here with NullPointerException instead of surfacing later in
        // equals or hashCode.
        str.getClass();
        this.path = str;
        this.selected = z;
    }

    @Override // unnamed.PhotoSource
    public final String getPath() {
        return this.path;
    }

    @Override // unnamed.PhotoSource
    public final boolean isSelected() {
        return this.selected;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomPhoto)) {
            return false;
        }
        CustomPhoto customPhoto = (CustomPhoto) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.path, customPhoto.path) && this.selected == customPhoto.selected;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computed as the path hash times 31 plus the flag's hash, so two photos with the same
        // path but different flags hash apart (Boolean hashes are 1231 and 1237).
        return Boolean.hashCode(this.selected) + (this.path.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CustomPhoto(path=" + this.path + ", isSelected=" + this.selected + ")";
    }
}
