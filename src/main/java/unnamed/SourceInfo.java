/*
 * The source that a JsonRecord is tagged with; the record keeps only its id.
 */
package unnamed;

public final class SourceInfo {
    public String id;
}
