/*
 * Pairs a name with an enabled flag; both constructors set the same fields, only argument order
 * differs.
 */
package unnamed;

public final class NamedFlag {
   public final String name;
   public final boolean enabled;

   public NamedFlag(String name, boolean enabled) {
      this.name = name;
      this.enabled = enabled;
   }

   public NamedFlag(boolean enabled, String name) {
      this.enabled = enabled;
      this.name = name;
   }
}
