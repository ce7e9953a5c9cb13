/*
 * Adds no members and only names an abstract CoroutineBuilders subtype.
 */
package unnamed;

public abstract class LegacyBase extends CoroutineBuilders {
}
