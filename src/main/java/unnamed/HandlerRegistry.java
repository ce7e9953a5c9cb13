/*
 * Registers handlers as i05 and removes them as r97.
 */
package unnamed;

public interface HandlerRegistry {
   void addHandler(i05 handler);

   void removeHandler(r97 handler);
}
