/*
 * Exposes PlaceholderType.C under a shared static name.
 */
package unnamed;

public abstract class Placeholders {
   public static final PlaceholderType PLACEHOLDER = PlaceholderType.C;
}
