/*
 * A photo offered as a background in the customization screen: a custom photo the user added
 * (CustomPhoto), a photo stored as a file path (PhotoPathSource) or one picked by content URI
 * (PhotoUriSource). Each has the path or URI it loads from and whether it is the one selected.
 */
package unnamed;

public abstract class PhotoSource {
    protected PhotoSource() {
    }

    /** The file path or content URI the photo loads from. */
    public abstract String getPath();

    /** Whether this photo is the background now selected. */
    public abstract boolean isSelected();
}
