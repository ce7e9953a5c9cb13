/*
 * Single shared instance of this BaseElement subtype, reached through INSTANCE.
 */
package unnamed;

public final class DefaultSingleton extends BaseElement {
   public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
