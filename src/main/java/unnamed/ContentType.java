/*
 * Three content kinds, each printed by toString as its lowercase label.
 */
package unnamed;

public enum ContentType {
    HTML("html"),
    NATIVE("native"),
    JAVASCRIPT("javascript");

    public final String label;

    ContentType(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return label;
    }
}
