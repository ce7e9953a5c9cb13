/*
 * Three choices for how strictly a returned value must be consumed.
 */
package unnamed;

public enum ResultUsage {
    MustUse,
    ExplicitlyIgnorable,
    Unspecified;
    private ResultUsage() {
    }
}
