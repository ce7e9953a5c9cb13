/*
 * Registers four SettingsFactory instances at class load and keeps the one built with argument 1
 * as the default.
 */
package unnamed;

public abstract class Defaults2 {
   public static final Settings DEFAULT_SETTINGS;

   static {
      Registry.register(new SettingsFactory(3));
      Registry.register(new SettingsFactory(0));
      DEFAULT_SETTINGS = Registry.register(new SettingsFactory(1));
      int version = Versions.CURRENT;
      Registry.register(new SettingsFactory(2));
   }
}
