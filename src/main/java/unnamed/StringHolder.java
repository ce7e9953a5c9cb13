/*
 * Wraps the string that ValueCallback hands out for every kind but 0.
 */
package unnamed;

public final class StringHolder {
    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
