/*
 * Holds a single shared NamedSymbol constant named InvalidModuleNotifier.
 */
package unnamed;

public abstract class InvalidModuleNotifiers {
    public static final NamedSymbol INVALID_MODULE_NOTIFIER = new NamedSymbol("InvalidModuleNotifier", 4);
}
